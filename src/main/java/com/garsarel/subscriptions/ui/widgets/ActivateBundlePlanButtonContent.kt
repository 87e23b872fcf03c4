/*
 * Holds the modifier, offline flag, click callback and two flag values for
 * ActivateBundlePlanButton. When the composer invokes it, it calls that button again with those
 * same captured arguments, so the button can be redrawn later without its caller.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class ActivateBundlePlanButtonContent(
    private val modifier: Modifier,
    private val isOffline: Boolean?,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changedFlags: Int,
    ) {
        ActivateBundlePlanButton(
            modifier = modifier,
            isOffline = isOffline,
            onClick = onClick,
            paramComposer = composer,
            paramUpdateChangedFlags = updateChangedFlags(changed or 1),
            paramUpdateChangedFlags1 = default
        )
    }
}
