/*
 * Loads avatars once, from init, and exposes them as a read-only StateFlow: a token from the
 * provider goes to the injected getAvatars function, and each emitted state is mapped onto the
 * list on the main dispatcher.
 */
package com.garsarel.profile.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AuthTokenProvider
import unnamed.Avatar
import unnamed.AvatarsState
import unnamed.Error
import unnamed.Loading
import unnamed.Success

class ChooseAvatarViewModel(
    private val authTokenProvider: AuthTokenProvider,
    private val getAvatars: (token: String) -> Flow<AvatarsState>,
) : ViewModel() {
    private val avatarsFlow = MutableStateFlow<List<Avatar>>(emptyList())

    val avatars = avatarsFlow.asStateFlow()

    init {
        viewModelScope.launch {
            withContext(viewModelScope.coroutineContext) {
                // A null token returns here, so getAvatars is never called and the list stays
                // empty.
                val authToken = authTokenProvider.getAuthToken() ?: return@withContext
                // collectLatest cancels the handling of a state that is still running when a newer
                // one arrives.
                getAvatars(authToken).collectLatest { avatarsState ->
                    withContext(Dispatchers.Main) {
                        // Loading keeps the current list, Success replaces it and Error clears it
                        // to empty.
                        when (avatarsState) {
                            is Loading -> {}
                            is Success -> {
                                avatarsFlow.value = avatarsState.avatars
                            }

                            is Error -> {
                                avatarsFlow.value = emptyList()
                            }
                        }
                    }
                }
            }
        }
    }
}
