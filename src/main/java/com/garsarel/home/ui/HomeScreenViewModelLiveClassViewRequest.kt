package com.garsarel.home.ui

import androidx.lifecycle.viewModelScope
import com.garsarel.sdk.api.response.LiveLesson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Requests access to the live class and handles each outcome on the main dispatcher.
internal fun HomeScreenViewModel.onLiveClassViewRequest(liveClass: LiveLesson) {
        // Runs in viewModelScope, so collection stops when the ViewModel is cleared.
        viewModelScope.launch {
            requestLiveClassViewAuthorisation(liveClass.id).collect { outcome ->
                withContext(Dispatchers.Main) {
                    // Switches to Main so each outcome's UI handling runs on the main thread.
                    handleLiveClassViewOutcome(outcome, liveClass)
                }
            }
        }
    }
