/*
 * Renders the trial announcement screen in a phone-sized design-time preview, inside the app
 * theme, with an empty anonymous subclass of the view model and a close callback that does
 * nothing.
 */
package com.garsarel.subscriptions.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.garsarel.designsystem.theme.GarsarelTheme
import com.garsarel.subscriptions.ui.TrialAnnouncementScreenViewModel

@Preview(device = Devices.PHONE)
@Composable
private fun TrialAnnouncementScreenPhonePreview() {
    GarsarelTheme {
        TrialAnnouncementScreen(viewModel = object : TrialAnnouncementScreenViewModel() {},onClose = { })
    }
}
