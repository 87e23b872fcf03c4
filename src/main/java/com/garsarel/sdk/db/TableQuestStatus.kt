package com.garsarel.sdk.db

/** The learner's status on a quest or module (e.g. COMPLETED) with its module's title. */
data class TableQuestStatus(
    val questId: Long,
    val moduleId: Long?,
    val learnerId: Long,
    val status: String,
    val updatedAt: Long,
    val title: String? = null,
    val subscriptionCount: Int = 0,
)
