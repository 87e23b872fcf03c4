package com.garsarel.sdk.repositories

// Sends the stored FCM token and remembers that it was sent once the update succeeds
internal suspend fun RemoteRepoImpl.updateLearner() {
    // Failures are swallowed; the flag stays unset unless the update succeeds.
    runCatching {
        val response = api.updateLearner(0L, preferenceHelper.preferences.getString("fcm_token", ""))
        callUpdateLearner(response).onSuccess {
            preferenceHelper.preferences.putBoolean("has_updated_fcm_token", true)
        }
    }.map { }.exceptionOrNull()
}
