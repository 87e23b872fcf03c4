/*
 * Loads two kinds of data for a tutor screen, a tutor's other upcoming modules and a grade group
 * package, and publishes each through its own LiveData. Each public method launches on
 * viewModelScope, posts a LOADING response, then suspends on a private helper that turns the
 * repository's success and failure callbacks into a single Response. Repeated calls reuse the same
 * LiveData, so observers see LOADING again and then the newest result.
 */
package com.garsarel.controllers.module.tutor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garsarel.data.db.table.TableGradeGroupPackages
import com.garsarel.data.repositories.Repo
import com.garsarel.data.uiModel.UiModulesAndLiveLesson
import com.garsarel.util.Response
import com.garsarel.util.ResponseState
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TutorViewModel @Inject constructor(private val repo: Repo) : ViewModel() {


    private val _getTutorOtherModules =
        MutableLiveData<Response<List<UiModulesAndLiveLesson>>>()
    val tutorOtherModules: LiveData<Response<List<UiModulesAndLiveLesson>>>
        get() = _getTutorOtherModules

    /**
     * suspendCoroutine suspends until one of the two callbacks resumes it; if both fired, the
     * second resume would throw IllegalStateException.
     */
    private suspend fun convertGetTutorOtherModules(id: Long,moduleId:Long): Response<List<UiModulesAndLiveLesson>> =
        suspendCoroutine { cont ->
            repo.getTutorOtherUpcomingModules(id,moduleId, {
                cont.resume(Response(it, state = ResponseState.SUCCESS))
            }) {
                // A null error message falls back to a fixed text, so an ERROR response always
                // carries a description.
                cont.resume(Response(description = it ?: "Something went wrong", state = ResponseState.ERROR))
            }
        }

    fun getTutorOtherModules(id: Long,moduleId: Long) = viewModelScope.launch {
        // Posting LOADING before suspending lets observers show progress; assigning value is
        // allowed here because viewModelScope runs on the main dispatcher.
        _getTutorOtherModules.value = Response(state = ResponseState.LOADING)
        _getTutorOtherModules.value = convertGetTutorOtherModules(id,moduleId)
    }

    private val _modulePackageDetail = MutableLiveData<Response<TableGradeGroupPackages>>()
    val modulePackageDetail: LiveData<Response<TableGradeGroupPackages>>
        get() = _modulePackageDetail

    /**
     * Same callback-to-suspend bridge as above, keyed by grade and country ids.
     */
    private suspend fun convertGetModulePackageDetail(gradeId: Long,countryId:Long): Response<TableGradeGroupPackages> =
        suspendCoroutine { cont ->
            repo.getGradeGroupPackage(gradeId,countryId, {
                cont.resume(Response(it, state = ResponseState.SUCCESS))
            }) {
                cont.resume(Response(description = it ?: "Something went wrong", state = ResponseState.ERROR))
            }
        }

    fun getModulePackageDetail(gradeId: Long,countryId: Long) = viewModelScope.launch {
        _modulePackageDetail.value = Response(state = ResponseState.LOADING)
        _modulePackageDetail.value = convertGetModulePackageDetail(gradeId,countryId)
    }
}
