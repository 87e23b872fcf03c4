/*
 * Singleton handler that ignores the string passed to it.
 */
package com.garsarel.ask.ui.components

import kotlin.jvm.functions.Function1

internal object FeedbackReasonOptionNoOp : Function1<String, Unit> {
    override fun invoke(it: String) {}
}
