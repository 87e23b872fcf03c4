/*
 * Loads upcoming modules, the current week's live lessons, module details and a live-lesson token
 * for a screen, and publishes each as a Response through its own LiveData. The callback-based
 * repository calls are wrapped with suspendCoroutine, while the token call runs on the IO
 * dispatcher and is awaited. Each loader launched in viewModelScope first posts a LOADING state
 * and then replaces it with SUCCESS or ERROR, so observers get two emissions per call. Two lookups
 * go straight to the DAO.
 */
package com.garsarel.controllers.module.myModules.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garsarel.data.api.response.LiveLessonToken
import com.garsarel.data.api.response.LiveLessonTokenResponse
import com.garsarel.data.db.GarsaRelDao
import com.garsarel.data.repositories.Repo
import com.garsarel.data.uiModel.UiLiveLessons
import com.garsarel.data.uiModel.UiModules
import com.garsarel.data.uiModel.UiModulesAndLiveLesson
import com.garsarel.util.Response
import com.garsarel.util.ResponseState
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class UpcomingViewModel @Inject constructor(private val repo: Repo, private val dao: GarsaRelDao) : ViewModel() {

    /**
     * Only this class writes the mutable holders; the public read-only properties below expose the
     * same objects, so UI code cannot push states into them.
     */
    private val _upcomingModules = MutableLiveData<Response<List<UiModulesAndLiveLesson>>>()
    private val _currentWeekLiveLessons = MutableLiveData<Response<List<UiLiveLessons>>>()
    private val _liveLessonLiveToken = MutableLiveData<Response<LiveLessonToken>>()
    private val _moduleDetails = MutableLiveData<Response<UiModules>>()
    val upcomingModules : LiveData<Response<List<UiModulesAndLiveLesson>>> = _upcomingModules
    val currentWeekLiveLessons: LiveData<Response<List<UiLiveLessons>>> = _currentWeekLiveLessons
    val liveLessonToken: LiveData<Response<LiveLessonToken>> = _liveLessonLiveToken
    val moduleDetails : LiveData<Response<UiModules>> = _moduleDetails


    fun getModules() = viewModelScope.launch {
        // viewModelScope runs on the main dispatcher, so this value is set directly and observers
        // see LOADING before the suspended call returns.
        _upcomingModules.value = Response(state = ResponseState.LOADING)
        _upcomingModules.value = convertGetUpcomingModulesToSuspend()
    }

    // Bridges the repository's success/error callbacks into a suspending call
    private suspend fun convertGetUpcomingModulesToSuspend(): Response<List<UiModulesAndLiveLesson>> {
        // The coroutine stays suspended until the repository invokes one of the two callbacks; a
        // null error message is replaced by the generic text.
        return suspendCoroutine { continuation ->
            repo.getUpcomingRegisteredModules(-1,
                { data -> continuation.resume(Response(data, state = ResponseState.SUCCESS)) },
                { not -> continuation.resume(Response(null, not ?: "Something went wrong", ResponseState.ERROR)) }
            )
        }
    }


    fun getModuleLiveLessons() = viewModelScope.launch {
        _currentWeekLiveLessons.value = Response(state = ResponseState.LOADING)
        _currentWeekLiveLessons.value = convertGetModuleLiveLessons()
    }

    /**
     * Works like the upcoming-modules bridge, but the repository call takes no argument and yields
     * the current week's lessons.
     */
    private suspend fun convertGetModuleLiveLessons(): Response<List<UiLiveLessons>> {
        return suspendCoroutine { continuation ->
            repo.getLessonsOfCurrentWeek(
                { data -> continuation.resume(Response(data, state = ResponseState.SUCCESS)) },
                { not -> continuation.resume(Response(null, not ?: "Something went wrong", ResponseState.ERROR)) }
            )
        }
    }


    fun getLivenLessonLiveToken(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        id: Long,
        moduleId: Long
    ) = viewModelScope.launch {
        _liveLessonLiveToken.value = Response(state = ResponseState.LOADING)
        // The repository call runs on Dispatchers.IO, and await resumes on the launching main
        // dispatcher, so the LiveData writes below stay on the main thread.
        val result = async(Dispatchers.IO) {
            repo.getLivenLessonLiveToken(
                appToken,
                deviceUuid,
                language,
                buildNumber,
                authToken,
                id
            )
        }.await()
        // Every failure still emits a LiveLessonToken that carries the caller's moduleId, with an
        // empty token and -1 as the lesson id, so observers can tell which module failed.
        when (result.state) {
            ResponseState.SUCCESS -> {
                // Null data counts as a failure even when the state is SUCCESS.
                val it = (result.data as LiveLessonTokenResponse?)
                if (it != null) {
                    // The token is paired with the requested lesson id and moduleId, and a missing
                    // shouldSubscribe flag defaults to false.
                    _liveLessonLiveToken.value = Response(
                        LiveLessonToken(
                            it.token,
                            id,
                            moduleId,
                            it.shouldSubscribe?:false
                        ), result.description, ResponseState.SUCCESS
                    )
                } else
                    _liveLessonLiveToken.value = Response(
                        LiveLessonToken(
                            "",
                            -1,
                            moduleId,
                            false
                        ), "Something went wrong", ResponseState.ERROR
                    )

            }
            else ->  _liveLessonLiveToken.value = Response(LiveLessonToken("",-1,moduleId,false), result.description, ResponseState.ERROR)
        }
    }

    /**
     * Returns the DAO's result directly, without going through any LiveData or coroutine in this
     * class.
     */
    fun checkIsModulePaid(id: Long) = dao.isModulePaid(id)

    fun getLiveLesson(lessonId: Long) = dao.getLiveLesson(lessonId)

    /**
     * Bridges repo.getModuleDetails for a single module id, with the same null-message fallback as
     * the other bridges.
     */
    private suspend fun convertGetModuleDetailsToSuspend(id: Long): Response<UiModules> {
        return suspendCoroutine { continuation ->
            repo.getModuleDetails(
                id, { data ->
                    continuation.resume(Response(data, state = ResponseState.SUCCESS)) },
                { not -> continuation.resume(Response(null, not ?: "Something went wrong", ResponseState.ERROR)) }
            )
        }
    }

    /**
     * Overlapping calls for different ids all write to moduleDetails, so whichever call finishes
     * last sets the final value.
     */
    fun getModuleDetails(id: Long) = viewModelScope.launch {
        _moduleDetails.value = Response(state = ResponseState.LOADING)
        _moduleDetails.value = convertGetModuleDetailsToSuspend(id)
    }
}
