package com.garsarel.modifier

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

/**
 * Scales an element height given for a base screen height to the actual screen height
 */
internal class SizeBasedInFixedHeightModifier(
    private val elementHeight: Float,
    private val baseHeight: Float
) {
    /**
     * An element of 100 on an 800 base becomes 100 / 800 × 640 = 80dp on a 640dp-high screen.
     */
    @SuppressLint("ModifierFactoryUnreferencedReceiver")
    @Composable
    operator fun invoke(modifier: Modifier): Modifier =
        modifier.height((elementHeight / baseHeight * LocalConfiguration.current.screenHeightDp.toFloat()).dp)
}
