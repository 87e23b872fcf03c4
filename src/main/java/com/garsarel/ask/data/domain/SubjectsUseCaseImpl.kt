/*
 * Turns the stored user's grade and country into a flow of subject-screen states. It sends Loading
 * first, then, after a repository refresh, one Loaded or Error state for each result the subjects
 * query emits. For each successful list, every subject's theme is fetched concurrently on the IO
 * dispatcher before the list is sorted.
 */
package com.garsarel.ask.data.domain

import com.garsarel.sdk.sp.PreferenceHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import unnamed.SubjectsRepository
import unnamed.SubjectsUiState

internal class SubjectsUseCaseImpl(
    val repo: SubjectsRepository,
    val spHelper: PreferenceHelper,
) : SubjectsUseCase {
    override suspend fun invoke(): Flow<SubjectsUiState> {
        // channelFlow lets send run inside collect and ties the async fetches to this flow's
        // scope.
        return channelFlow {
            val learner = spHelper.getUser()
            send(SubjectsUiState.Loading)
            repo.refreshSubjects()
            repo.getSubjects(learner.grade.id, learner.country.id)
                .collect { result ->
                    result.onSuccess { subjects ->
                        // Start every theme fetch at once, then await them in order.
                        val deferredList = subjects.map { subject ->
                            subject to async(Dispatchers.IO) {
                                repo.themeDataSource.fetchTheme(subject.subjectThemeKey)
                            }
                        }

                        // Awaiting in list order keeps each theme paired with its subject, and the
                        // total wait follows the slowest fetch.
                        val subjectsWithThemes = deferredList.map { (subject, deferred) ->
                            subject to deferred.await()
                        }.map { (subject, theme) ->
                            subject.apply { this.theme = theme }
                        }

                        // apply sets theme on the existing subject objects before the position
                        // sort.
                        send(SubjectsUiState.Loaded(subjectsWithThemes.sortedBy { it.position }))
                    }.onFailure {
                        send(SubjectsUiState.Error(it.message ?: "An error occurred"))
                    }
                }
        }
    }
}
