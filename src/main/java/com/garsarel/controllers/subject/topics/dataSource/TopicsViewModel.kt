/*
 * Supplies the topics screen with data for the user saved in SPHelper. It provides the
 * continue-quest record from the DAO, the chapters with their quests and per-quest progress from
 * the repository, and a theme by key. Every method except `fetchTheme` reads the saved user with
 * `!!`, so calling them with no saved user throws.
 */
package com.garsarel.controllers.subject.topics.dataSource

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.garsarel.data.db.ContinueRecommendedQuest
import com.garsarel.data.db.GarsaRelDao
import com.garsarel.data.entities.Theme
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.UiChapter
import com.garsarel.util.UiState
import javax.inject.Inject

class TopicsViewModel @Inject constructor(private val spHelper: SPHelper, private val dao: GarsaRelDao, private val repo: Repo): ViewModel() {

    fun getContinueQuest(subjectId: Long): LiveData<ContinueRecommendedQuest> {
        val user = spHelper.getUser()!!
        return dao.getContinueRecommendedQuest(subjectId, user.id, user.grade.id)
    }

    /**
     * The block runs when the LiveData is observed. It emits Loading first and then one Success or
     * Error.
     */
    fun getUiChapters(buildNumber: String, subjectId: Long): LiveData<UiState<List<UiChapter>>> = liveData {
        emit(UiState.Loading)
        with(spHelper.getUser()!!) {
            val resource = repo.getChapters(subjectId, grade.id, country.id, buildNumber)
            when (resource) {
                is UiState.Success -> {
                    val liveData = mutableListOf<UiChapter>()
                    // Repository calls run one after another. For N chapters with M quests each,
                    // that is N quest-list fetches plus N×M progress fetches before Success is
                    // emitted.
                    resource.data.forEach { chapter ->
                        val questList = repo.fetchQuestsForChapterId(chapter.id.toLong())
                        val progressList: MutableList<Float> = mutableListOf()
                        questList.forEach { quest ->
                            progressList.add(repo.fetchQuestProgress(quest.id.toLong()) ?: 0f)
                        }
                        liveData.add(UiChapter(chapter, questList.toMutableList(), progressList))
                    }
                    emit(UiState.Success(liveData))
                }
                is UiState.Error -> {
                    emit(resource)
                }
                else -> return@with
            }
        }
    }

    suspend fun fetchTheme(subjectThemeKey: String): Theme {
        // Throws a NullPointerException when the repository returns no theme for the key.
        return repo.fetchTheme(subjectThemeKey)!!
    }
}
