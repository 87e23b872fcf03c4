/*
 * Fills a lazy row with one LiveClassItem per live class. invoke builds key, content-type and
 * item-content lambdas and then hands them to the row with the list size. Each item reads its live
 * class by index and wires both click callbacks to it.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

import com.garsarel.sdk.api.response.LiveLesson
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope

/**
 * Content of the live classes row: one item per live class, keyed by its id.
 */
internal class LiveClassesLazyRowContent(
    private val liveClasses: List<LiveLesson>,
    private val onLiveClassCardClick: (LiveLesson) -> Unit,
    private val onLiveClassItemPrimaryButtonClick: (LiveLesson) -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyRow: LazyListScope) {
        val key = { liveClass: LiveLesson -> liveClass.id }
        // Every item gets a null content type.
        val contentType = { _: Any? -> null }
        val itemContent = androidx.compose.runtime.internal.a(
            -632812321,
            content@{ itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int ->
                var flags = changed
                // When the caller reports nothing for the item-scope slot, the composer decides: 4
                // if it changed, 2 if not.
                if (changed and 0xe == 0) {
                    flags = (if (composer.changed(itemScope)) 4 else 2) or changed
                }
                if (changed and 0x70 == 0) {
                    flags = flags or (if (composer.changed(index)) 32 else 16)
                }
                // Skips only when the masked flags equal 146 (2 | 16 | 128) and the composer is
                // skipping. For example, changed 0 with nothing changed gives flags 18, which
                // masks to 18, so the item is still composed.
                if (flags and 0x2db == 146) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return@content
                    }
                }
                // The row's count is liveClasses.size, so index lies within the list.
                val liveClass = liveClasses[index]
                LiveClassItem(
                    null,
                    liveClass,
                    false,
                    { onLiveClassCardClick(liveClass) },
                    { onLiveClassItemPrimaryButtonClick(liveClass) },
                    composer,
                    LiveLesson.`$stable` shl 3,
                    5,
                )
            },
            true,
        )
        (lazyRow as androidx.compose.foundation.lazy.c).l(
            liveClasses.size,
            { index: Int -> key(liveClasses[index]) },
            { index: Int -> contentType(liveClasses[index]) },
            itemContent,
        )
    }
}
