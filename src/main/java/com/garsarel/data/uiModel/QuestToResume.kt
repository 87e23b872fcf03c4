/*
 * Pairs a quest with the id and name of its subject.
 */
package com.garsarel.data.uiModel

data class QuestToResume(
    val subjectId : Long,
    val subjectName : String,
    val uiQuest: UiQuest
)
