/*
 * Uses the same preview setup as the phone variant but on a tablet-sized device, where the 400dp
 * width caps in Steps and on the continue button leave the content centered.
 */
package com.garsarel.subscriptions.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.garsarel.designsystem.theme.GarsarelTheme
import com.garsarel.subscriptions.ui.TrialAnnouncementScreenViewModel

@Preview(device = Devices.TABLET)
@Composable
private fun TrialAnnouncementScreenPreview() {
    GarsarelTheme {
        TrialAnnouncementScreen(viewModel = object : TrialAnnouncementScreenViewModel() {},onClose = { })
    }
}
