/*
 * Keeps a ChatItem, its click handler, flags and default mask so ChatHistoryItem can be called
 * again with exactly these arguments.
 */
package com.garsarel.ask.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.garsarel.ask.data.type.ChatItem
import kotlin.jvm.functions.Function2

internal class ChatHistoryItemContent(
    private val item: ChatItem,
    private val onClick: (String) -> Unit,
    private val changed: Int,
    private val defaultMask: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * The flag argument passed in is ignored in favour of the stored one with its lowest bit set.
     */
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) = ChatHistoryItem(item, onClick, composer, updateChangedFlags(/* changed = */ this.changed or 0x1), defaultMask)
}
