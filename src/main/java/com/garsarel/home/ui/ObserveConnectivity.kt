/*
 * Registers an online-status observer: when online with no subjects yet, it refreshes live classes
 * if empty and the subjects, both for the selected grade; every change submits
 * ConnectivityChanged.
 */
package com.garsarel.home.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private suspend fun HomeScreenViewModel.observeConnectivity() {
    isOnline.observeForever { online ->
        if (online && uiStateFlow.value.subjects.isEmpty()) {
            if (uiStateFlow.value.liveClasses.isEmpty()) viewModelScope.launch { refreshLiveCLassesList(uiStateFlow.value.selectedGrade) }
            if (uiStateFlow.value.subjects.isEmpty()) viewModelScope.launch { refreshSubjectsList(uiStateFlow.value.selectedGrade) }
        }
        // The event carries the offline flag, the inverse of online.
        submit(ConnectivityChanged(!online))
    }
}
