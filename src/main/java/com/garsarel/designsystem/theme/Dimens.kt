package com.garsarel.designsystem.theme

import androidx.compose.ui.unit.dp

/** Spacing steps of the design system; 1 rem is 16dp. */
object ElementSize {
    val SmallMedium = 6.dp
    val Medium = 12.dp
    val Small2Rem = 8.dp
    val Regular1Rem = 16.dp
    val Regular2Rem = 32.dp
}
