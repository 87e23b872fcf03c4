/*
 * Backs the dashboard home screen by loading banners, live lessons, lesson reminders, resume and
 * recommended lists, the grade-group theme code and chat question data, and exposing each result
 * to observers through LiveData. Network loaders run in viewModelScope and post a LOADING Response
 * before the repository's result. The DAO-backed lists are handed back as LiveData that the screen
 * observes. Most loaders read the current user from SPHelper and skip their work when no user is
 * stored. remindForLiveLesson reads the lesson count from the last getLiveLessons result, so that
 * count is null until live lessons have loaded.
 */
package com.garsarel.controllers.dashboard.home

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garsarel.controllers.subject.viewmodel.toChapterBundle
import com.garsarel.data.api.response.DashboardBannerResponse
import com.garsarel.data.api.response.LiveLesson
import com.garsarel.data.api.response.QuestionPushResponse
import com.garsarel.data.db.DashboardContinueQuest
import com.garsarel.data.db.GarsaRelDao
import com.garsarel.data.db.table.SubjectContentState
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.ChapterUIModel
import com.garsarel.data.uiModel.Subject
import com.garsarel.data.uiModel.UiLesson
import com.garsarel.data.uiModel.UiRecommendedQuest
import com.garsarel.util.AppAnalytics
import com.garsarel.util.Response
import com.garsarel.util.ResponseState
import com.garsarel.util.extensions.toNormalFormat
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class HomeViewModel @Inject constructor(private val repo: Repo, private val dao: GarsaRelDao,
                                        private val spHelper: SPHelper, private val appAnalytics: AppAnalytics) : ViewModel() {

    /**
     * These three are reassigned by their getter methods below and stay null until a stored user
     * lets a DAO query be bound.
     */
    var recommendedQuest: LiveData<List<UiRecommendedQuest>>? = null
    var resumeLessons: LiveData<List<UiLesson>>? = null
    var resumeQuest: LiveData<List<DashboardContinueQuest>>? = null

    private val _liveLessons = MutableLiveData<Response<List<LiveLesson>?>>()
    val liveLesson : LiveData<Response<List<LiveLesson>?>>
        get() = _liveLessons

    private val _dashboardBanners = MutableLiveData<Response<DashboardBannerResponse>>()
    val dashboardBanners : LiveData<Response<DashboardBannerResponse>>
        get() = _dashboardBanners

    private val _remindLiveLesson = MutableLiveData<Response<LiveLesson?>>()
    val remindLiveLesson : LiveData<Response<LiveLesson?>>
        get() = _remindLiveLesson

    val errorLd = MutableLiveData<String>()
    val questionPushLd = MutableLiveData<QuestionPushResponse>()
    val createChatLd = MutableLiveData<QuestionPushResponse>()
    val gradeGroupCodeLd = MutableLiveData<String>()

    /**
     * The repository call runs on Dispatchers.IO through async, and the LiveData updates run back
     * in the launching coroutine. Each repeated await() returns the same completed result without
     * calling the repository again.
     */
    fun getDashboardBanners(appToken: String, uuid: String, language: String, buildNumber: String) = viewModelScope.launch {
        _dashboardBanners.value = Response(state = ResponseState.LOADING)
        val response = async(Dispatchers.IO) {
            repo.getDashboardBanners(appToken, uuid, language, buildNumber, spHelper.getAuthToken()) }
        when(response.await().state) {
            ResponseState.SUCCESS -> {
                // A SUCCESS state with null data is still posted as ERROR, carrying the
                // repository's description.
                response.await().data?.let { _dashboardBanners.value = Response(data = it, state = ResponseState.SUCCESS) }?:run{
                    _dashboardBanners.value = Response(description = response.await().description, state = ResponseState.ERROR)
                }
            }
            else -> {
                _dashboardBanners.value = Response(description = response.await().description, state = ResponseState.ERROR)
            }
        }
    }

    fun getLiveLessons(appToken: String, uuid: String, language: String, buildNumber: String, gradeId: Long) = viewModelScope.launch {
        Timber.d("Attempting to get live lesson for grade id: $gradeId")
        _liveLessons.value = Response(state = ResponseState.LOADING)
        // The repository Response, with its own state, replaces LOADING unchanged.
        _liveLessons.value = repo.getDashboardLiveLessons(appToken, uuid, language, buildNumber, spHelper.getAuthToken(), gradeId)
    }

    fun remindForLiveLesson(appToken: String, uuid: String, language: String, buildNumber: String, liveLesson: LiveLesson) = viewModelScope.launch {
        // The analytics event is logged before the reservation request. live_lesson_count is the
        // size of the current live-lesson data, or null if none is loaded.
        appAnalytics.logEventAll("ul_live_lesson_reservation",
                bundleOf("screen_name" to "DashboardActivity",
                "tutor_id" to liveLesson.tutor.id,
                        "tutor_name" to liveLesson.tutor.fullName,
                        "live_lesson_title" to liveLesson.topic,
                        "live_lesson_id" to liveLesson.id,
                        "subject_id" to liveLesson.subject.id,
                        "subject_name" to liveLesson.subject.name,
                        "live_lesson_grade" to spHelper.getUser()?.grade?.name,
                        "live_lesson_count" to _liveLessons.value?.data?.size))
        _remindLiveLesson.value = Response(state = ResponseState.LOADING)
        _remindLiveLesson.value = repo.remindForLiveLesson(appToken, uuid, language, buildNumber, spHelper.getAuthToken(), liveLesson)
    }

    /**
     * Rebinds the field to a fresh DAO query for the user's grade on every call. With no stored
     * user it returns whatever the field already held, which may be null.
     */
    fun getRecommendedQuests(): LiveData<List<UiRecommendedQuest>>? {
        spHelper.getUser()?.let {
            recommendedQuest = dao.getRecommendedQuests(it.grade.id)
        }
        return recommendedQuest
    }

    fun getDashboardContinueQuest(): LiveData<List<DashboardContinueQuest>>? {
        spHelper.getUser()?.let {
            resumeQuest = dao.getDashboardResumeQuest(it.id, it.grade.id)
        }
        return resumeQuest
    }

    /**
     * The DAO lookup runs inside a launched coroutine, and the method returns whatever
     * resumeLessons holds at the moment it returns.
     */
    fun getDashboardResumeLessons(): LiveData<List<UiLesson>>? {
        viewModelScope.launch {
            spHelper.getUser()?.let { user ->
                resumeLessons = dao.getRecentlyWatchedListDashboard(user.id, user.grade.id)
            }
        }
        return resumeLessons
    }

    /**
     * On the success callback, the grade-group code is saved as the theme in SPHelper and then
     * posted to gradeGroupCodeLd. Both steps use !! on the response.
     */
    fun getMenuIcons() {
        spHelper.getUser()?.let { user ->
            repo.getGradeGroupPackage(user.grade.id, user.country.id, { gradeGroupResponse ->
                with(this@HomeViewModel.spHelper) {
                    setGradeGroupTheme(gradeGroupResponse!!.code)
                }
                gradeGroupCodeLd.value = gradeGroupResponse!!.code
                return@getGradeGroupPackage
            }, {

            })
        }

    }

    /**
     * Builds the field map for a pushed question and posts the enriched response. It first loads
     * the student's subjects, keeps only those whose scopes include "chat_subject", and resolves
     * each one's fill icon from its theme.
     */
    fun getQuestionData(questionPushResponse: QuestionPushResponse) {
        val map = HashMap<String, Any?>()
        var subjectAvatarData: Subject? = null
        spHelper.getUser()?.let { student ->
            viewModelScope.launch {
                val subjects = mutableListOf<Subject>()
                // Country and grade ids are narrowed to Int for fetchSubjects, while Subject ids
                // are widened back to Long below.
                val chatSubjects = repo.fetchSubjects(student.country.id.toInt(), student.grade.id.toInt()).filter {
                    it.scopes.contains("chat_subject")
                }
                chatSubjects.forEach {
                    val theme = repo.fetchTheme(it.subjectThemeKey)
                    subjects.add(Subject(
                            id = it.id.toLong(),
                            icon = theme!!.filterFillIconResId,
                            name = it.name,
                            themeKey = it.subjectThemeKey
                    ))
                }
                // Matching compares string forms: a subjectId of "12" matches a Subject whose id
                // is 12L. With no match, subjectName, subjectAvatar and subjectThemeKey stay null
                // in the map.
                subjectAvatarData = subjects.firstOrNull { it.id.toString() == questionPushResponse.subjectId }
                map["questionId"] = questionPushResponse.questionId
                map["tutorId"] = questionPushResponse.tutorId
                map["subjectName"] = subjectAvatarData?.name
                map["subjectAvatar"] = subjectAvatarData?.icon
                map["questionText"] = questionPushResponse.questionText
                map["questionUrl"] = questionPushResponse.questionUrl
                map["tutorUrl"] = questionPushResponse.tutorUrl
                map["grade"] = student.grade?.name
                map["studentName"] = "${student.firstname} ${student.lastname}"
                map["studentAvatar"] = student.avatar_thumb.toString()
                // startTime is the device's current time, formatted by toNormalFormat.
                map["startTime"] = Date(System.currentTimeMillis()).toNormalFormat()
                map["chatDuration"] = spHelper.getChatSessionDuration()
                map["subjectThemeKey"] = subjectAvatarData?.themeKey
                // Mutates the incoming response and posts that same instance.
                // The map holds nulls for a subject with no match; the response's map is a Java
                // HashMap<String, Object> that carries them.
                questionPushResponse.questionMap = map as HashMap<String, Any>
                questionPushLd.value = questionPushResponse
            }
        }
    }

    fun createChat(questionPushResponse: QuestionPushResponse){
        // Forwards the response unchanged, so observers of createChatLd receive the same instance.
        createChatLd.value = questionPushResponse
    }


    /**
     * Holds the subject details together with the chapter bundle that getChapterToBeResumed
     * resolves for reopening a chapter.
     */
    private val _chapterBundleItemMutableLiveData = MutableLiveData<ChapterToResume>()
    val chapterBundleItemLiveData: LiveData<ChapterToResume> = _chapterBundleItemMutableLiveData

    /**
     * Fetches the subject's chapters on Dispatchers.IO and keeps the result only when it is
     * SubjectContentState.Success. It then finds the chapter whose chapterId, converted to Long,
     * equals the argument; for example, 7L matches a chapter with id 7. A failed fetch or a
     * missing chapter leaves chapterItem null, and that null is still passed to toChapterBundle.
     */
    fun getChapterToBeResumed(
        subjectId: Long,
        subjectThemeKey: String,
        subjectName: String,
        gradeId : Long,
        chapterId: Long,
        questId: Long,
        countryId: Long,
        buildNumberForApi: String
    ) = viewModelScope.launch(Dispatchers.IO) {
        val chapterItem: ChapterUIModel? = repo.getChaptersForSubject(
            subjectId,
            gradeId,
            countryId,
            buildNumberForApi,
            -1
        ).let {
            it as? SubjectContentState.Success
        }?.chapters?.find {
            chapterId == it.chapterId.toLong()
        }

        // LiveData.setValue must run on the main thread, so the post switches from IO to Main.
        withContext(Dispatchers.Main) {
            _chapterBundleItemMutableLiveData.value = ChapterToResume(
                subjectId,
                subjectThemeKey,
                subjectName,
                chapterItem.toChapterBundle(questId)
            )
        }
    }
}
