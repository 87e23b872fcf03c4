package com.garsarel.data.db

// <-------- Quest Progress --------->
data class QuestProgress(
    val questId: Long,
    val lessonsWatched: Int
)
