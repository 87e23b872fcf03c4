/*
 * Re-runs ChatHistoryEmptyWidget using the stored flags with the lowest bit set and passed through
 * updateChangedFlags; the flag argument given to invoke is ignored.
 */
package com.garsarel.ask.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function2

internal class ChatHistoryEmptyWidgetContent(private val changed: Int) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) = ChatHistoryEmptyWidget(composer, updateChangedFlags(/* changed = */ this.changed or 0x1))
}
