package com.garsarel.sdk.uiModel

/** A badge the learner was served, as the badge widget reads it. */
data class BadgeWidget(
    val id: Long,
    val badgeServedId: String,
    val badgeType: String?,
)
