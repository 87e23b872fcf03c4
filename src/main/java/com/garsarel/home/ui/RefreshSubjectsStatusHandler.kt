/*
 * Maps each subject request status onto the home UI state: loading sets the subjects loading flag,
 * success dispatches SubjectsLoaded, and an error shows an error pop-up and clears loading.
 */
package com.garsarel.home.ui

import com.garsarel.designsystem.components.ScreenPopUpNotificationMessage
import unnamed.ErrorMessage
import unnamed.ErrorStatus
import unnamed.LoadingStatus
import unnamed.RequestStatus
import unnamed.SubjectsLoaded
import unnamed.SuccessStatus

internal fun HomeScreenViewModel.handleSubjectsStatus(status: RequestStatus) {
    when (status) {
        is LoadingStatus -> {
            _uiState.value = _uiState.value.copy(
                subjectsState = _uiState.value.subjectsState.copy(isLoading = true),
            )
        }

        is SuccessStatus -> onAction(SubjectsLoaded(status.data as List<HomeSubject>))

        is ErrorStatus -> {
            // The error pop-up and the loading reset go out in a single state write, so observers
            // never see the message while loading is still true.
            _uiState.value = _uiState.value.copy(
                notificationMessage = Pair(
                    ScreenPopUpNotificationMessage.Type.ERROR, ErrorMessage(status.message)
                ),
                subjectsState = _uiState.value.subjectsState.copy(isLoading = false),
            )
        }
    }
}
