/*
 * Renders MobileNumberSubscription with a label from R.string.mobile_number_subscription, a fixed
 * sample phone number and a plain Modifier.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.garsarel.R
import kotlin.jvm.functions.Function2
import unnamed.yf5

object SubscriptionDetailsContactPreview : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        if (i and 11 != 2 || !composer.skipping) {
            // The label is looked up through the composer on each composition, and the number is a
            // hardcoded literal.
            SubscriptionWidgets.MobileNumberSubscription(yf5.n0(R.string.mobile_number_subscription, composer),
                "+1 555 555 0100", Modifier,
                composer, 432)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
