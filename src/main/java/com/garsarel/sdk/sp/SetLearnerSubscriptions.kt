package com.garsarel.sdk.sp

import com.garsarel.sdk.api.response.Learner
import com.garsarel.sdk.datastore.SubscriptionStore

/**
 * Passes the learner's subscription list to the store as received, with no filtering.
 */
internal suspend fun setLearnerSubscriptions(subscriptionStore: SubscriptionStore, learner: Learner) {
    subscriptionStore.saveSubscriptions(learner.subscriptions)
}
