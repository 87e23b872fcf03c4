/*
 * Sets a Modifier's height to a fraction of the current screen height in dp, read from
 * LocalConfiguration during composition.
 */
package com.garsarel.modifier

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

/**
 * Sets a height that is the given percentage of the screen height
 */
internal class HeightWithPercentageModifier(private val percentage: Float) {
    @SuppressLint("ModifierFactoryUnreferencedReceiver")
    @Composable
    operator fun invoke(modifier: Modifier): Modifier =
        modifier.height((LocalConfiguration.current.screenHeightDp.toFloat() * percentage).dp)
}
