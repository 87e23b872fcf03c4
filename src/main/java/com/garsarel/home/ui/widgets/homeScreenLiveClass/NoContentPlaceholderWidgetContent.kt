/*
 * Calling this with a Composer re-runs NoContentPlaceholderWidget with the captured modifier and
 * default mask. The stored changed mask gets bit 0 set before updateChangedFlags adjusts it.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class NoContentPlaceholderWidgetContent(
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        force: Int
    ) = NoContentPlaceholderWidget(
        modifier,
        composer,
        updateChangedFlags(changed or 1),
        default
    )
}
