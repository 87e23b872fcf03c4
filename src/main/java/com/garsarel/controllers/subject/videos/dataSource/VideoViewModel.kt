/*
 * Builds the chapter list for one subject as LiveData, emitting Loading first and then either one
 * Success with every chapter or one Error. The liveData block runs its repo calls one after
 * another, and each call to getUiChapters makes a new LiveData that fetches everything again. For
 * each chapter it fetches the subject and the lessons, then the quest for each lesson. For
 * example, 3 chapters with 4 lessons each take 1 + 3×2 + 12 = 19 repo calls.
 */
package com.garsarel.controllers.subject.videos.dataSource

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.garsarel.GarsaRelApp
import com.garsarel.data.repositories.Repo
import com.garsarel.data.uiModel.UiChapterByLesson
import com.garsarel.data.uiModel.UiLessonWithQuest
import com.garsarel.util.UiState
import javax.inject.Inject

class VideoViewModel @Inject constructor(
    private val repo: Repo
) : ViewModel() {
    init {
        // repo already comes through the constructor, and this call additionally injects the
        // instance through the app component.
        GarsaRelApp.mainComponent.inject(this)
    }

    fun getUiChapters(subjectId: Long): LiveData<UiState<List<UiChapterByLesson>>> {
        return liveData {
            emit(UiState.Loading)
            // Any failure, in the chapter fetch or inside the loop, emits one Error and discards
            // the chapters built so far. No partial list is emitted.
            try {
                val chapters = repo.fetchChapters(subjectId)
                val chapterList = mutableListOf<UiChapterByLesson>()

                for (chapter in chapters) {
                    val lessonList = mutableListOf<UiLessonWithQuest>()

                    // The subject is looked up from each chapter's own subject_id, and it is
                    // fetched again for every chapter.
                    val subject = repo.fetchSubject(subjectId = chapter.subject_id.toLong())
                    val lessons = repo.fetchLessons(chapterId = chapter.id.toLong())

                    for (lesson in lessons) {
                        val quest = repo.fetchQuestForLessonId(lessonId = lesson.id.toLong())

                        // A null quest or subject makes !! throw a NullPointerException, which the
                        // catch below turns into the Error state.
                        lessonList.add(
                            UiLessonWithQuest(
                                lesson,
                                questName = quest!!.name,
                                subjectName = subject!!.name,
                                subject!!.content_code
                            )
                        )
                    }
                    chapterList.add(UiChapterByLesson(lessonList, chapter))
                }

                emit(UiState.Success(chapterList))
            } catch (e: Exception) {
                // The exception is not passed on. The UI only receives this fixed message.
                emit(UiState.Error("Couldn't load lessons"))
            }
        }
    }
}
