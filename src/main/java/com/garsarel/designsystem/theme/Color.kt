package com.garsarel.designsystem.theme

import androidx.compose.ui.graphics.Color

/**
 * The leading 0xFF is the alpha byte, so each colour is fully opaque.
 */
val TextColor = Color(0xFF313848)
val ColorPlaceholderCardBackground = Color(0xFFDFE0E0)
val ColorButtonBackgroundGreen = Color(0xFF68BC98)
