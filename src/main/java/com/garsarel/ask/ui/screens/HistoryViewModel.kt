/*
 * Holds a user's chat history and a loading flag, both exposed as read-only StateFlows. The init
 * block collects the grade id flow on Dispatchers.Default. Each success stores the id as text and
 * calls getHistory. getHistory cancels any earlier chat collection and writes each list result
 * into the history, keeping the old list when a result holds no list. deleteChat drops a chat from
 * the list only after its delete reports success. getHistory returns at once until a grade id has
 * arrived.
 */
package com.garsarel.ask.ui.screens

import androidx.lifecycle.ViewModel
import com.garsarel.ask.data.type.ChatItem
import androidx.lifecycle.viewModelScope
import com.garsarel.ask.data.domain.DeleteChatUseCase
import com.garsarel.ask.data.domain.GetChatsUseCase
import com.garsarel.sdk.sp.PreferenceHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.Analytics
import unnamed.UserGradeResult

class HistoryViewModel(
    private val getChatsUseCase: GetChatsUseCase,
    private val deleteChatUseCase: DeleteChatUseCase,
    private val userGradeIdFlow: Flow<UserGradeResult<Long>>,
    val analytics: Analytics,
    private val spHelper: PreferenceHelper,
) : ViewModel() {

    private val _chats = MutableStateFlow<List<ChatItem>>(emptyList())
    val chats: StateFlow<List<ChatItem>> = _chats.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * Keeps the running chat collection so the next getHistory call can cancel it, leaving one
     * collection writing to _chats.
     */
    private var historyJob: Job? = null

    /**
     * Set only by a successful grade result, which is why getHistory checks isInitialized before
     * using it.
     */
    private lateinit var userGradeId: String

    init {
        viewModelScope.launch(Dispatchers.Default) {
            // collectLatest cancels only this handler. Chat collections started by getHistory()
            // run in their own viewModelScope coroutines; each call cancels the previous one.
            userGradeIdFlow.collectLatest { result ->
                when (result) {
                    is UserGradeResult.Success -> {
                        // A grade id of 42, for example, becomes "42", the key passed to
                        // getChatsUseCase.
                        userGradeId = result.data.toString()
                        getHistory()
                    }

                    is UserGradeResult.Failure -> {
                        Timber.e("Failed to get logged in user grade id")
                    }

                    is UserGradeResult.Loading -> {
                        // do nothing.
                    }
                }
            }
        }
    }

    fun getHistory() {
        // Returning here leaves isLoading untouched, so an early call shows no spinner.
        if (!::userGradeId.isInitialized) return
        _isLoading.value = true
        historyJob?.cancel()
        historyJob = viewModelScope.launch {
            // A result whose value is null or not a List keeps the current list rather than
            // clearing it.
            getChatsUseCase(userGradeId).collect { chatsResult ->
                @Suppress("UNCHECKED_CAST")
                _chats.update {
                    (chatsResult.getOrNull() as? List<ChatItem>) ?: it
                }
                // Cleared after the first emission, whether it held a list or not, so the flag
                // stays true if the flow never emits.
                _isLoading.value = false

            }
        }
    }

    fun deleteChat(conversationId: String) {
        viewModelScope.launch {
            // A deleted chat leaves the list; a failed delete leaves it as it was.
            deleteChatUseCase(conversationId).collect { deleteChatResult ->
                if (deleteChatResult.isSuccess) {
                    // Every entry carrying this conversationId is removed, not just the first.
                    _chats.update { chats -> chats.filter { it.conversationId != conversationId } }
                }
            }
        }
    }
}
