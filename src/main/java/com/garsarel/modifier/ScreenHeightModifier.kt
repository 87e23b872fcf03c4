package com.garsarel.modifier

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

/***
 * Sets the height of the given element to the screen height
 */
internal object ScreenHeightModifier {
    /**
     * Reading LocalConfiguration makes the height follow configuration changes, such as rotation,
     * on recomposition.
     */
    @SuppressLint("ModifierFactoryUnreferencedReceiver")
    @Composable
    operator fun invoke(modifier: Modifier): Modifier =
        modifier.height(LocalConfiguration.current.screenHeightDp.toFloat().dp)
}
