/*
 * Sends the given device values, the stored auth token and the user id to repo.updateLearner.
 */
package com.garsarel.controllers.dashboard

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun DashboardViewModel.updateFcmToken(
    uuid: String,
    language: String,
    appToken: String,
    buildNumber: String
) = viewModelScope.launch {
    // Without a stored user, no update call is made.
    val user = spHelper.getUser() ?: return@launch
    val userId = user.id
    val authToken = spHelper.getAuthToken()
    repo.updateLearner(uuid, language, appToken, buildNumber, authToken, userId)
}
