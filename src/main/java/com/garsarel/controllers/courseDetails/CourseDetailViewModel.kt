/*
 * Loads module details for a course screen and exposes the results as LiveData. Each remote fetch
 * (registration, registration count, upcoming live lessons) first posts a LOADING Response and
 * then a SUCCESS or ERROR Response, so observers see two emissions per call. Registration status
 * and the upcoming-lesson count come straight from DAO LiveData queries, with no wrapping.
 */
package com.garsarel.controllers.courseDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garsarel.data.api.response.BaseDataImpl
import com.garsarel.data.api.response.RegisterCount
import com.garsarel.data.db.GarsaRelDao
import com.garsarel.data.repositories.Repo
import com.garsarel.data.uiModel.UiLiveLessons
import com.garsarel.util.Response
import com.garsarel.util.ResponseState
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class CourseDetailViewModel @Inject constructor(private val repo: Repo, private val dao: GarsaRelDao) : ViewModel() {

    private val _registerModule = MutableLiveData<Response<BaseDataImpl>>()
    val registerModule: LiveData<Response<BaseDataImpl>> get() = _registerModule

    /**
     * The repo call runs on Dispatchers.IO via async/await. The LiveData writes happen back in
     * viewModelScope on the main thread, which is required for setting .value directly.
     */
    fun registerModule(appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String, id: Long) = viewModelScope.launch {
        _registerModule.value = Response(state = ResponseState.LOADING)
        val response = async(Dispatchers.IO) {
            repo.registerForModule(appToken, deviceUuid, language, buildNumber, authToken, id)
        }.await()
        when (response.state) {
            // A SUCCESS with null data is downgraded to ERROR, so an observer that receives
            // SUCCESS can rely on data being non-null. The repo's description is kept in every
            // branch.
            ResponseState.SUCCESS -> {
                val data = response.data
                if (data != null) {
                    _registerModule.value = Response(data = data, description = response.description, state = ResponseState.SUCCESS)
                } else {
                    _registerModule.value = Response(description = response.description, state = ResponseState.ERROR)
                }
            }
            else -> _registerModule.value = Response(description = response.description, state = ResponseState.ERROR)

        }
    }

    /**
     * Each returned LiveData is backed by the DAO query, so it re-emits whenever the stored rows
     * change and not only once.
     */
    fun checkIsModuleRegistered(id: Long): LiveData<Boolean> = dao.checkIsModuleRegistered(id)

    fun isAnyUpcomingLesson(id: Long): LiveData<Int> = dao.isAnyUpcomingLesson(id)

    private val _moduleLiveLessons = MutableLiveData<Response<List<UiLiveLessons>>>()
    /**
     * Unlike the other fetches, this one does not switch dispatchers; the callback-based repo
     * method is called from the main-thread scope.
     */
    fun getModuleLiveLessons(id: Long) = viewModelScope.launch {
        _moduleLiveLessons.value = Response(state = ResponseState.LOADING)
        _moduleLiveLessons.value = convertGetModuleLiveLessons(id)
    }

    /**
     * Adapts the callback-based repo method to a suspend call. The first lambda resumes with
     * SUCCESS and the second with ERROR, replacing a null message with a fixed fallback text.
     * Exactly one callback must fire, and only once, or the coroutine stays suspended.
     */
    private suspend fun convertGetModuleLiveLessons(id: Long) = suspendCoroutine<Response<List<UiLiveLessons>>> { cont ->
        repo.getModuleUpcomingLiveLessons(id,
                { list: List<UiLiveLessons> ->
                    cont.resume(Response(data = list, state = ResponseState.SUCCESS))
                },
                { message: String? ->
                    cont.resume(Response(description = message ?: "Something went wrong", state = ResponseState.ERROR))
                })
    }

    val moduleLiveLessons: LiveData<Response<List<UiLiveLessons>>> get() = _moduleLiveLessons

    private val _registerCount = MutableLiveData<Response<RegisterCount>>()
    val registerCount: LiveData<Response<RegisterCount>> get() = _registerCount

    /**
     * Follows the same LOADING, IO fetch, then null-checked SUCCESS or ERROR sequence as
     * registerModule, writing to _registerCount.
     */
    fun getRegisterCount(appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String, id: Long) = viewModelScope.launch {
        _registerCount.value = Response(state = ResponseState.LOADING)
        val response = async(Dispatchers.IO) {
            repo.getModuleRegisteredCount(appToken, deviceUuid, language, buildNumber, authToken, id)
        }.await()
        when (response.state) {
            ResponseState.SUCCESS -> {
                val data = response.data
                if (data != null) {
                    _registerCount.value = Response(data = data, description = response.description, state = ResponseState.SUCCESS)
                } else {
                    _registerCount.value = Response(description = response.description, state = ResponseState.ERROR)
                }
            }
            else -> _registerCount.value = Response(description = response.description, state = ResponseState.ERROR)
        }
    }

}
