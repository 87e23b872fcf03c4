/*
 * Draws one previous search card for the index p2, with the same change-flag and skip rule as the
 * other item contents. Null title, thumbnail and topic become empty strings before reaching
 * SearchResultCard. The click is a PreviousSearchItemClick for the same entry. PreviousSearchRow
 * creates it over the list whose size it passes to l.
 */
package com.garsarel.search.components

import android.content.Context
import androidx.compose.foundation.layout.t
import unnamed.PreviousSearchEntry
import unnamed.SearchScreenViewState
import androidx.compose.ui.Modifier
import unnamed.p76
import androidx.compose.runtime.Composer

class PreviousSearchItemContent(
    private val items: List<PreviousSearchEntry>,
    private val searchScreenViewState: SearchScreenViewState,
    private val onSearchScreenAction: (Any) -> Unit,
    private val context: Context,
) : (p76, Int, Composer, Int) -> Unit {

    override fun invoke(
        p1: p76,
        p2: Int,
        p3: Composer,
        p4: Int
    ) {
        // Flags the caller already set in p4 are kept. Only missing groups are filled in below.
        var effectiveFlags = p4

        // Record whether the item scope changed
        if (p4 and 0x0e == 0) {
            val scopeChanged = p3.changed(p1)

            // For example, p4 = 0x04 already has a 0x0e bit, so p3.changed(p1) is never called for
            // it.
            effectiveFlags = effectiveFlags or if (scopeChanged) 0x04 else 0x02
        }

        // Record whether the index changed
        if (p4 and 0x70 == 0) {
            val indexChanged = p3.changed(p2)
            // When p4 = 0x80 and neither value changed, the result is 0x92, which leads to
            // skipping while p3.skipping is true.
            effectiveFlags = effectiveFlags or if (indexChanged) 0x20 else 0x10
        }

        // Same rule as the live lesson item: 0x92 under mask 0x2db plus skipping set skips, anything
        // else builds the card.
        if (effectiveFlags and 0x2db != 0x92 || !p3.skipping) {
            // p2 must be below items.size, or this throws IndexOutOfBoundsException.
            val item = items[p2]
            // Unlike the popular video card, this one uses t.r(Modifier, 155f) without a test tag,
            // and passes 262150 instead of 262144.
            SearchResultCard(
                t.r(Modifier, 155f),
                item.title ?: "",
                item.subjectName,
                item.thumbnail ?: "",
                item.topic ?: "",
                searchScreenViewState.cardAction,
                PreviousSearchItemClick(
                    onSearchScreenAction,
                    item,
                    context
                ),
                p3, 262150, 0x00
            )
        } else {
            p3.skipToGroupEnd()
        }
    }


}
