/*
 * Shows a design-time preview of PasswordTextFieldPreviews.filled inside GarsarelTheme; the
 * function is internal, so code in the module can call it.
 */
package com.garsarel.designsystem.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.garsarel.designsystem.theme.GarsarelTheme

@Preview(showBackground = true)
@Composable
internal fun GarsaRelPasswordTextFieldPreview() {
    GarsarelTheme { PasswordTextFieldPreviews.filled() }
}
