/*
 * Shows a design-time preview of PasswordTextFieldPreviews.empty inside GarsarelTheme on a
 * background; the function is private.
 */
package com.garsarel.designsystem.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.garsarel.designsystem.theme.GarsarelTheme

@Preview(showBackground = true)
@Composable
private fun GarsaRelEmptyPasswordTextFieldPreview() {
    GarsarelTheme { PasswordTextFieldPreviews.empty() }
}
