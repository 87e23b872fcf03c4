/*
 * Restart block for HistoryItemHolder: calls it again with the captured item, callbacks and
 * defaultBits, passing changed with its lowest bit set through RecomposeFlags.updateChangedFlags.
 */
package com.garsarel.ask.ui.screens

import androidx.compose.runtime.Composer

import com.garsarel.ask.data.type.ChatItem

import unnamed.RecomposeFlags

internal class HistoryItemHolderRecompose(
    private val item: ChatItem,
    private val onSelected: () -> Unit,
    private val onDelete: () -> Unit,
    private val changed: Int,
    private val defaultBits: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        p1: Composer?,
        p2: Int,
    ) {
        HistoryItemHolder(item, onSelected, onDelete, p1, RecomposeFlags.updateChangedFlags(changed or 1), defaultBits)
    }
}
