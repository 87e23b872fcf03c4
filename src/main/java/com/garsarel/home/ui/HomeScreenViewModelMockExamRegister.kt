package com.garsarel.home.ui

import androidx.lifecycle.viewModelScope
import com.garsarel.designsystem.components.ScreenPopUpNotificationMessage
import kotlinx.coroutines.launch
import unnamed.Outcome
import unnamed.PopUpNotification
import unnamed.TextMessage

/**
     * Registers the student for the given mock exam. On success the mock
     * exams are reloaded for the registration's grade, falling back to
     * the selected grade when the response carries none.
     */
    fun HomeScreenViewModel.onMockExamRegisterClick(examId: String) {
        // Loading sets isLoading; Success and Error clear it (the mock exams reload shows its own).
        viewModelScope.launch {
            registerForMockExam(title, examId).collect { outcome ->
                when (outcome) {
                    is Outcome.Loading -> uiState.value = uiState.value.copy(
                        isLoading = true,
                    )

                    is Outcome.Success -> {
                        uiState.value = uiState.value.copy(isLoading = false)
                        // The grade in the response wins; selectedGradeId is used only when that
                        // grade is null. toLong throws on a non-numeric id.
                        val gradeId = outcome.data.grade?.id
                            ?: selectedGradeId?.toLong()
                        // With neither grade available, the mock exams are not reloaded.
                        if (gradeId != null) refreshMockExams(gradeId)
                    }

                    is Outcome.Error -> uiState.value = uiState.value.copy(
                        isLoading = false,
                        popUpNotification = if (uiState.value.popUpNotification == null) {
                            PopUpNotification(
                                type = ScreenPopUpNotificationMessage.Type.ERROR,
                                title = TextMessage(outcome.message),
                            )
                        } else uiState.value.popUpNotification,
                    )
                }
            }
        }
    }
