/*
 * Provides a full-device IDE preview of the Ask screen inside the app theme.
 */
package com.garsarel.ask.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.garsarel.designsystem.theme.GarsarelTheme

@Preview(showSystemUi = true)
@Composable
fun NewAskScreenPreview() {
    GarsarelTheme(
        content = { AskPreviewBody() }
    )
}
