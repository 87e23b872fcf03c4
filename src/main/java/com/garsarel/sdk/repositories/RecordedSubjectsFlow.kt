/*
 * Builds a flow of recorded-lesson subjects for one country and grade, serving cached data first
 * and then refreshing from the remote API. Cached subjects with the recorded scope have their
 * details loaded and are emitted at once. The remote list is then saved locally and its chapters
 * are loaded, but it is emitted only if nothing came from the cache. An API failure is emitted as
 * a failure result even after a cached success.
 */
package com.garsarel.sdk.repositories

import com.garsarel.sdk.db.table.v2.SubjectEntity
import com.garsarel.sdk.utils.Constants.SUBJECT_SCOPE
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun RepoImpl.getRecordedSubjects(countryId: Long, gradeId: Long): Flow<Result<List<SubjectEntity>>> =
    flow {
        // Set once cached subjects have been emitted, so the remote result is not emitted again
        var emitted = false

        val localSubjects = localRepo.fetchSubjects(
            countryId = countryId.toInt(),
            gradeId = gradeId.toInt(),
        )

        if (localSubjects.isNotEmpty()) {
            val recordedSubjects =
                localSubjects.filter { it.scopes.contains(SUBJECT_SCOPE.RECORDED_LESSON_SUBJECT.string) }
            // Details load one subject at a time before the cached list is emitted, so the
            // collector waits for all of them.
            recordedSubjects.forEach { subject ->
                loadSubjectDetails(
                    gradeId = gradeId,
                    countryId = countryId,
                    subjectId = subject.id,
                )
            }
            // Cached subjects with no recorded scope emit nothing here, which leaves the remote
            // result to be emitted.
            if (recordedSubjects.isNotEmpty()) {
                emit(
                    Result.success(
                        value = recordedSubjects,
                    ),
                )
                emitted = true
            }
        }

        apiService.fetchSubjectList(gradeId = gradeId, countryId = countryId)
            .onFailure { emit(Result.failure(it)) }
            .onSuccess { response ->
                val converted = response.toSubjectListItemEntities(
                    countryId = countryId.toInt(),
                    gradeId = gradeId.toInt(),
                )

                // The whole response is saved before filtering, so non-recorded subjects are
                // cached too.
                localRepo.saveSubjects(subjectItemEntities = converted)

                val recordedSubjects =
                    converted.filter { it.scopes.contains(SUBJECT_SCOPE.RECORDED_LESSON_SUBJECT.string) }

                val totalChapters = mutableListOf<SubjectEntity>()

                recordedSubjects.forEach { subject ->
                    loadSubjectChapters(
                        subjectId = subject.id,
                        gradeId = gradeId,
                        countryId = countryId,
                    ).also {
                        totalChapters.addAll(it)
                    }
                }

                // An empty recorded list is still emitted when the cache produced nothing.
                if (!emitted) {
                    emit(
                        Result.success(
                            value = recordedSubjects,
                        ),
                    )
                }

                // The search index is updated only when at least one chapter was collected.
                if (totalChapters.isNotEmpty()) {
                    localRepo.updateFtsSearch(subjectItemEntities = totalChapters)
                }
            }
    }
