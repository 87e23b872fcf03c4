/*
 * Fetches live classes for a grade and combines them with the subject selection flow, so a new
 * result is emitted whenever either flow emits. On success, each live class's subject theme is
 * replaced by the theme of the selection item whose subjectThemeKey equals the class's current
 * theme key. Loading and error results pass through unchanged. The collector then sets the header
 * loading flag, stores successful lists in headerState and dispatches LiveClassesLoaded, or shows
 * an error pop-up and clears header loading.
 */
package com.garsarel.home.ui

import com.garsarel.designsystem.components.ScreenPopUpNotificationMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext
import unnamed.HomeScreenAction
import unnamed.PopUpMessage
import unnamed.Resource
import unnamed.UiText

internal suspend fun HomeScreenViewModel.refreshLiveCLassesList(gradeId: Long) {
    fetchLiveClasses(gradeId)
        .combine(subjectSelection) { liveClassListItems, subjectListItems ->
            withContext(Dispatchers.Main) {
                when (liveClassListItems) {
                    is Resource.Success -> {
                        Resource.Success(
                            data = liveClassListItems.data.map { liveClass ->
                                liveClass.copy(
                                    subject = liveClass.subject.copy(
                                        theme = subjectListItems.find { subject ->
                                            subject.subjectThemeKey == liveClass.subject.theme.key
                                        }?.theme,
                                    ),
                                )
                            },
                        )
                    }

                    else -> liveClassListItems
                }
            }
        }
        .collect { result ->
            when (result) {
                is Resource.Loading -> {
                    uiState.value = uiState.value.copy(
                        header = uiState.value.header.copy(isLoading = true),
                    )
                }

                is Resource.Success -> {
                    // The list goes to headerState rather than uiState, and the success branch
                    // does not change header isLoading.
                    headerState.value = headerState.value.copy(liveClasses = result.data)
                    onAction(HomeScreenAction.LiveClassesLoaded(result.data))
                }

                is Resource.Error -> {
                    // The error message is passed through resolveErrorMessage, and any pop-up
                    // already shown is replaced, unlike in the mock exam start path.
                    uiState.value = uiState.value.copy(
                        popUp = PopUpMessage(
                            type = ScreenPopUpNotificationMessage.Type.ERROR,
                            message = UiText.Raw(resolveErrorMessage(result.message)),
                        ),
                        header = uiState.value.header.copy(isLoading = false),
                    )
                }
            }
        }
}
