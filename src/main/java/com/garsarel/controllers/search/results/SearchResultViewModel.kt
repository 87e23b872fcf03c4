/*
 * Holds the search-result screen's state for two actions, each published through its own LiveData.
 * getLiveLessonDetails turns the repository's callback-based live-lesson lookup into a suspend
 * call and emits a loading state followed by the result. getQuestToResume gathers the subject
 * name, the quest and the subject's chapter list on the IO dispatcher. It picks the chapter that
 * contains the quest and posts a ChapterToResume from the main thread. Both jobs run in
 * viewModelScope, so clearing the view model cancels them.
 */
package com.garsarel.controllers.search.results

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garsarel.controllers.dashboard.home.ChapterToResume
import com.garsarel.controllers.search.SearchLiveLessonViewModel
import com.garsarel.controllers.subject.viewmodel.toChapterBundle
import com.garsarel.data.db.table.SubjectContentState
import com.garsarel.data.repositories.Repo
import com.garsarel.data.uiModel.ChapterUIModel
import com.garsarel.data.uiModel.UiLiveLessons
import com.garsarel.util.Response
import com.garsarel.util.ResponseState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SearchResultViewModel @Inject constructor(repo: Repo) :
    SearchLiveLessonViewModel(repo) {

    private val _chapterBundleItemMutableLiveData = MutableLiveData<ChapterToResume>()
    val chapterBundleItemLiveData: LiveData<ChapterToResume> = _chapterBundleItemMutableLiveData

    private val _liveLessonDetail: MutableLiveData<Response<UiLiveLessons>> = MutableLiveData()
    val liveLessonDetail: LiveData<Response<UiLiveLessons>> get() = _liveLessonDetail


    /**
     * Observers first see LOADING and then the SUCCESS or ERROR response that replaces it, so a
     * progress indicator can be shown in between.
     */
    fun getLiveLessonDetails(id: Long): Job = viewModelScope.launch {
        _liveLessonDetail.value = Response(state = ResponseState.LOADING)
        _liveLessonDetail.value = convertGetLiveLessonDetailsToSuspend(id)
    }

    /**
     * The coroutine stays suspended until one of the two callbacks resumes it. Each callback may
     * fire only once, because resuming a continuation a second time throws IllegalStateException.
     * A null error message falls back to the generic text.
     */
    private suspend fun convertGetLiveLessonDetailsToSuspend(id: Long): Response<UiLiveLessons> =
        suspendCoroutine { cont ->
            repo.getLiveLessonDetail(
                id = id,
                onSuccess = { it ->
                    cont.resume(Response(data = it, state = ResponseState.SUCCESS))
                },
                onFailure = { error ->
                    cont.resume(
                        Response(
                            description = error ?: "Something went wrong",
                            state = ResponseState.ERROR
                        )
                    )
                }
            )
        }

    /**
     * The values are fetched one after another on the IO dispatcher. If the chapter list fails to
     * load, a ChapterToResume is still posted, with a null chapter passed to toChapterBundle.
     */
    fun getQuestToResume(
        subjectId: Long,
        subjectThemKey: String,
        questId: Long,
        gradeId: Long,
        countryId: Long,
        buildNumberForApi: String
    ): Job = viewModelScope.launch(Dispatchers.IO) {
        val subjectName = repo.getSubjectName(subjectId = subjectId)
        val quest = repo.fetchQuestById(questId = questId)
        val contentState = repo.getChaptersForSubject(
            subjectId = subjectId,
            gradeId = gradeId,
            countryId = countryId,
            buildNumber = buildNumberForApi,
            downloadAction = -1
        )
        // This stays null unless the content state is Success and some chapter's chapterId equals
        // the quest's chapter_id. Because toChapterBundle is called without a safe call, it must
        // be an extension on the nullable type.
        var chapterUIModel: ChapterUIModel? = null
        if (contentState is SubjectContentState.Success) {
            chapterUIModel =
                contentState.chapters.firstOrNull { chapterUIModel -> chapterUIModel.chapterId == quest.chapter_id }
        }
        // LiveData.value may only be set on the main thread, so the code leaves the IO dispatcher
        // before assigning it.
        withContext(Dispatchers.Main) {
            _chapterBundleItemMutableLiveData.value =
                ChapterToResume(
                    subjectId = subjectId,
                    subjectThemeKey = subjectThemKey,
                    subjectName = subjectName,
                    chapterItem = chapterUIModel.toChapterBundle(
                        questId = questId,
                    )
                )
        }
    }
}
