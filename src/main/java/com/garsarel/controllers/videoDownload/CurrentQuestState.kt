/*
 * Holds a directory size as text, a lesson count and integer pairs.
 */
package com.garsarel.controllers.videoDownload

data class CurrentQuestState(
    val directorySize: String,
    val lessonCount: Int,
    val questItems: List<Pair<Int, Int>>
)
