package com.garsarel.modifier

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

/***
 * Fill's maximum width of the device screen maintaining aspect ratio
 * but the height may exceed the height of the screen, so when
 * adjustToBoundaries is set we manage that exceed by filling the screen max height
 */
internal class FillMaxWidthAndAspectRatioModifier(
    private val aspectRatio: Float,
    private val adjustToBoundaries: Boolean
) {
    @SuppressLint("ModifierFactoryUnreferencedReceiver")
    @Composable
    operator fun invoke(modifier: Modifier): Modifier =
        with(LocalConfiguration.current) {
            val screenWidth = screenWidthDp.toFloat()
            val screenHeight = screenHeightDp.toFloat()
            // Height that keeps the ratio at full screen width: aspectRatio 0.5 on a 360dp-wide
            // screen gives 720dp.
            val height = screenWidth / aspectRatio

            when {
                // Taller than a 640dp screen, so fill the height and derive the width: 0.5 × 640 =
                // 320dp. Without adjustToBoundaries the 720dp height is kept.
                height > screenHeight && adjustToBoundaries -> {
                    modifier.fillMaxHeight()
                        .width((aspectRatio * screenHeight).dp)
                }
                else -> {
                    modifier.fillMaxWidth()
                        .height(height.dp)
                }
            }
        }
}
