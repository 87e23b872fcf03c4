package com.garsarel.home.ui.widgets

import androidx.compose.ui.graphics.Color

/** The colour written as hex ("#RRGGBB" or "#AARRGGBB"), as the subject themes give it. */
internal fun getColor(hex: String): Color = Color(android.graphics.Color.parseColor(hex))
