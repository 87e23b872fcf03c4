/*
 * Holds the data for joining a live lesson and exposes five LiveData streams, one for each request
 * the screen can make. Each public method launches a coroutine in viewModelScope and writes its
 * result into its own private MutableLiveData, which observers see only through a read-only
 * property. The joining-info and attendance calls post LOADING first, then run the repository call
 * on the IO dispatcher and map the outcome to SUCCESS or ERROR. Learner info and lesson detail
 * instead wrap callback-based repository calls with suspendCoroutine, so one assignment receives
 * the callback's result.
 */
package com.garsarel.controllers.livelesson

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garsarel.data.api.response.LearnerJoiningInfoResponse
import com.garsarel.data.api.response.LearnerResponse
import com.garsarel.data.api.response.LiveLessonJoiningInfoResponse
import com.garsarel.data.api.response.MarkAttendanceResponse
import com.garsarel.data.repositories.Repo
import com.garsarel.data.uiModel.UiLiveLessonEventDetail
import com.garsarel.util.Response
import com.garsarel.util.ResponseState
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class JoinLiveLessonViewModel @Inject constructor(private val repo: Repo) : ViewModel() {

    /**
     * The backing field is private and mutable, while the getter returns the same instance typed
     * as LiveData, so only this class can post values.
     */
    private val _learnerJoiningInfo = MutableLiveData<Response<LearnerJoiningInfoResponse>>()
    val learnerJoiningInfo: LiveData<Response<LearnerJoiningInfoResponse>>
        get() = _learnerJoiningInfo

    private val _lessonJoiningInfo = MutableLiveData<Response<LiveLessonJoiningInfoResponse>>()
    val lessonJoiningInfo: LiveData<Response<LiveLessonJoiningInfoResponse>>
        get() = _lessonJoiningInfo

    private val _markAttendance = MutableLiveData<Response<MarkAttendanceResponse>>()
    val markAttendance: LiveData<Response<MarkAttendanceResponse>>
        get() = _markAttendance


    private val _learnerInfoLiveData = MutableLiveData<Response<LearnerResponse>>()
    val learnerInfoLiveData: LiveData<Response<LearnerResponse>>
        get() = _learnerInfoLiveData

    private val _liveLessonDetail = MutableLiveData<Response<UiLiveLessonEventDetail>>()
    val liveLessonDetail: LiveData<Response<UiLiveLessonEventDetail>>
        get() = _liveLessonDetail

    fun getLearnerJoiningInfo(
        appToken: String,
        language: String,
        buildNumber: String,
        liveToken: String,
        id: Long
    ) = viewModelScope.launch {
        // viewModelScope runs on the main dispatcher, so setting value directly is allowed here
        // and after the await. The async block moves only the repository call onto IO.
        _learnerJoiningInfo.value = Response(state = ResponseState.LOADING)
        val result = async(Dispatchers.IO) {
            repo.getLearnerJoiningInfo(appToken, language, buildNumber, liveToken, id)
        }

        result.await().run {
            when (this.state) {
                ResponseState.SUCCESS -> {
                    _learnerJoiningInfo.value = Response(this.data, this.description, ResponseState.SUCCESS)
                }
                else -> {
                    _learnerJoiningInfo.value = Response(description = this.description, state = ResponseState.ERROR)
                }
            }
        }
    }

    fun getLessonJoiningInfo(
        appToken: String,
        language: String,
        buildNumber: String,
        liveToken: String,
        id: Long
    ) = viewModelScope.launch {
        // Calling this again before the first call finishes starts a second coroutine. Whichever
        // result arrives last becomes the final value.
        _lessonJoiningInfo.value = Response(state = ResponseState.LOADING)
        val result = async(Dispatchers.IO) {
            repo.getLiveLessonJoiningInfo(appToken, language, buildNumber, liveToken, id)
        }

        result.await().run {
            when (this.state) {
                ResponseState.SUCCESS -> {
                    _lessonJoiningInfo.value =
                        Response(this.data, this.description, ResponseState.SUCCESS)
                }
                else -> {
                    _lessonJoiningInfo.value = Response(description = this.description, state = ResponseState.ERROR)
                }
            }
        }
    }

    fun markAttendance(
        appToken: String,
        language: String,
        buildNumber: String,
        liveToken: String,
        id: Long
    ) = viewModelScope.launch {
        // Follows the same LOADING, then SUCCESS or ERROR sequence as the two joining-info
        // methods, so observers can handle all three streams the same way.
        _markAttendance.value = Response(state = ResponseState.LOADING)
        val result = async(Dispatchers.IO) {
            repo.markAttendance(appToken, language, buildNumber, liveToken, id)
        }

        result.await().run {
            when (this.state) {
                ResponseState.SUCCESS -> {
                    _markAttendance.value = Response(this.data, this.description, ResponseState.SUCCESS)
                }
                else -> {
                    _markAttendance.value = Response(description = this.description, state = ResponseState.ERROR)
                }
            }
        }
    }

    /**
     * Unlike the other public methods, this posts no LOADING state, so observers see only the
     * final SUCCESS or ERROR response.
     */
    fun refreshLearnerInfo(
        learnerId: Long,
        deviceUUID: String,
        language: String,
        appToken: String,
        buildNumber: String,
        authToken: String
    ) =
        viewModelScope.launch {
            // Arguments are reordered here, because getLearnerById takes the device UUID first and
            // the learner id last.
            _learnerInfoLiveData.value =
                getLearnerById(deviceUUID, language, appToken, buildNumber, authToken, learnerId)
        }

    // Bridges the callback-based repository call into a suspending call.
    private suspend fun getLearnerById(
        deviceUuid: String,
        language: String,
        appToken: String,
        buildNumber: String,
        authToken: String,
        learnerId: Long
    ): Response<LearnerResponse> =
        suspendCoroutine { cont ->
            repo.getLearnerById(
                deviceUuid, language, appToken, buildNumber, authToken, learnerId,
                onSuccess = { _, learnerResponse ->
                    cont.resume(Response(learnerResponse, state = ResponseState.SUCCESS))
                },
                onFailure = { errorMessage ->
                    cont.resume(Response(description = errorMessage!!, state = ResponseState.ERROR))
                }
            )
        }

    /**
     * Turns the repository's success and failure callbacks into one returned Response. Each
     * callback resumes the continuation once. On success only name, moduleName, subjectName and
     * start_at are copied into the UI model. On failure a null message becomes a fixed fallback
     * text, for example onFailure(null) yields ERROR with "Something went wrong".
     */
    private suspend fun convertGetLiveLessonDetailForEventToSuspend(id: Long): Response<UiLiveLessonEventDetail> =
        suspendCoroutine { cont ->
            repo.getLiveLessonDetailForEvent(
                id,
                onSuccess = {
                    cont.resume(
                        Response(
                            UiLiveLessonEventDetail(
                                it!!.name,
                                it!!.moduleName,
                                it!!.subjectName,
                                it!!.start_at
                            ), state = ResponseState.SUCCESS
                        )
                    )
                },
                onFailure = { errorMessage ->
                    cont.resume(
                        Response(
                            description = errorMessage ?: "Something went wrong",
                            state = ResponseState.ERROR
                        )
                    )
                }
            )
        }

    /**
     * LOADING is shown first. The coroutine then suspends until a repository callback resumes it,
     * after which the second assignment replaces LOADING. The repository call is issued from the
     * main dispatcher, so any threading is left to the repository.
     */
    fun getLiveLessonDetail(id: Long) = viewModelScope.launch {
        _liveLessonDetail.value = Response(state = ResponseState.LOADING)
        _liveLessonDetail.value = convertGetLiveLessonDetailForEventToSuspend(id)
    }
}
