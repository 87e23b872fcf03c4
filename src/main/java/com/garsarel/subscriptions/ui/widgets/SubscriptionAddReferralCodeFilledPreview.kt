/*
 * Shows SubscriptionAddReferralCode holding "AEW" with a false flag and a null fourth argument.
 * The callbacks do nothing.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import unnamed.rh1

object SubscriptionAddReferralCodeFilledPreview : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        if (i and 11 != 2 || !composer.skipping) {
            // Only the text differs from the default preview: "AEW" instead of an empty string.
            SubscriptionWidgets.SubscriptionAddReferralCode(rh1.B,
                "AEW", false, null, { _: String ->

                }, {

                }, {

                }, composer, 1797558)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
