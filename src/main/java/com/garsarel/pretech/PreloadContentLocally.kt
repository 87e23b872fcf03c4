/*
 * Imports a content group from external storage. It decodes the group's index.json, registers the
 * grades with contentInitializer and sets _totalCount to the number of lessons. The other files
 * are passed to copyPreloadChunk in chunks, each in its own IO coroutine on the given scope.
 */
package com.garsarel.pretech

import com.garsarel.sdk.api.response.PreloadedGrade
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer

internal suspend fun PretechViewModel.preloadContentLocally(
    scope: CoroutineScope,
    group: String,
    key: String
) {
    val chaptersFolder = File("${context.getExternalFilesDir(null)?.absolutePath}/$group")
    // A missing folder, or one that is not a directory, sets an error and returns before any state
    // changes.
    if (!chaptersFolder.exists() || !chaptersFolder.isDirectory) {
        _errorMessage.value = "Preloaded content not found!"
        return
    }
    val indexFile = File(chaptersFolder, "index.json")
    val jsonContent = indexFile.readText()
    val preloadedGrades: List<PreloadedGrade> =
        json.decodeFromString(ListSerializer(PreloadedGrade.serializer()), jsonContent)
    contentInitializer.initializePreloadedContent(preloadedGrades, true)
    // Example: two chapters whose quests hold 3 and 4 lessons give a total of 7.
    val total = preloadedGrades.sumOf { grade ->
        grade.subjects.sumOf { subject ->
            subject.chapters.sumOf { chapter ->
                chapter.preloadedQuests.sumOf { question ->
                    question.preloadedLessons.size
                }
            }
        }
    }
    _loadedCount.value = 0
    _totalCount.value = total
    File(context.filesDir, "preloaded_images").mkdirs()

    val sourceFilesPaths = chaptersFolder.listFiles()?.mapNotNull {
        if (it.name.contains("index.json")) null else it
    } ?: emptyList()
    File(context.filesDir, "garsaRelPreloadedData/").mkdirs()
    // Split the files into about 64 chunks, each copied in its own coroutine
    val chunkSize = sourceFilesPaths.size.div(64).coerceAtLeast(1)
    val chunks = sourceFilesPaths.chunked(chunkSize)
    val chunkJobs = chunks.map { items ->
        scope.launch(Dispatchers.IO) {
            copyPreloadChunk(items, key)
        }
    }

    // The index is written and the source folder deleted only after every chunk job has finished.
    chunkJobs.joinAll()
    File(
        context.filesDir,
        "garsaRelPreloadedData/preloaded_content.json"
    ).writeText(jsonContent)

    chaptersFolder.deleteRecursively()

}
