/*
 * Loads live lessons by id and works out which chapter a quest belongs to, publishing each result
 * through its own LiveData for the screen to observe. getLiveLessons stays on the main thread,
 * emitting a loading state before awaiting the repository callback. getQuestToResume runs its
 * repository reads on the IO dispatcher, then switches to the main thread to publish a
 * ChapterToResume built from the matching chapter.
 */
package com.garsarel.controllers.search.resultEmpty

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
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchEmptyViewModel @Inject constructor(repo: Repo) :
    SearchLiveLessonViewModel(repo) {
    private val _liveLessons: MutableLiveData<Response<List<UiLiveLessons>>> = MutableLiveData()
    val liveLessons get():LiveData<Response<List<UiLiveLessons>>> = _liveLessons

    internal val _chapterBundleItemMutableLiveData: MutableLiveData<ChapterToResume> =
        MutableLiveData()
    val chapterBundleItemLiveData: LiveData<ChapterToResume> = _chapterBundleItemMutableLiveData

    // Bridges the callback-based repository call into a suspend function.
    private suspend fun convertGetLiveLessonsToSuspend(ids : List<Long>): Response<List<UiLiveLessons>> {
        // The coroutine suspends until either callback fires, and both callbacks resume it with a
        // Response, so failures reach the caller as an ERROR state rather than as an exception; a
        // null error message falls back to a fixed text.
        return suspendCoroutine { continuation ->
            repo.getLiveLessonByIds(ids, {
                continuation.resume(
                    Response(
                        data = it,
                        state = ResponseState.SUCCESS
                    )
                )
            }, {
                continuation.resume(
                    Response(
                        description = it ?: "Something went wrong",
                        state = ResponseState.ERROR
                    )
                )
            })
        }
    }

    fun getLiveLessons(ids : List<Long>) = viewModelScope.launch {
        // LOADING is set before suspending so observers can show progress; assigning value
        // directly works because viewModelScope launches on the main thread.
        _liveLessons.value = Response(state = ResponseState.LOADING)
        val data = convertGetLiveLessonsToSuspend(ids)
        _liveLessons.value = data
    }

    fun getQuestToResume(
        subjectId: Long,
        subjectName: String,
        subjectThemeKey: String,
        questId: Long,
        gradeId: Long,
        countryId: Long,
        buildNumber: String,
    ) = viewModelScope.launch(Dispatchers.IO) {
        val quest = repo.fetchQuestById(questId)

        val contentState =
            repo.getChaptersForSubject(
                subjectId,
                gradeId,
                countryId,
                buildNumber,
                -1
            )

        // The chapter is null when the state is not Success or no chapter id equals
        // quest.chapter_id, and it is still passed on to toChapterBundle.
        val chapter =
            ((contentState as? SubjectContentState.Success)?.chapters.orEmpty())
                .find { c -> c.chapterId == quest.chapter_id }

        // LiveData.value may only be set on the main thread, so the result is published there
        // instead of on IO.
        withContext(Dispatchers.Main) {
            _chapterBundleItemMutableLiveData.value = ChapterToResume(
                subjectId,
                subjectThemeKey,
                subjectName,
                chapter.toChapterBundle(questId),
            )
        }
    }
}
