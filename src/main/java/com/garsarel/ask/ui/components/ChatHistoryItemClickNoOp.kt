/*
 * Singleton handler that ignores the string it receives.
 */
package com.garsarel.ask.ui.components

import kotlin.jvm.functions.Function1

internal object ChatHistoryItemClickNoOp : Function1<String, Unit> {
    override fun invoke(it: String) {}
}
