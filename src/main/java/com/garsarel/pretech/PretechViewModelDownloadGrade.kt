/*
 * Downloads one preloaded grade's images and encrypted lesson files into app storage and reports
 * progress under the grade's name. downloadGradeContent walks subjects, chapters, quests and
 * lessons in order, fetching each image through downloadFileToOutput and each lesson through
 * downloadLesson, which streams the response into downloadLessonResponse. Lesson progress is kept
 * in one counter and published to downloadProgress as a percentage, then replaced by Complete when
 * the walk ends. Lesson paths taken from the grade data are checked against the preloaded-data
 * folder before any file is touched.
 */
package com.garsarel.pretech

import com.garsarel.sdk.api.response.PreloadedGrade
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import kotlin.jvm.internal.Ref

internal suspend fun PretechViewModel.downloadGradeContent(scope: CoroutineScope, grade: PreloadedGrade) {
    // The total is the denominator for every percentage below. With no lessons, the lesson loop
    // never runs, so the division never happens.
    val totalLessonsInFile = grade.subjects.sumOf { subject ->
        subject.chapters.sumOf { chapter ->
            chapter.preloadedQuests.sumOf { quest ->
                quest.preloadedLessons.size
            }
        }
    }

    // Shared with the lesson download callback
    val savedLessons = Ref.IntRef()
    // Progress is reset to zero before any work, so a repeated call starts over from 0.
    downloadProgress[grade.gradeName] = DownloadProgress.Progress(0)

    // Download all images and lessons
    grade.subjects.forEach { subject ->
        // Download icon
        val iconUrl = subject.icon
        // Only the subject icon is optional; chapter, quest and lesson images are fetched
        // unconditionally.
        if (iconUrl != null) {
            // The extension is the text after the last dot, so "img/icon.png" gives "png".
            val extension = iconUrl.split(".").last()
            downloadFileToOutput(
                scope,
                iconUrl,
                File(context.filesDir, "preloaded_images/subjects/subject-${subject.id}.$extension")
            )
        }

        subject.chapters.forEach { chapter ->
            // Download thumb image
            val thumbUrl = chapter.icon_thumb
            val thumbExtension = thumbUrl.split(".").last()
            downloadFileToOutput(
                scope,
                thumbUrl,
                File(context.filesDir, "preloaded_images/chapters/chapter-${chapter.id}.$thumbExtension")
            )

            chapter.preloadedQuests.forEach { quest ->
                // Download thumb image
                val questThumbUrl = quest.icon_thumb
                val questThumbExtension = questThumbUrl.split(".").last()
                downloadFileToOutput(
                    scope,
                    questThumbUrl,
                    File(
                        context.filesDir,
                        "preloaded_images/quests/quest-${quest.id}.$questThumbExtension"
                    )
                )


                quest.preloadedLessons.forEach { lesson ->
                    val coverThumbUrl = lesson.cover_thumb
                    val coverThumbExtension = coverThumbUrl.split(".").last()

                    downloadFileToOutput(
                        scope,
                        coverThumbUrl,
                        File(
                            context.filesDir,
                            "preloaded_images/lessons/lesson-${lesson.id}.$coverThumbExtension"
                        )
                    )

                    val preloadedDataDir = File(context.filesDir, "garsaRelPreloadedData")
                    val destFile = File(
                        context.filesDir,
                        "garsaRelPreloadedData/${lesson.encryption_file_path}"
                    )
                    // A lesson whose path resolves outside the folder is skipped without being
                    // counted, so the percentage can stop short of 100 before Complete is set.
                    if (!isInsideFolder(preloadedDataDir, destFile)) {
                        return@forEach
                    }
                    // A lesson file already on disk counts as saved without a download. For
                    // example, 3 saved out of 12 gives 3 * 100 / 12 = 25, and integer division
                    // turns 1 of 3 into 33.
                    if (destFile.exists()) {
                        savedLessons.element += 1

                        downloadProgress[grade.gradeName] = DownloadProgress.Progress(
                            percentage = savedLessons.element * 100 / totalLessonsInFile
                        )

                    } else {

                        // Up to six attempts, waiting a second after each failed one
                        for (attempt in 0 until 6) {

                            // The shared counter and total are passed down so the streaming
                            // callback can update progress while it writes.
                            val downloaded = downloadLesson(
                                grade,
                                destFile,
                                savedLessons,
                                totalLessonsInFile,
                                lesson.free_video_url
                            )
                            if (downloaded){

                                // Asset preloading runs in its own coroutine on the IO dispatcher,
                                // so the loop goes on to the next lesson without waiting for it.
                                scope.launch(Dispatchers.IO) {
                                    preloadLessonAssets(lesson)
                                }

                                break
                            }

                            // The delay also follows the sixth failed attempt before the lesson is
                            // given up.
                            delay(1000L)
                        }
                    }
                }


            }
        }
    }

    // Complete is set even when some lessons failed every attempt or were skipped.
    downloadProgress[grade.gradeName] = DownloadProgress.Complete
}

private fun isInsideFolder(folder: File, file: File): Boolean {
    val folderPath = folder.canonicalPath
    // The appended separator stops a sibling such as "garsaRelPreloadedDataX" from matching;
    // canonical paths resolve ".." and symlinks before the comparison.
    return file.canonicalPath.startsWith(folderPath + File.separator)
}

private suspend fun PretechViewModel.downloadFileToOutput(
    scope: CoroutineScope,
    imagePath: String,
    destFile: File
) {
    // Up to six attempts with no pause between them; the first attempt that returns true ends the
    // function.
    repeat(6) {
        val closure: suspend () -> Boolean = closure@{
            try {
                // An existing file counts as success, so images already on disk are never fetched
                // again.
                if (destFile.exists()) {
                    return@closure true
                }

                val response = downloader.getBytes(imagePath)

                when (response) {
                    is Success -> {

                        val data = response.body
                        // Missing parent folders are created first, since the output stream needs
                        // them to open.
                        destFile.parentFile?.mkdirs()
                        destFile.outputStream().use { output ->
                            output.write(data)
                        }
                        return@closure true
                    }

                    is Failed -> {

                        return@closure false
                    }
                }
            } catch (e: Exception) {

            }
            // Any exception is swallowed and lands here as false, so it uses up one attempt.
            false
        }
        if (closure()) return
    }
}

private suspend fun PretechViewModel.downloadLesson(
    grade: PreloadedGrade,
    destFile: File,
    savedLessons: Ref.IntRef,
    totalLessonsInFile: Int,
    videoPath: String
): Boolean {
    // runCatching turns any thrown exception into false. Otherwise the result is whatever
    // getResponse yields for the callback.
    return kotlin.runCatching {
        downloader.getResponse(videoPath){channel ->
            downloadLessonResponse(grade, destFile, savedLessons, totalLessonsInFile, channel)
        }
    }.getOrDefault(false)
}
