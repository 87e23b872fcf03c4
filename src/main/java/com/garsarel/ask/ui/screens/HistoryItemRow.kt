/*
 * Row content for the history lazy list. For an index it works out dirty flags and may skip;
 * otherwise it casts items[index] to ChatItem. It then calls HistoryItemHolder with an open-chat
 * callback bound to navController and a delete callback bound to viewModel.
 */
package com.garsarel.ask.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

import com.garsarel.ask.data.type.ChatItem

import unnamed.NavigationHost

class HistoryItemRow(
    private val items: List<*>,
    private val navController: NavigationHost,
    private val viewModel: HistoryViewModel,
) : Function4<LazyItemScope?, Int, Composer?, Int, Unit> {
    override fun invoke(
        itemScope: LazyItemScope?,
        index: Int,
        composer: Composer?,
        changed: Int,
    ) {
        // The itemScope bits come from changed when set; otherwise 4 is added if
        // composer.changed(itemScope) is true, else 2.
        var dirty = if ((changed and 0xe) == 0) {
            (if (composer!!.changed(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        // Index bits are added here only when the caller left them unset: 32 when changed(index) is
        // true, otherwise 16.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer!!.changed(index)) 32 else 16)
        }
        // Skipping needs masked dirty to equal 146, which includes bit 128; only the caller's
        // changed can supply it, so changed 0 gives at most 36 and the row always composes.
        if ((dirty and 0x2db) == 146) {
            val impl = composer!!
            if (impl.skipping) {
                impl.skipToGroupEnd()
                return
            }
        }
        // The cast throws ClassCastException if the element isn't a ChatItem.
        val item = items[index] as ChatItem
        HistoryItemHolder(
            item,
            HistoryItemOpenChat(navController, item),
            HistoryItemDeleteChat(viewModel, item),
            composer,
            8,
            0,
        )
    }
}
