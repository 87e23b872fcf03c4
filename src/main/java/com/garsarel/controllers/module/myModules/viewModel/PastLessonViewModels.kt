/*
 * Loads past registered modules and past live lessons into two LiveData streams of Response
 * wrappers. Each load publishes LOADING, suspends on a callback-based repository call turned into
 * a suspend function, then publishes SUCCESS with the data or ERROR with a message. Work runs in
 * viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
package com.garsarel.controllers.module.myModules.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garsarel.data.db.GarsaRelDao
import com.garsarel.data.repositories.Repo
import com.garsarel.data.uiModel.UiModules
import com.garsarel.data.uiModel.UiPastLiveLesson
import com.garsarel.util.Response
import com.garsarel.util.ResponseState
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

class PastLessonViewModels @Inject constructor(
    private val repo: Repo,
    private val dao: GarsaRelDao
) : ViewModel() {
    private val _pastModules = MutableLiveData<Response<List<UiModules>>>()
    val pastModules: LiveData<Response<List<UiModules>>> get() = _pastModules

    private val _pastLiveLessons = MutableLiveData<Response<List<UiPastLiveLesson>>>()
    val pastLiveLessons: LiveData<Response<List<UiPastLiveLesson>>> get() = _pastLiveLessons

    /**
     * Returns the launched Job; calling again while a load runs starts a second one, and whichever
     * finishes last sets the final value.
     */
    fun getModules() = viewModelScope.launch {
        _pastModules.value = Response(state = ResponseState.LOADING)
        val response = convertGetPastModulesToSuspend()
        _pastModules.value = response
    }


    // Bridges the callback-based repository call into a suspend function.
    private suspend fun convertGetPastModulesToSuspend() = suspendCoroutine<Response<List<UiModules>>> { con ->
        repo.getPastRegisteredModules(
            -1,
            {
                // suspendCoroutine allows only one resume, so exactly one of these callbacks must
                // fire once; if neither fires, the state stays LOADING.
                con.resume(Response(data = it, state = ResponseState.SUCCESS))
            }, {
                // A null message falls back to fixed text so ERROR always carries a description.
                con.resume(Response(description = it ?: "Something went wrong", state = ResponseState.ERROR))

            })
    }


    fun getPastLiveLessons_2() = viewModelScope.launch {
        _pastLiveLessons.value = Response(state = ResponseState.LOADING)
        val response = convertGetPastLiveLessonToSuspend()
        _pastLiveLessons.value = response
    }

    /**
     * The same single-resume rule applies to these callbacks.
     */
    private suspend fun convertGetPastLiveLessonToSuspend() = suspendCoroutine<Response<List<UiPastLiveLesson>>> { con ->
        repo.getPastLiveLessons(
            {
                con.resume(Response(data = it, state = ResponseState.SUCCESS))
            }, {
                con.resume(Response(description = it ?: "Something went wrong", state = ResponseState.ERROR))
            }
        )
    }


}
