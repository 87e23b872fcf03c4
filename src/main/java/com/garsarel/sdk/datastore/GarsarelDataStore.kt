package com.garsarel.sdk.datastore

import com.garsarel.sdk.api.response.Subscription
import kotlinx.coroutines.flow.Flow

/** The learner's mobile number and subscriptions, kept in the sdk's preferences DataStore. */
interface GarsarelDataStore {
    val learnerMobile: Flow<String?>

    val subscriptions: Flow<List<Subscription>>

    suspend fun saveLearnerMobile(mobile: String)

    suspend fun saveSubscriptions(subscriptions: List<Subscription>)
}
