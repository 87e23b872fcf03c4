/*
 * Loads the subjects for a grade and country and attaches a fetched theme to each subject. It
 * emits Loading, then a Success or Error for every result the repository flow produces.
 */
package com.garsarel.usecases

import com.garsarel.sdk.repositories.RepoImpl
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.channelFlow

class SubjectsUseCase(private val repository: RepoImpl) {

    fun getSubjectsList(gradeId: Long, countryId: Long) = channelFlow<Resource> {
        send(Resource.Loading)
        repository.refreshCache()

        val subjectsWithThemesFlow = repository.getSubjects(gradeId, countryId)

        subjectsWithThemesFlow.collect { result ->
            result.onSuccess { subjects ->
                // Map each subject to its theme
                val subjectsWithThemes = subjects.map { subject ->
                    // Fetch the theme for this subject
                    val theme = async {
                        repository.themeRepository.fetchTheme(subject.subjectThemeKey)
                    }.await()

                    // isSubscribed is always false at this point.
                    SubjectWithTheme(
                        subject = subject,
                        theme = theme,
                        isSubscribed = false,
                    )
                }

                // Send success with presentation models
                send(Resource.Success(subjectsWithThemes))
            }

            // A failure without a message emits an empty error string.
            result.onFailure { ex ->
                send(Resource.Error(ex.message ?: ""))
            }
        }
    }
}
