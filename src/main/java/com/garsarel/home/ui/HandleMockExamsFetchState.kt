/*
 * Applies a mock exams fetch state to the home UI state on the main dispatcher: loading raises the
 * first-mock-exams loading flag, an error lowers it and shows a pop-up, and success submits
 * MockExamsLoaded.
 */
package com.garsarel.home.ui

import com.garsarel.designsystem.components.ScreenPopUpNotificationMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun HomeScreenViewModel.handleMockExamsFetchState(mockExamsFetchState: FetchState) =
    withContext(Dispatchers.Main) {
        when (mockExamsFetchState) {
            is FetchState.Loading -> {
                // Only the nested flag is raised here; the screen-wide isLoading keeps its value,
                // though the error branch below clears it.
                uiState.value = uiState.value.copy(
                    loadingState = uiState.value.loadingState.copy(
                        isFirstMockExamsLoading = true
                    )
                )
            }

            is FetchState.Error -> {
                // Error turns off isLoading and the mock exams loading flag and shows a fixed
                // message instead of the fetch's own.
                uiState.value = uiState.value.copy(
                    isLoading = false,
                    loadingState = uiState.value.loadingState.copy(
                        isFirstMockExamsLoading = false
                    ),
                    screenPopUpNotification = ScreenPopUpNotification(
                        type = ScreenPopUpNotificationMessage.Type.ERROR,
                        message = TextMessage("Failed to fetch mock exams")
                    )
                )
            }

            is FetchState.Success -> {
                // Unlike the banner handler, the data is passed on as received, with no empty-list
                // default when it is null.
                submit(MockExamsLoaded(mockExamsFetchState.data))
            }
        }
    }
