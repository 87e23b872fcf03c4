package com.garsarel.modifier

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

/**
 * Fills maximum width and a height that is the given percentage of the screen width
 */
internal class FillMaxWidthAndHeightWithPercentageModifier(private val percentage: Float) {
    /**
     * Percentage is a fraction of the screen width, not height: 0.5 on a 360dp-wide screen gives a
     * 180dp height.
     */
    @SuppressLint("ModifierFactoryUnreferencedReceiver")
    @Composable
    operator fun invoke(modifier: Modifier): Modifier =
        modifier.fillMaxWidth()
            .height((LocalConfiguration.current.screenWidthDp.toFloat() * percentage).dp)
}
