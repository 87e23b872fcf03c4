package com.garsarel.modifier

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

/**
 * Sets a width that is the given percentage of the screen width
 */
internal class WidthWithPercentageModifier(private val percentage: Float) {
    /**
     * Percentage is used as a fraction, so 0.3 on a 360dp-wide screen gives 108dp, and 30 would
     * give 10800dp.
     */
    @SuppressLint("ModifierFactoryUnreferencedReceiver")
    @Composable
    operator fun invoke(modifier: Modifier): Modifier =
        modifier.width((LocalConfiguration.current.screenWidthDp.toFloat() * percentage).dp)
}
