package com.garsarel.designsystem.components

import androidx.compose.runtime.Composable
import com.garsarel.designsystem.theme.GarsarelTheme

// Preview of the date picker

@Composable
internal fun GarsarelDatePickerPreview() {
    // The theme wraps no content, so this preview shows no picker.
    GarsarelTheme { }
}
