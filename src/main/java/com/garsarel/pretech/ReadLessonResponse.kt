/*
 * Checks a lesson download response: on a success status it writes the lesson file through the
 * cipher on the IO dispatcher and returns that write's result; otherwise it marks the grade failed
 * and throws.
 */
package com.garsarel.pretech

import com.garsarel.sdk.api.response.PreloadedGrade

import java.io.File

import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.DownloadFailed

internal suspend fun PretechViewModel.downloadLessonResponse(
    grade: PreloadedGrade,
    file: File,
    downloadedLessons: Ref.IntRef,
    totalLessons: Int,
    response: HttpResponse
): Boolean {
    if (response.status.isSuccess()) {
        return withContext(Dispatchers.IO) {
            writeLessonFile(file, response, downloadedLessons, totalLessons, grade)
        }
    } else {
        // The failure state is set before throwing, so observers see it.
        downloadStates[grade.gradeName] = DownloadFailed
        throw Exception("Download failed")
    }
}
