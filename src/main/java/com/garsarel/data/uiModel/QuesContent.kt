/*
 * A quest's id, name and position, with a lesson count that can change.
 */
package com.garsarel.data.uiModel

data class QuesContent(
    val questId: Int,
    val questName: String,
    var lessonCount: Int,
    val questPosition:Int
)
