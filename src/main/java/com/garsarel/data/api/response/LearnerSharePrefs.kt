/*
 * Holds a learner's profile, account and contact fields as an immutable data class, so equality,
 * hashing and copy come from the listed properties. The secondary constructor builds one from a
 * Learner by copying each same-named property in declaration order.
 */
package com.garsarel.data.api.response

/**
 * Fields marked nullable may be absent, but names, country, grade, dialing_code and the counters
 * must be non-null when an instance is built.
 */
data class LearnerSharePrefs(
    val id: Long,
    val firstname: String,
    val lastname: String,
    val profile_id: String,
    val country: Country,
    val grade: Grade,
    val allotted_grade_id: Long,
    val grade_group_id: Long,
    val updated_at: String,
    val dob: String?,
    val mobile: String?,
    val email: String?,
    val parent_name: String?,
    val parent_email: String?,
    val parent_dialing_code: String?,
    val parent_mobile: String?,
    val parent_title: String?,
    val avatar: String?,
    val avatar_thumb: String?,
    val avatar_updated_at: String?,
    val dialing_code: String,
    val premium: Boolean,
    val live_lesson_free_passes: Int,
    val unread_app_message_count: Int,
    val sendbird_token: String?,
    val encrypted_id: String?,
    val bundle: Bundle?,
    val leadsquared_id: String?
) {

    /**
     * Arguments are passed by position, so a new field must go in the same slot here as in the
     * primary constructor.
     */
    constructor(learner: Learner) : this(
        learner.id,
        learner.firstname,
        learner.lastname,
        learner.profile_id,
        learner.country,
        learner.grade,
        learner.allotted_grade_id,
        learner.grade_group_id,
        learner.updated_at,
        learner.dob,
        learner.mobile,
        learner.email,
        learner.parent_name,
        learner.parent_email,
        learner.parent_dialing_code,
        learner.parent_mobile,
        learner.parent_title,
        learner.avatar,
        learner.avatar_thumb,
        learner.avatar_updated_at,
        learner.dialing_code,
        learner.premium,
        learner.live_lesson_free_passes,
        learner.unread_app_message_count,
        learner.sendbird_token,
        learner.encrypted_id,
        learner.bundle,
        learner.leadsquared_id
    )
}
