/*
 * Loads data for a schedule screen and publishes it through two LiveData streams, one for a
 * live-lesson token and one for module details. Each load first sets its stream to LOADING, then
 * to a SUCCESS or ERROR Response. The token load runs the repository call on the IO dispatcher and
 * maps the result on the view model's main scope. Module details come from a callback-based
 * repository call adapted into a suspend function. A module's live lessons are read directly from
 * the local database.
 */
package com.garsarel.controllers.courseDetails.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garsarel.data.api.response.LiveLessonToken
import com.garsarel.data.db.GarsaRelDao
import com.garsarel.data.repositories.Repo
import com.garsarel.data.uiModel.UiLiveLessons
import com.garsarel.data.uiModel.UiModules
import com.garsarel.util.Response
import com.garsarel.util.ResponseState
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ScheduleViewModel @Inject constructor(
    private val repo: Repo,
    private val dao: GarsaRelDao
) : ViewModel() {

    /**
     * Written only inside viewModelScope coroutines, which run on the main thread, so setting
     * value directly is allowed.
     */
    private val _liveLessonLiveToken = MutableLiveData<Response<LiveLessonToken>>()
    val liveLessonToken: LiveData<Response<LiveLessonToken>> get() = _liveLessonLiveToken

    private val _moduleDetails = MutableLiveData<Response<UiModules>>()
    val moduleDetails: LiveData<Response<UiModules>> get() = _moduleDetails

    /**
     * Returns the DAO's LiveData unchanged, with no LOADING or ERROR wrapping.
     */
    fun getModuleLiveLessons(id: Long): LiveData<List<UiLiveLessons>> =
        dao.getModuleLiveLessons(id)

    /**
     * moduleId is not sent to the repository; it is only copied into the emitted token so
     * observers know which module the token belongs to.
     */
    fun getLivenLessonLiveToken(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        lessonId: Long,
        moduleId: Long
    ): Job = viewModelScope.launch {
        // Emitted before the network call so observers can show progress while it runs.
        _liveLessonLiveToken.value = Response(state = ResponseState.LOADING)
        // Awaiting at once runs the request on IO and resumes on the main scope, so the value
        // assignments below stay on the main thread.
        val response = async(Dispatchers.IO) {
            repo.getLivenLessonLiveToken(
                appToken,
                deviceUuid,
                language,
                buildNumber,
                authToken,
                lessonId
            )
        }.await()

        // For example, SUCCESS with a token and a null shouldSubscribe emits that token with the
        // given lessonId and shouldSubscribe false; any other state emits ERROR with an empty
        // token, lessonId -1 and the repository's description.
        when (response.state) {
            ResponseState.SUCCESS -> response.data?.let { liveToken ->
                _liveLessonLiveToken.value = Response(
                    LiveLessonToken(
                        token = liveToken.token,
                        lessonId = lessonId,
                        moduleId = moduleId,
                        shouldSubscribe = liveToken.shouldSubscribe ?: false
                    ),
                    description = response.description,
                    state = ResponseState.SUCCESS
                )
            } ?: run {
                // A successful call without a token is reported as an error
                _liveLessonLiveToken.value = Response(
                    LiveLessonToken(
                        token = "",
                        lessonId = -1,
                        moduleId = moduleId,
                        shouldSubscribe = response.data?.shouldSubscribe ?: false
                    ),
                    description = "Something went wrong",
                    state = ResponseState.ERROR
                )
            }
            else -> _liveLessonLiveToken.value = Response(
                LiveLessonToken(
                    token = "",
                    lessonId = -1,
                    moduleId = moduleId,
                    shouldSubscribe = response.data?.shouldSubscribe ?: false
                ),
                description = response.description,
                state = ResponseState.ERROR
            )
        }
    }

    // Bridges the callback-based repository call to a suspend function
    private suspend fun convertGetModuleDetailsToSuspend(id: Long): Response<UiModules> =
        suspendCoroutine { cont ->
            repo.getModuleDetails(
                id,
                { uiModules -> cont.resume(Response(uiModules, state = ResponseState.SUCCESS)) },
                { desc -> cont.resume(Response(
                    description = desc ?: "Something went wrong",
                    state = ResponseState.ERROR)
                ) }
            )
        }

    fun getModuleDetails(id: Long): Job = viewModelScope.launch {
        _moduleDetails.value = Response(state = ResponseState.LOADING)
        // suspendCoroutine resumes through the coroutine's dispatcher, so this assignment runs on
        // the main thread even if the repository callback fires elsewhere; a null failure
        // description becomes "Something went wrong".
        _moduleDetails.value = convertGetModuleDetailsToSuspend(id)
    }
}
