/*
 * Stores the learner's mobile number and a JSON-encoded subscription list in Preferences
 * DataStore, and exposes both as flows. Both reads start from dataStore.data and turn read errors
 * into empty preferences, so a missing value gives null or an empty list. Writes run inside edit.
 * Subscriptions are sorted by descending end date before they are encoded, so readers get them
 * already in order.
 */
package com.garsarel.sdk.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.garsarel.sdk.api.response.Subscription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import unnamed.DateParser

internal class GarsarelDataStoreImpl(
    private val dataStore: DataStore<Preferences>,
    private val json: Json
) : GarsarelDataStore {

    // A failed read falls back to empty preferences instead of failing the flow
    override val learnerMobile: Flow<String?>
        get() = dataStore.data
            .catch { emit(emptyPreferences()) }
            .map { it[LEARNER_MOBILE_KEY] }

    override val subscriptions: Flow<List<Subscription>>
        get() = dataStore.data.catch { emit(emptyPreferences()) }.map {
            // A missing key gives an empty list. The catch sits before map, so it handles
            // DataStore read errors only.
            it[SUBSCRIPTIONS_KEY]?.let { subscriptions ->
                json.decodeFromString<List<Subscription>>(subscriptions)
            } ?: listOf()
        }

    override suspend fun saveLearnerMobile(mobile: String) {
        dataStore.edit { it[LEARNER_MOBILE_KEY] = mobile }
    }

    override suspend fun saveSubscriptions(subscriptions: List<Subscription>) {
        dataStore.edit {
            // The list is sorted before encoding. For example, of two subscriptions, the one whose
            // end_at parses to the later date is stored first.
            val sortedSubscriptions = subscriptions.sortedWith(SubscriptionOrder)
            val serialized = json.encodeToString(sortedSubscriptions)
            it[SUBSCRIPTIONS_KEY] = serialized
        }
    }

    private companion object {
        /**
         * These key strings name values that are already persisted, so renaming a key leaves
         * earlier stored data unread.
         */
        val LEARNER_MOBILE_KEY = stringPreferencesKey("learner_mobile")
        val SUBSCRIPTIONS_KEY = stringPreferencesKey("subscriptions")

        /** The subscription that ends last comes first. */
        val SubscriptionOrder: Comparator<Subscription> =
            compareByDescending { DateParser.parseDate(it.end_at) }
    }
}
