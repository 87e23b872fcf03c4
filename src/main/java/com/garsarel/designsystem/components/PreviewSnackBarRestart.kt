package com.garsarel.designsystem.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.garsarel.designsystem.theme.GarsarelTheme

/**
 * Previews AskSnackBar, not garsaRelSnackbar, inside the theme with a background.
 */
@Preview(showBackground = true)
@Composable
fun PreviewSnackBar() {
    GarsarelTheme {
        AskSnackBar()
    }
}
