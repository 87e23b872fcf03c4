/*
 * Singleton callback taking a Long and a String; invoke ignores both and does nothing.
 */
package com.garsarel.subscriptions.ui.widgets

internal object StrikeThroughOfferPreview1Label : Function2<Long, String, Unit> {
    override fun invoke(p1: Long, p2: String) {
    }
}
