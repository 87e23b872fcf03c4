/*
 * Adds a labelled click handler to a Modifier without showing any visual press feedback.
 */
package com.garsarel.modifier

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * Just apply a clickable action on the element with no visual reaction if pressed
 */
internal class NoBackgroundClickableModifier(
    private val onClickLabel: String,
    private val onClick: () -> Unit
) {
    @SuppressLint("ModifierFactoryUnreferencedReceiver")
    @Composable
    operator fun invoke(modifier: Modifier): Modifier =
        modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClickLabel = onClickLabel,
            onClick = onClick
        )
}
