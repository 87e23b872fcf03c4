/*
 * Shows SubscriptionAddReferralCode in its starting state: empty text, false flag and no message.
 * All three callbacks are empty, so input changes nothing.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import unnamed.rh1

object SubscriptionAddReferralCodeDefaultPreview : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        if (i and 11 != 2 || !composer.skipping) {
            // Each lambda discards its argument, so typing or tapping has no effect in this
            // preview.
            SubscriptionWidgets.SubscriptionAddReferralCode(rh1.B,
                "", false, null, { _: String ->

                }, {

                }, {

                }, composer, 1797558)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
