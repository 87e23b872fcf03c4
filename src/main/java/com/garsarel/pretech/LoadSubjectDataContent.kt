/*
 * Fetches every grade in the selected stage from the repository and marks each one Available or
 * Missing by whether each lesson's encrypted file exists on disk. A failed or empty response, or a
 * thrown exception, stops the load with the Error state. On success it initializes the content,
 * publishes the Loaded state, writes the grade list as JSON under the files directory, and then
 * calls onGradeLoaded for each grade.
 */
package com.garsarel.pretech

import com.garsarel.sdk.api.response.PreloadedGrade
import com.garsarel.sdk.db.ResponseState
import kotlinx.serialization.builtins.ListSerializer
import timber.log.Timber
import java.io.File

/**
 * Loads subject content metadata for every grade within the currently selected [gradeStage].
 *
 * Switches [uiState] to [UiState.Loading] while fetching, then populates [gradeAvailability]
 * (Available / Missing per grade) and transitions to [UiState.Loaded] on success.
 */
internal suspend fun PretechViewModel.loadSubjectDataContent() {
    uiState.value = UiState.Loading

    val fetchedGrades = mutableListOf<PreloadedGrade>()
    val result = kotlin.runCatching {
        // Stage 0 covers grades 1–6, stage 1 covers grades 7–9, and any other value covers grades
        // 10–12.
        val (start, end) = when (gradeStage) {
            0 -> 1 to 6
            1 -> 7 to 9
            else -> 10 to 12
        }
        for (grade in start..end) {
            // The !! and toInt() calls throw inside runCatching, so a missing credential or a
            // non-numeric code ends in the Error state below.
            val response = (repository as PretechRepositoryImpl).getPreloadedGrade(
                credentials.id!!,
                grade,
                credentials.key!!,
                credentials.code!!.toInt()
            )
            if (response == null || response.state == ResponseState.ERROR) {
                uiState.value = UiState.Error
                // Because runCatching is inline, this return exits the whole function, skipping
                // the remaining grades and the exception handling.
                return
            }

            val gradeData = response.data

            if (gradeData == null) {
                uiState.value = UiState.Error
                return
            }

            fetchedGrades.add(gradeData)
        }
    }

    val exception = result.exceptionOrNull()

    if (exception != null) {
        Timber.tag("PretechViewModel").e(exception)
        uiState.value = UiState.Error
        return
    }

    gradeAvailability.clear()

    for (grade in fetchedGrades) {
        // A single missing lesson file anywhere in the grade marks the whole grade Missing.
        val subjectsMissing = grade.subjects.any { subject ->
            subject.chapters.any { chapter ->
                chapter.preloadedQuests.any { quest ->
                    quest.preloadedLessons.any { lesson ->
                        val videoFile = File(
                            context.filesDir,
                            "garsaRelPreloadedData/${lesson.encryption_file_path}"
                        )
                        !videoFile.exists()
                    }
                }
            }
        }
        gradeAvailability[grade.gradeName] = if (subjectsMissing) GradeAvailability.Missing else GradeAvailability.Available
    }

    contentInitializer.initializePreloadedContent(fetchedGrades, true)

    uiState.value = UiState.Loaded(fetchedGrades)

    val preloadedContent = File(context.filesDir, "garsaRelPreloadedData/preloaded_content.json")
    preloadedContent.writeText(json.encodeToString(ListSerializer(PreloadedGrade.serializer()), fetchedGrades))

    val loaded = uiState.value

    if (loaded is UiState.Loaded) {
        loaded.list?.forEach { onGradeLoaded(it) }
    }
}
