/*
 * Singleton rate handler that discards the FeedbackRate passed to it.
 */
package com.garsarel.ask.ui.components

import com.garsarel.ask.data.type.FeedbackRate
import kotlin.jvm.functions.Function1

internal object FeedbackRateOptionNoOp : Function1<FeedbackRate, Unit> {
    override fun invoke(it: FeedbackRate) {}
}
