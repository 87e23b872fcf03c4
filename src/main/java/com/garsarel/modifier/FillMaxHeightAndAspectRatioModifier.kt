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
 * Fill's maximum height of the device screen maintaining aspect ratio
 * but the resulting width may exceed the width of the screen, so when
 * adjustToBoundaries is set we manage that exceed by filling the max width of the screen
 */
internal class FillMaxHeightAndAspectRatioModifier(
    private val aspectRatio: Float,
    private val adjustToBoundaries: Boolean
) {
    @SuppressLint("ModifierFactoryUnreferencedReceiver")
    @Composable
    operator fun invoke(modifier: Modifier): Modifier =
        with(LocalConfiguration.current) {
            val screenWidth = screenWidthDp.toFloat()
            val screenHeight = screenHeightDp.toFloat()
            // Despite its name this is the width that keeps the ratio at full screen height:
            // aspectRatio 1.5 on a 400dp-high screen gives 600dp.
            val height = aspectRatio * screenHeight

            when {
                // Too wide for a 360dp screen, so fill the width and derive the height: 360 / 1.5
                // = 240dp. Without adjustToBoundaries the 600dp width is kept.
                height > screenWidth && adjustToBoundaries -> {
                    modifier.fillMaxWidth()
                        .height((screenWidth / aspectRatio).dp)
                }
                else -> modifier.fillMaxHeight().width(height.dp)
            }
        }
}
