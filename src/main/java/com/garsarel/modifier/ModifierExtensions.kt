package com.garsarel.modifier

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter

/** This modifier passed through [modifier] when [condition] holds, else this modifier as it is. */
@Composable
fun Modifier.thenIf(condition: Boolean, modifier: @Composable (Modifier) -> Modifier): Modifier =
    if (condition) modifier(this) else this

/** Clickable with no press feedback. */
@Composable
fun Modifier.clickableWithoutRipple(onClick: () -> Unit): Modifier =
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick
    )

/** Takes every touch, so nothing beneath the element receives it. */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.preventClickThrough(): Modifier = pointerInteropFilter(onTouchEvent = InterceptActions)
