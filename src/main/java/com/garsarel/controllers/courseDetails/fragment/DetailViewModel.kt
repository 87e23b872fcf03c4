/*
 * Loads a grade group package for a grade and country and publishes it as a Response through
 * LiveData. getModulePackageDetail launches a coroutine that posts LOADING, suspends in
 * convertGetModulePackageDetail until the repository calls back, then posts the SUCCESS or ERROR
 * result.
 */
package com.garsarel.controllers.courseDetails.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garsarel.data.db.GarsaRelDao
import com.garsarel.data.db.table.TableGradeGroupPackages
import com.garsarel.data.repositories.Repo
import com.garsarel.util.Response
import com.garsarel.util.ResponseState
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class DetailViewModel @Inject constructor(
    private val repo: Repo,
    private val dao: GarsaRelDao
) : ViewModel() {
    private val _modulePackageDetail = MutableLiveData<Response<TableGradeGroupPackages>>()
    /**
     * Read-only view of the backing MutableLiveData, so only this class changes the value.
     */
    val modulePackageDetail: LiveData<Response<TableGradeGroupPackages>> get() = _modulePackageDetail

    // Turns the repository's success/error callbacks into a single suspending result.
    private suspend fun convertGetModulePackageDetail(gradeId: Long, countryId: Long) =
        suspendCoroutine<Response<TableGradeGroupPackages>> { resume ->
            repo.getGradeGroupPackage(gradeId, countryId, {
                resume.resume(Response(it, state = ResponseState.SUCCESS))
            }, { error ->
                resume.resume(
                    Response(
                        description = error ?: "Something went wrong",
                        state = ResponseState.ERROR
                    )
                )
            })
        }

    fun getModulePackageDetail(gradeId: Long, countryId: Long): Job =
        viewModelScope.launch {
            // LOADING is posted before suspending so observers can show progress; setting value
            // directly works because viewModelScope runs on the main thread.
            _modulePackageDetail.value = Response(state = ResponseState.LOADING)
            _modulePackageDetail.value = convertGetModulePackageDetail(gradeId, countryId)
        }
}
