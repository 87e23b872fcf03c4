/*
 * Collects the flow that records a mock exam's start and mirrors each emission into the UI state.
 * Loading turns on the loading flag. Success sends an analytics event with the exam, grade and
 * subject details, clears loading, stores the started exam id and dispatches an action to open
 * that exam. Error clears loading and shows an error pop-up unless one is already visible.
 */
package com.garsarel.home.ui

import com.garsarel.analytics.AnalyticsEvent
import com.garsarel.designsystem.components.ScreenPopUpNotificationMessage
import unnamed.HomeScreenAction
import unnamed.PopUpMessage
import unnamed.Resource
import unnamed.UiText

internal suspend fun HomeScreenViewModel.patchSetStartedAtForMockExam(examId: String) {
    // Passes the title stored by handleMockExamsResult along with the exam id, so that title
    // should be set before this runs.
    setStartedAtForMockExam(title, examId).collect { result ->
        when (result) {
            is Resource.Loading -> {
                uiState.value = uiState.value.copy(isLoading = true)
            }

            is Resource.Success -> {
                analytics.track(
                    AnalyticsEvent.UeMockStarted.eventName,
                    mapOf(
                        "mock_id" to result.data?.id,
                        "mock_name" to result.data?.title,
                        "exam_start_at" to result.data?.startTime,
                        "grade_id" to result.data?.grade?.id,
                        "grade_name" to result.data?.grade?.name,
                        "subject_id" to result.data?.subject?.id,
                        "subject_name" to result.data?.subject?.name,
                    ),
                )
                uiState.value = uiState.value.copy(
                    isLoading = false,
                    startedExamId = result.data?.id,
                )
                // orEmpty turns a null id into an empty string, so the open action is still
                // dispatched.
                onAction(HomeScreenAction.OpenExam(result.data?.id.orEmpty()))
            }

            is Resource.Error -> {
                // An existing pop-up is kept, so the first error shown wins over later ones.
                val popUp = if (uiState.value.popUp == null) {
                    PopUpMessage.create(
                        type = ScreenPopUpNotificationMessage.Type.ERROR,
                        message = UiText.Raw(result.message),
                    )
                } else {
                    uiState.value.popUp
                }
                uiState.value = uiState.value.copy(isLoading = false, popUp = popUp)
            }
        }
    }
}
