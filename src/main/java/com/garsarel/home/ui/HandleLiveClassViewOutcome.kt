/*
 * Drives the UI state through an attempt to open a live class: loading marks the screen busy and
 * holds the class as pending, success clears both and submits LiveClassViewAuthorised, and an
 * error clears both and shows an error pop-up.
 */
package com.garsarel.home.ui

import com.garsarel.designsystem.components.ScreenPopUpNotificationMessage
import com.garsarel.sdk.api.response.LiveLesson

private fun HomeScreenViewModel.handleLiveClassViewOutcome(outcome: FetchState, liveClass: LiveLesson) {
    when (outcome) {
        is FetchState.Loading -> uiState.value = uiState.value.copy(isLoading = true, pendingLiveClass = liveClass)
        is FetchState.Success -> {
            uiState.value = uiState.value.copy(isLoading = false, pendingLiveClass = null)
            // The success data is read as a nullable Boolean for the HD flag, so null data gives a
            // null flag.
            submit(LiveClassViewAuthorised(liveClass = liveClass, isHDEnabled = outcome.data as Boolean?))
        }

        is FetchState.Error -> uiState.value = uiState.value.copy(
            isLoading = false,
            pendingLiveClass = null,
            screenPopUpNotification = ScreenPopUpNotification(type = ScreenPopUpNotificationMessage.Type.ERROR, message = TextMessage(message = resolveErrorMessage(outcome.message)))
        )
    }
}
