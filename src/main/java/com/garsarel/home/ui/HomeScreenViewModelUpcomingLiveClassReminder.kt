/*
 * Sets a reminder for an upcoming live class and mirrors each outcome into the screen state on the
 * main dispatcher. Loading stores the class in upcomingLiveClassBeingReminded, and Success and
 * Error clear it along with the loading flag. Success marks only the matching local row as
 * reminded. Error replaces any pop-up already shown with one carrying the resolved message.
 */
package com.garsarel.home.ui

import androidx.lifecycle.viewModelScope
import com.garsarel.designsystem.components.ScreenPopUpNotificationMessage
import com.garsarel.sdk.api.response.LiveLesson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Outcome
import unnamed.PopUpNotification
import unnamed.TextMessage

internal fun HomeScreenViewModel.onUpcomingLiveClassReminderSet(liveClass: LiveLesson) {
        // The launched collection is cancelled when viewModelScope ends with the view model.
        viewModelScope.launch {
            // Outcomes are handled one at a time in the order they are emitted, and each is moved
            // to the main dispatcher before it touches uiState.
            setUpcomingLiveClassReminder(liveClass.id).collect { outcome ->
                withContext(Dispatchers.Main) {
                    // If no row's id matches on Success, the list stays as it was, but the loading
                    // state is still cleared.
                    when (outcome) {
                        is Outcome.Loading -> uiState.value = uiState.value.copy(
                            isLoading = true,
                            upcomingLiveClassBeingReminded = liveClass,
                        )

                        is Outcome.Success -> {
                            // Mark the reminder as set on the matching local row.
                            uiState.value = uiState.value.copy(
                                isLoading = false,
                                upcomingLiveClassBeingReminded = null,
                                liveClasses = uiState.value.liveClasses.map { row ->
                                    if (row.id == liveClass.id) row.copy(reminderSet = true) else row
                                },
                            )
                        }

                        is Outcome.Error -> uiState.value = uiState.value.copy(
                            isLoading = false,
                            upcomingLiveClassBeingReminded = null,
                            popUpNotification = PopUpNotification(
                                type = ScreenPopUpNotificationMessage.Type.ERROR,
                                title = TextMessage(resolveErrorMessage(outcome.message)),
                            ),
                        )
                    }
                }
            }
        }
    }
