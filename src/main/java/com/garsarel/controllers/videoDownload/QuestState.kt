/*
 * Groups a lesson count, a list of integer pairs and file names.
 */
package com.garsarel.controllers.videoDownload

data class QuestState(
    val lessonCountForQuest: Int,
    val lessonState: List<Pair<Int, Int>>,
    val totalFiles: List<String>
)
