/*
 * Supplies the video library screen with a subject list and several lists keyed on the stored
 * user. The subject list is loaded through the repo on viewModelScope and published as a Response,
 * first LOADING and then SUCCESS. The other getters ask the dao for the user's quests, lessons and
 * progress and keep each LiveData they return in a public var. Those vars stay null until their
 * getter runs, and each call replaces the previous object. All the user-based getters need
 * spHelper to hold a user, or the !! throws.
 */
package com.garsarel.controllers.dashboard.videoLibrary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garsarel.data.db.DashboardContinueQuest
import com.garsarel.data.db.GarsaRelDao
import com.garsarel.data.db.table.v2.SubjectEntity
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.UiLesson
import com.garsarel.data.uiModel.UiRecommendedQuest
import com.garsarel.util.Response
import com.garsarel.util.ResponseState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class VideoLibraryViewModel @Inject constructor(
    private val repo: Repo,
    private val dao: GarsaRelDao,
    private val spHelper: SPHelper
) : ViewModel() {

    private val _subjectList = MutableLiveData<Response<List<SubjectEntity>>>()
    /**
     * Overwritten on each subject load, so it holds only the most recent fetch.
     */
    private var allSubjectList: List<SubjectEntity>? = null
    var resumeQuest: LiveData<List<DashboardContinueQuest>>? = null
    var resumeLessons: LiveData<List<UiLesson>>? = null
    var recommendedQuest: LiveData<List<UiRecommendedQuest>>? = null
    val subjectList: LiveData<Response<List<SubjectEntity>>>
        get() = _subjectList
    var progress: LiveData<Long>? = null

    /**
     * The subjects stored for the learner's country and this grade; a successful load also caches
     * them in allSubjectList.
     */
    private suspend fun convertGetSubjectListToSuspend(
        gradeId: Long,
        validateToken: Boolean
    ): Response<List<SubjectEntity>> {
        // With no stored user or country, -1 is passed as the country id; toInt keeps only the low
        // 32 bits of a larger Long.
        val countryId = spHelper.getUser()?.country?.id ?: -1L
        val subjects = repo.fetchSubjects(countryId.toInt(), gradeId.toInt())
        allSubjectList = subjects
        return Response(subjects, state = ResponseState.SUCCESS)
    }

    /**
     * Callers can cancel or join the returned Job. LOADING is set before the fetch starts, so
     * observers see it before the result arrives.
     */
    fun getSubjectList(gradeId: Long, validateToken: Boolean): Job = viewModelScope.launch {
        _subjectList.value = Response(state = ResponseState.LOADING)
        _subjectList.value = convertGetSubjectListToSuspend(gradeId, validateToken)
    }

    fun getRecommendedQuests(): LiveData<List<UiRecommendedQuest>> {
        val user = spHelper.getUser()!!
        // Each call builds a new LiveData, and observers of the previous one are not moved to it.
        recommendedQuest = dao.getRecommendedQuests(user.grade.id)
        return recommendedQuest!!
    }

    fun getDashboardContinueQuest(): LiveData<List<DashboardContinueQuest>> {
        val user = spHelper.getUser()!!
        resumeQuest = dao.getDashboardResumeQuest(user.id, user.grade.id)
        return resumeQuest!!
    }

    fun getDashboardResumeLessons(): LiveData<List<UiLesson>> {
        val user = spHelper.getUser()!!
        resumeLessons = dao.getRecentlyWatchedListDashboard(user.id, user.grade.id)
        return resumeLessons!!
    }

    fun getLessonProgress(): LiveData<Long> {
        val user = spHelper.getUser()!!
        // Unlike the resume queries, progress is keyed on the grade alone, not on the user id.
        progress = dao.checkProgress(user.grade.id)
        return progress!!
    }

}
