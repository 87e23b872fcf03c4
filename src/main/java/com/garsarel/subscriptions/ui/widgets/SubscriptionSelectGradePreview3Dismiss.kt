/*
 * Singleton no-argument callback whose invoke does nothing, so dismissing the dropdown has no
 * effect.
 */
package com.garsarel.subscriptions.ui.widgets

internal object SubscriptionSelectGradePreview3Dismiss : Function0<Unit> {
    override fun invoke() {
    }
}
