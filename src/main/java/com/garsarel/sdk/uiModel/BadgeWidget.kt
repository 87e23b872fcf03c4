package com.garsarel.sdk.uiModel

/** A badge as the badge widget shows it: whether the learner was served it. */
data class BadgeWidget(
    val id: Long,
    val name: String,
    val image: String?,
    val isServed: Boolean,
)
