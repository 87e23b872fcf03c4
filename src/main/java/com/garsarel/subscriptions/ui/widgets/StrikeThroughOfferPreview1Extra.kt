/*
 * Singleton callback taking a Long; invoke ignores the value and does nothing.
 */
package com.garsarel.subscriptions.ui.widgets

internal object StrikeThroughOfferPreview1Extra : Function1<Long, Unit> {
    override fun invoke(p1: Long) {
    }
}
