/*
 * Shows SubscriptionAddReferralCode with code text "AEW", a false flag and "Some Error" as the
 * fourth argument. The callbacks are empty.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import unnamed.rh1

object SubscriptionAddReferralCodeErrorPreview : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        if (i and 11 != 2 || !composer.skipping) {
            // Apart from the text and the "Some Error" string, the arguments match the default
            // preview, which passes "" and null.
            SubscriptionWidgets.SubscriptionAddReferralCode(rh1.B,
                "AEW", false, "Some Error", { _: String ->

                }, {

                }, {

                }, composer, 1797558)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
