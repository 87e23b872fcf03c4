/*
 * Wraps a Modifier so a composable extension is appended only when the predicate is true;
 * otherwise the input is returned unchanged.
 */
package com.garsarel.modifier

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Add given [Modifier] only if predicate is true
 */
internal class AddIfModifier(
    private val predicate: Boolean,
    private val toAdd: @Composable Modifier.() -> Modifier
) {
    @SuppressLint("ModifierFactoryUnreferencedReceiver")
    @Composable
    operator fun invoke(modifier: Modifier): Modifier =
        if (predicate) {
            // toAdd runs with modifier as its receiver, and its result is chained after modifier.
            modifier then toAdd(modifier)
        } else {
            modifier
        }
}
