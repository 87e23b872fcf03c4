/*
 * Fetches a live-lesson token and publishes each stage as a Response through liveLessonToken. A
 * call posts LOADING first and then runs the repository request on the IO dispatcher. When the
 * request returns, it posts SUCCESS with the token plus the lesson and module ids, or ERROR with
 * an empty token and id -1. All writes to the LiveData happen on viewModelScope's main dispatcher.
 */
package com.garsarel.controllers.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garsarel.data.api.response.LiveLessonToken
import com.garsarel.data.api.response.LiveLessonTokenResponse
import com.garsarel.data.repositories.Repo
import com.garsarel.util.Response
import com.garsarel.util.ResponseState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

abstract class SearchLiveLessonViewModel(protected val repo: Repo) : ViewModel() {

    private val _liveLessonLiveToken: MutableLiveData<Response<LiveLessonToken>> = MutableLiveData()

    val liveLessonToken: LiveData<Response<LiveLessonToken>>
        get() = _liveLessonLiveToken

    /**
     * Returns the launched Job so a caller can cancel it; it is also cancelled when the ViewModel
     * is cleared.
     */
    fun getLivenLessonLiveToken(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        id: Long,
        moduleId: Long
    ): Job = viewModelScope.launch {

        _liveLessonLiveToken.value = Response(state = ResponseState.LOADING)
        // Only the network call runs on IO; await() resumes on the main dispatcher, which `.value`
        // assignment requires.
        val liveLessonUrl = async(Dispatchers.IO) {
            repo.getLivenLessonLiveToken(appToken, deviceUuid, language, buildNumber, authToken, id)
        }
        val liveLessonsListResponse: Response<LiveLessonTokenResponse?> = liveLessonUrl.await()
        when (liveLessonsListResponse.state) {
            ResponseState.SUCCESS -> {
                if (liveLessonsListResponse.data != null) {
                    _liveLessonLiveToken.value = Response(
                        data = LiveLessonToken(
                            liveLessonsListResponse.data.token,
                            id,
                            moduleId,
                            liveLessonsListResponse.data.shouldSubscribe == true
                        ), description = liveLessonsListResponse.description, state = ResponseState.SUCCESS
                    )
                } else {
                    // A SUCCESS with no body is reported as ERROR with a fixed description.
                    _liveLessonLiveToken.value = Response(
                        data = LiveLessonToken("",-1,moduleId,false),
                        description = "Something went wrong",
                        state = ResponseState.ERROR
                    )
                }
            }
            else -> {
                // Every non-SUCCESS state from the repository, including any LOADING, is turned
                // into ERROR carrying the repository's description.
                _liveLessonLiveToken.value = Response(
                    data = LiveLessonToken("",-1,moduleId,false),
                    description = liveLessonsListResponse.description,
                    state = ResponseState.ERROR
                )

            }
        }
    }

}
