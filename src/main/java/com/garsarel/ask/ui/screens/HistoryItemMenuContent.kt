/*
 * Builds the dropdown content of one history card: a single entry with deleteItemText and
 * deleteItemIcon, passed to material3.d.h. Its click handler first closes the menu through
 * expanded and then calls onDelete. The same masked-flag skip check as the card body guards the
 * whole method.
 */
package com.garsarel.ask.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.t
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import unnamed.BasicShapes
import unnamed.MenuItemDefaults
import unnamed.SurfaceColors
import unnamed.TextColors
import unnamed.UiConstants

internal class HistoryItemMenuContent(
    private val onDelete: () -> Unit,
    private val expanded: MutableState<Boolean>,
) : Function3<ColumnScope, Composer?, Int, Unit> {
    override fun invoke(
        menuScope: ColumnScope,
        composer: Composer?,
        changed: Int,
    ) {
        if ((changed and 0x51) == 16) {
            val impl = composer!!
            if (impl.skipping) {
                impl.skipToGroupEnd()
                return
            }
        }
        val colors = MenuItemDefaults.itemColors(TextColors.primary, 0L, 0L, 0L, 0L, 0L, composer, 62)
        // Uses the same SurfaceColors.menu and BasicShapes.rectangle as the menu container,
        // applied through e.g, followed by t.d with 40f.
        val itemModifier =
            t.d(androidx.compose.foundation.e.g(Modifier, SurfaceColors.menu, BasicShapes.rectangle), 40f)
        val text = HistoryScreenComposables.deleteItemText
        val impl = composer!!
        impl.startReplaceableGroup(-1703533860)
        val deleteChanged = impl.changedInstance(onDelete)
        var onClick = impl.rememberedValue()
        // The handler is rebuilt when changedInstance reports a different onDelete or the slot
        // still holds UiConstants.empty; otherwise the remembered HistoryItemDeleteClick is
        // reused.
        if (deleteChanged || onClick == UiConstants.empty) {
            onClick = HistoryItemDeleteClick(onDelete, expanded)
            impl.updateRememberedValue(onClick)
        }
        val onDeleteClick = onClick as Function0<Unit>
        impl.endReplaceableGroup()
        androidx.compose.material3.d.h(
            text,
            onDeleteClick,
            itemModifier,
            HistoryScreenComposables.deleteItemIcon,
            null,
            false,
            colors,
            null,
            null,
            impl,
            3462,
            432,
        )
    }
}
