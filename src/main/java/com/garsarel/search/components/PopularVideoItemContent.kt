/*
 * Draws one popular video card for the index p2. It records whether the scope and the index
 * changed, then either skips the group or builds a SearchResultCard. The card gets the video's
 * title, subjectName, thumbnail and topic, the view state's cardAction, and a PopularVideoClick.
 * EmptySearchGridContent creates it over the same list it counts for k.
 */
package com.garsarel.search.components

import android.content.Context
import androidx.compose.foundation.layout.t
import androidx.compose.ui.platform.u
import unnamed.PopularVideo
import unnamed.SearchScreenViewState
import unnamed.h1a
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import unnamed.v66

class PopularVideoItemContent(
    private val items: List<PopularVideo>,
    private val searchScreenViewState: SearchScreenViewState,
    private val onSearchScreenAction: (Any) -> Unit,
    private val subjectIdForUserSearch: Long,
    private val context: Context,
) : (v66, Int, Composer, Int) -> Unit {

    override fun invoke(
        p1: v66,
        p2: Int,
        p3: Composer,
        p4: Int
    ) {
        // Bits 0x0e of the flags describe p1 and bits 0x70 describe p2. Any bits the caller
        // already set are kept as they are.
        var effectiveFlags = p4

        // p1 is compared through p3.changed only when p4 has no 0x0e bit. The result adds 0x04 if
        // p1 differs from the stored value, otherwise 0x02.
        if (p4 and 0x0e == 0) {
            val scopeChanged = p3.changed(p1)
            effectiveFlags = effectiveFlags or if (scopeChanged) 0x04 else 0x02
        }

        // The same is done for the index in the 0x70 bits. For example, p4 = 0x80 with nothing
        // changed gives 0x92 and skips while p3.skipping holds, while p4 = 0 gives 0x12 and builds
        // the card.
        if (p4 and 0x70 == 0) {
            val indexChanged: Boolean = p3.changed(p2)
            effectiveFlags = effectiveFlags or if (indexChanged) 0x20 else 0x10
        }

        // The test is inverted compared with the other item contents but means the same thing:
        // 0x92 under mask 0x2db with skipping set skips, otherwise the card is built.
        if (effectiveFlags and 0x2db == 0x92 && p3.skipping) {
            p3.skipToGroupEnd()
        } else {
            // items[p2] throws IndexOutOfBoundsException when p2 is not below items.size.
            val item = items[p2]
            // The computed flags are not forwarded: the card always receives 262144 and 0.
            // LiveLessonItemContent, by contrast, folds its changed bits into the value it passes.
            SearchResultCard(
                u.b(
                    h1a.b(t.c(Modifier, 1.0f), false, PopularVideoCardTestTagSemantics.INSTANCE),
                    "PopularVideoCardTestTag"
                ),
                item.title,
                item.subjectName,
                item.thumbnail,
                item.topic,
                searchScreenViewState.cardAction,
                PopularVideoClick(
                    onSearchScreenAction,
                    item,
                    subjectIdForUserSearch,
                    context
                ), p3, 262144, 0x00
            )
        }

    }


}
