/*
 * Shows a 130 dp full-width shimmer placeholder while isLoading is true and the caller's content
 * otherwise.
 */
package com.garsarel.designsystem.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ShimmerItem(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    contentAfterLoading: @Composable () -> Unit
) {
    if (isLoading) {
        // The caller's modifier is applied only to this placeholder box, not to
        // contentAfterLoading.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(130.dp)
                .shimmerEffect()
        )
    } else {
        contentAfterLoading()
    }
}
