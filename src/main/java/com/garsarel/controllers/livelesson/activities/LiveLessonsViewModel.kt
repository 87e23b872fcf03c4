/*
 * Loads live lesson lists, a lesson reminder and live-lesson subjects from Repo, and exposes each
 * to the UI as read-only LiveData backed by a private MutableLiveData. Each lesson loader runs in
 * viewModelScope. It first posts a LOADING Response and then replaces it with whatever Repo
 * returns, so observers see two emissions per call. The auth token is read from SPHelper when each
 * request is made, not passed in by the caller. Pending work is cancelled when the ViewModel is
 * cleared, and no late result is posted after that.
 */
package com.garsarel.controllers.livelesson.activities

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garsarel.data.api.response.LiveLesson
import com.garsarel.data.db.table.v2.SubjectEntity
import com.garsarel.data.entities.Theme
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.util.AppAnalytics
import com.garsarel.util.Constants
import com.garsarel.util.Response
import com.garsarel.util.ResponseState
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LiveLessonsViewModel @Inject constructor(
    private val repo: Repo,
    private val spHelper: SPHelper,
    private val appAnalytics: AppAnalytics
) : ViewModel() {

    /**
     * Each pair has a private mutable holder written only inside this class and a getter that
     * hands the UI a LiveData view.
     */
    private val _promotedLiveLessons = MutableLiveData<Response<List<LiveLesson>?>>()
    val promotedLiveLesson: LiveData<Response<List<LiveLesson>?>>
        get() = _promotedLiveLessons


    private val _liveLessons = MutableLiveData<Response<List<LiveLesson>?>>()
    val liveLessons: LiveData<Response<List<LiveLesson>?>>
        get() = _liveLessons

    private val _myLiveLessons = MutableLiveData<Response<List<LiveLesson>?>>()
    val myLiveLessons: LiveData<Response<List<LiveLesson>?>>
        get() = _myLiveLessons

    private val _remindLiveLesson = MutableLiveData<Response<LiveLesson?>>()
    val remindLiveLesson: LiveData<Response<LiveLesson?>>
        get() = _remindLiveLesson

    private val _subjects = MutableLiveData<Response<List<SubjectEntity>>>()
    val subject: LiveData<Response<List<SubjectEntity>>>
        get() = _subjects

    /**
     * Passes straight through to Repo, so callers must already be in a coroutine. Null comes back
     * exactly when Repo returns null.
     */
    suspend fun fetchTheme(subjectThemeKey: String): Theme? = repo.fetchTheme(subjectThemeKey)

    fun getPromotedLiveLessons(appToken: String, uuid: String, language: String, buildNumber: String, gradeId: Long) {
        viewModelScope.launch {
            _promotedLiveLessons.value = Response(null, state = ResponseState.LOADING)
            _promotedLiveLessons.value = repo.getPromotedLiveLessons(appToken, uuid, language, buildNumber, spHelper.getAuthToken(), gradeId)
        }
    }

    /**
     * Returns the launched Job so a caller can wait for or cancel the reminder request.
     */
    fun remindForLiveLesson(appToken: String, uuid: String, language: String, buildNumber: String, liveLesson: LiveLesson): Job = viewModelScope.launch {

                // The analytics event is logged before the request starts, so it is recorded
                // whether or not the reminder succeeds. The lesson count is the size of whatever
                // liveLessons currently holds; it is 0 when that list has not loaded yet or is
                // null.
                appAnalytics.logEventAll(
                    "ul_live_lesson_reservation",
                    bundleOf(
                        "screen_name" to "LiveLessonsActivity",
                        "tutor_id" to liveLesson.tutor.id,
                        "tutor_name" to liveLesson.tutor.fullName,
                        "live_lesson_title" to liveLesson.topic,
                        "live_lesson_id" to liveLesson.id,
                        "subject_id" to liveLesson.subject.id,
                        "subject_name" to liveLesson.subject.name,
                        "live_lesson_grade" to (spHelper.getUser()?.grade?.name ?: ""),
                        "live_lesson_count" to (liveLessons.value?.data?.size ?: 0)

                    )
                )

                // LOADING is posted only after logging, immediately before the repository call.
                _remindLiveLesson.value = Response(null, state = ResponseState.LOADING)
                _remindLiveLesson.value = repo.remindForLiveLesson(appToken, uuid, language, buildNumber, spHelper.getAuthToken(), liveLesson)

    }


    /**
     * Null subjectId and status are forwarded unchanged to Repo alongside the grade.
     */
    fun getLiveLessons(
        appToken: String,
        uuid: String,
        language: String,
        buildNumber: String,
        gradeId: Long,
        subjectId: Long? = null,
        status: String? = null
    ) {
        viewModelScope.launch {
            _liveLessons.value = Response(null, state = ResponseState.LOADING)
            _liveLessons.value = repo.getLiveLessons(appToken, uuid, language, buildNumber, spHelper.getAuthToken(), gradeId, subjectId, status)
        }
    }

    /**
     * Takes no grade id, unlike getLiveLessons; the remaining filters are forwarded as given.
     */
    fun getMyLiveLessons(
        appToken: String,
        uuid: String,
        language: String,
        buildNumber: String,
        subjectId: Long? = null,
        status: String? = null
    ) {
        viewModelScope.launch {
            _myLiveLessons.value = Response(null, state = ResponseState.LOADING)
            _myLiveLessons.value = repo.getMyLiveLessons(appToken, uuid, language, buildNumber, spHelper.getAuthToken(), subjectId, status)
        }
    }

    fun getSubjects() {
        // With no stored user, no coroutine starts and _subjects keeps its old value, so observers
        // get no emission at all.
        spHelper.getUser()?.let { user ->
            viewModelScope.launch {
                val subjectList =
                    repo.fetchSubjects(user.country.id.toInt(), user.grade.id.toInt())
                // Only an empty fetch counts as an error. If the fetch returns subjects but none
                // has the live lesson scope, the result is SUCCESS with an empty list.
                if (subjectList.isNotEmpty()) {
                    // Keep only subjects offered as live lessons
                    val filteredSubject = subjectList.filter {
                        it.scopes.contains(Constants.SUBJECT_SCOPE.LIVE_LESSON_SUBJECT.string)
                    }
                    // Subjects are posted as SUCCESS directly, with no LOADING emission before
                    // them.
                    _subjects.value = Response(filteredSubject, state = ResponseState.SUCCESS)
                } else {
                    _subjects.value = Response(
                        description = "Couldn't load subjects", state = ResponseState.ERROR
                    )
                }
            }
        }
    }
}
