/*
 * Backs the chat screen's state as read-only StateFlows for a login flag, a chat list, a loading
 * flag and an error message. On creation it checks the stored user's login with the repository and
 * follows the user's grade id, reloading that grade's chats on each new id. getAuthToken is a
 * separate entry point that exchanges a token and uuid for an ask token and writes it to each
 * consumer's key-value store. Chat loading and errors share the same flows, so a later failure
 * overwrites an earlier message.
 */
package com.garsarel.ask.ui.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garsarel.ask.data.domain.AuthUseCaseImpl
import com.garsarel.ask.data.domain.GetChatsUseCase
import com.garsarel.ask.data.type.ChatItem
import com.garsarel.sdk.api.response.Learner
import com.garsarel.sdk.api.response.payment2.CheckLoginBody
import com.garsarel.sdk.sp.PreferenceHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.Analytics
import unnamed.Repository
import unnamed.Resource
import unnamed.TokenConsumer

internal class AskViewModel(
    private val authUseCaseImpl: AuthUseCaseImpl,
    private val getAuthTokenAndUUID: Flow<Resource<Pair<String, String>>>,
    private val askTokenConsumer: Set<@JvmSuppressWildcards TokenConsumer>,
    private val getChatsUseCase: GetChatsUseCase,
    private val userGradeIdFlow: Flow<Resource<Number>>,
    private val repo: Repository,
    private val spHelper: PreferenceHelper,
    private val analytics: Analytics,
    val loggedInUser: Learner?,
) : ViewModel() {
    /**
     * Stays null until userGradeIdFlow emits its first success; each success loads that grade's
     * chats.
     */
    private var gradeId: String? = null
    private val pageSize = 10
    private var historyJob: Job? = null

    /**
     * Starts empty and is cleared again at the start of every getHistory call.
     */
    private val mutableChats = MutableStateFlow<List<ChatItem>>(listOf())
    val chats = mutableChats.asStateFlow()

    /**
     * Starts true, so observers see true until checkLogin finishes; a failed call or a response
     * without the flag also leaves it true.
     */
    private val mutableShouldLogout = MutableStateFlow(true)
    val shouldLogout = mutableShouldLogout.asStateFlow()

    /**
     * Starts true and is only ever set to false; a later getHistory call does not turn it back on.
     */
    private val mutableIsLoading = MutableStateFlow<Boolean>(true)
    val isLoading = mutableIsLoading.asStateFlow()

    private val mutableErrorMessage = MutableStateFlow<String>("")
    val errorMessage = mutableErrorMessage.asStateFlow()


    /**
     * Builds the request from the stored user's dialing code and mobile number, reading the user
     * from preferences twice.
     */
    private suspend fun checkLogin() {
        val result = repo.checkLogin(
            CheckLoginBody(
                spHelper.getUser().dialing_code,
                spHelper.getUser().mobile.toString()
            )
        )
        result.onSuccess {
            mutableShouldLogout.value =
                result.getOrNull()?.data?.isLogin ?: true
        }
        result.onFailure { mutableShouldLogout.value = true }
    }

    init {
        viewModelScope.launch {
            checkLogin()
        }

        // collectLatest cancels the handling of an older grade id when a newer one arrives, but
        // the chat load itself runs in its own job, which getHistory cancels.
        viewModelScope.launch(Dispatchers.IO) {
            this@AskViewModel.userGradeIdFlow.collectLatest { mc ->
                when (mc) {
                    is Resource.Success -> {
                        // The id is normalised through Long, so a grade id of 7.0 becomes "7", and
                        // 7.9 is truncated to "7".
                        gradeId = mc.data.toLong().toString().also { getHistory(it) }
                    }
                    is Resource.Error -> Timber.e("Failed to get logged in user grade id")
                }
            }
        }
    }

    fun getAuthToken() {
        viewModelScope.launch {
            // A new token and uuid emission cancels the auth exchange still running for the
            // previous pair.
            getAuthTokenAndUUID.collectLatest { mc ->
                when (mc) {
                    is Resource.Success -> {
                        val (token, uuid) = mc.data.first to mc.data.second
                        authUseCaseImpl(token, uuid).collectLatest { result ->
                            result.onSuccess { authToken ->
                                // Each consumer is a preference helper that stores the token locally
                                askTokenConsumer
                                    .forEach { (it as PreferenceHelper).keyValueStore.putString("ask_token", authToken) }

                            }
                        }

                    }
                    is Resource.Error -> {
                        // Here only failures to get the token and uuid reach errorMessage; auth
                        // failures set nothing.
                        mutableErrorMessage.value = mc.message
                    }
                }
            }
        }
    }

    fun getHistory(gradeId: String) {
        // Cancelling the previous load stops chats for an earlier grade from arriving after, and
        // overwriting, those for the new one.
        historyJob?.cancel()
        mutableChats.value = listOf()
        historyJob = viewModelScope.launch {
            getChatsUseCase.invoke(gradeId).collect { mc ->
                mc.onSuccess { data ->
                    // Loading is cleared once a result arrives, success or failure.
                    mutableIsLoading.value = false
                    // Each emitted list (the cached one, then the server's) replaces the
                    // current one.
                    mutableChats.value = (data as List<*>).filterIsInstance<ChatItem>()
                }
                // The chat list is left as it stands on failure, either empty or holding the last
                // list received.
                mc.onFailure { e ->
                    mutableIsLoading.value = false
                    mutableErrorMessage.value = e.message ?: ""
                }
            }
        }
    }

}
