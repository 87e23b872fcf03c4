/*
 * Backs the screen shown after a search result is picked, exposing LiveData streams that the UI
 * observes. Two callback-based repository lookups, live lessons by id and a subject id by module
 * id, are wrapped as suspending calls and launched in viewModelScope; each posts LOADING and then
 * the SUCCESS or ERROR response. A third flow runs on the IO dispatcher, reads a subject name and
 * its chapters, picks the matching chapter and posts a ChapterToResume back on the main thread.
 */
package com.garsarel.controllers.search.resultSelected

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garsarel.controllers.dashboard.home.ChapterToResume
import com.garsarel.controllers.search.SearchLiveLessonViewModel
import com.garsarel.controllers.subject.viewmodel.toChapterBundle
import com.garsarel.data.db.table.SubjectContentState
import com.garsarel.data.repositories.Repo
import com.garsarel.data.uiModel.UiLiveLessons
import com.garsarel.util.Response
import com.garsarel.util.ResponseState
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchResultSelectedViewModel @Inject constructor(
    repo: Repo
) : SearchLiveLessonViewModel(repo) {
    private val _liveLessons = MutableLiveData<Response<List<UiLiveLessons>>>()
    val liveLessons: LiveData<Response<List<UiLiveLessons>>> get() = _liveLessons

    /**
     * Despite its name, this carries the subject id paired with the selected lesson.
     */
    private val _subjectId = MutableLiveData<Response<LiveLessonWithSubject>>()
    val subjectId: LiveData<Response<LiveLessonWithSubject>> get() = _subjectId
    private val _chapterBundleItemMutableLiveData = MutableLiveData<ChapterToResume>()
    internal val chapterBundleItemLiveData: LiveData<ChapterToResume> =
        _chapterBundleItemMutableLiveData


    fun getChapterBundleItemLiveData() = chapterBundleItemLiveData

    /**
     * Resumes the coroutine from whichever repository callback fires, so callers can simply await
     * the result; a null failure text falls back to a generic message.
     */
    private suspend fun convertGetLiveLessonsToSuspend(ids: List<Long>) =
        suspendCoroutine<Response<List<UiLiveLessons>>> { operation ->
            repo.getLiveLessonByIds(
                ids,
                onSuccess = { operation.resume(Response(it, state = ResponseState.SUCCESS)) },
                onFailure = { operation.resume(Response(description = it ?: "Something went wrong", state = ResponseState.ERROR)) }
            )
        }

    fun getLiveLessons(ids: List<Long>) = viewModelScope.launch {
        // LOADING goes out first so observers can show progress; setting value directly works
        // because viewModelScope runs on the main dispatcher.
        _liveLessons.value = Response(state = ResponseState.LOADING)
        _liveLessons.value = convertGetLiveLessonsToSuspend(ids)
    }

    /**
     * The lesson passed in is carried into the success response, so observers receive it together
     * with the subject id.
     */
    private suspend fun convertGetSubjectIdToSuspend(lesson: UiLiveLessons) =
        suspendCoroutine<Response<LiveLessonWithSubject>> { operation ->
            repo.getSubjectIdByModuleId(
                lesson.tableLiveLessons.module_id,
                { operation.resume(Response(LiveLessonWithSubject(it!!, lesson), state = ResponseState.SUCCESS)) },
                { operation.resume(Response(description = it ?: "Something went wrong", state = ResponseState.ERROR)) },
            )
        }

    fun getSubjectIdFromModuleId(lesson: UiLiveLessons) = viewModelScope.launch {
        _subjectId.value = Response(state = ResponseState.LOADING)
        _subjectId.value = convertGetSubjectIdToSuspend(lesson)
    }
    fun getQuestToResume(
        subjectId: Long,
        subjectThemeKey: String,
        chapterId: Long,
        questId: Long,
        gradeId: Long,
        countryId: Long,
        buildNumberForApi: String,
    ) = viewModelScope.launch(Dispatchers.IO) {
        // Both repository reads run on the IO dispatcher from the launch above.
        val name = repo.getSubjectName(subjectId)
        val chaptersForSubject  = repo.getChaptersForSubject(subjectId, gradeId,
            countryId, buildNumberForApi, -1)
        // Only a Success state yields chapters; any other state, or no chapter with a matching id
        // (chapterId 7 against chapters 3 and 5), leaves model null.
        val model = (chaptersForSubject as? SubjectContentState.Success)
            ?.chapters
            ?.firstOrNull { it.chapterId.toLong() == chapterId.toLong() }

        // LiveData value may only be set on the main thread, hence the switch back from IO.
        withContext(Dispatchers.Main) {
            _chapterBundleItemMutableLiveData.value = ChapterToResume(
                subjectId = subjectId,
                subjectThemeKey = subjectThemeKey,
                subjectName = name,
                chapterItem = model.toChapterBundle(questId)
            )
        }
    }
}
