/*
 * Renders SubscriptionDetails with SubscriptionPreviewData.subscription and the literal "123456".
 * The flags are built from Subscription's stability value.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.garsarel.sdk.api.response.Subscription
import kotlin.jvm.functions.Function2
import unnamed.SubscriptionPreviewData

object SubscriptionDetailsPreview : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        if (i and 11 != 2 || !composer.skipping) {
            // The subscription argument's stability sits in the second parameter's slot
            SubscriptionWidgets.SubscriptionDetails(Modifier,
                SubscriptionPreviewData.subscription, "123456",
                composer, Subscription.`$stable` shl 3 or 0x186, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
