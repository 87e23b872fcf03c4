/*
 * Persists a learner's subscriptions into the given data store, suspending while it saves.
 */
package com.garsarel.sdk.sp

import com.garsarel.sdk.api.response.Learner
import com.garsarel.sdk.datastore.GarsarelDataStore

internal suspend fun setLearnerSubscriptions(subscriptionStore: GarsarelDataStore, learner: Learner) {
    subscriptionStore.saveSubscriptions(learner.subscriptions)
}
