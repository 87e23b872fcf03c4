/*
 * Makes a Modifier clickable only when the predicate holds. It can hide the press ripple by
 * passing a null indication. When the predicate is false, the modifier is returned untouched.
 */
package com.garsarel.modifier

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.LocalIndication
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * Applies a clickable action only if predicate is true, showing the current indication
 * when [showUIInteraction] is set
 */
internal class ClickableIfModifier(
    private val predicate: Boolean,
    private val showUIInteraction: Boolean,
    private val onClickLabel: String,
    private val onClick: () -> Unit
) {
    @SuppressLint("ModifierFactoryUnreferencedReceiver")
    @Composable
    operator fun invoke(modifier: Modifier): Modifier =
        if (predicate) {
            // The interaction source is remembered so the same instance survives recompositions.
            // With showUIInteraction false, the indication is null and presses show no visual
            // feedback.
            modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = if (showUIInteraction) LocalIndication.current else null,
                onClickLabel = onClickLabel,
                onClick = onClick
            )
        } else {
            modifier
        }
}
