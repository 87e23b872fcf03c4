package com.garsarel.controllers.livelesson.activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garsarel.data.repositories.Repo
import com.garsarel.data.uiModel.UiLiveLessonEventDetail
import com.garsarel.util.Response
import com.garsarel.util.ResponseState
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LiveLessonEndViewModel @Inject constructor(private val repo: Repo) : ViewModel() {


    private val _liveLessonDetail = MutableLiveData<Response<UiLiveLessonEventDetail>>()
    val liveLessonDetail: LiveData<Response<UiLiveLessonEventDetail>>
        get() = _liveLessonDetail


    /**
     * Wraps the callback API as a suspend call. The repo must invoke exactly one of the two
     * callbacks, once: no call leaves the coroutine suspended, and a second resume throws.
     */
    suspend fun convertGetLiveLessonDetailForEventToSuspend(id: Long) =
        suspendCoroutine<Response<UiLiveLessonEventDetail>> { cont ->
            repo.getLiveLessonDetailForEvent(id, {
                cont.resume(
                    Response(
                        UiLiveLessonEventDetail(
                            it!!.name,
                            it!!.moduleName,
                            it!!.subjectName,
                            it!!.start_at
                        ),
                        state = ResponseState.SUCCESS
                    )
                )
            }, {
                // A null error message is replaced, so an ERROR response always carries text.
                cont.resume(Response(null, it ?: "Something went wrong", ResponseState.ERROR))
            })
        }

    fun getLiveLessonDetail(id: Long): Job = viewModelScope.launch {
        // LOADING is published before the request, so observers see it first. viewModelScope runs
        // on the main thread, which setting value requires.
        _liveLessonDetail.value = Response(null, null, ResponseState.LOADING)
        _liveLessonDetail.value = convertGetLiveLessonDetailForEventToSuspend(id)
    }


}
