/*
 * Holds a learner's profile as a serializable value, built either by kotlinx.serialization
 * decoding or by copying from a Learner through the secondary constructor. Both paths fill the
 * same fields, so a field added here needs a matching default or a matching assignment in that
 * constructor.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

/**
 * Property names are used as the serial names, so encoded keys keep these snake_case spellings. On
 * decode, properties without a default (id, names, country, grade, dialing_code, premium, counts)
 * must be present or decoding fails, while defaulted ones may be missing.
 */
@Serializable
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
    val dob: String? = null,
    val mobile: String? = null,
    val email: String? = null,
    val parent_name: String? = null,
    val parent_email: String? = null,
    val parent_dialing_code: String? = null,
    val parent_mobile: String? = null,
    val parent_title: String? = null,
    val avatar: String? = null,
    val avatar_thumb: String? = null,
    val avatar_url: String? = null,
    val avatar_updated_at: String? = null,
    val dialing_code: String,
    val premium: Boolean,
    val live_lesson_free_passes: Int,
    val unread_app_message_count: Int,
    val sendbird_token: String? = null,
    val encrypted_id: String? = null,
    val bundle: Bundle? = null,
    val leadsquared_id: String? = null,
    val active_subsctiption: Subscription? = null,
    val gender: String? = null,
    val graduation_date: String? = null,
    val school_type: String? = null,
    val specialization: String? = null,
    val is_first_login: Boolean = false,
    val freeTrialStartDate: String? = null
) {
    /**
     * Copies every field one-to-one from the Learner with two exceptions: live_lesson_free_passes
     * is passed through toInt() to fit this class's Int field, and learner.active_subscription is
     * stored under the name active_subsctiption as it stands.
     */
    constructor(learner: Learner) : this(
        id = learner.id,
        firstname = learner.firstname,
        lastname = learner.lastname,
        profile_id = learner.profile_id,
        country = learner.country,
        grade = learner.grade,
        allotted_grade_id = learner.allotted_grade_id,
        grade_group_id = learner.grade_group_id,
        updated_at = learner.updated_at,
        dob = learner.dob,
        mobile = learner.mobile,
        email = learner.email,
        parent_name = learner.parent_name,
        parent_email = learner.parent_email,
        parent_dialing_code = learner.parent_dialing_code,
        parent_mobile = learner.parent_mobile,
        parent_title = learner.parent_title,
        avatar = learner.avatar,
        avatar_thumb = learner.avatar_thumb,
        avatar_url = learner.avatar_url,
        avatar_updated_at = learner.avatar_updated_at,
        dialing_code = learner.dialing_code,
        premium = learner.premium,
        live_lesson_free_passes = learner.live_lesson_free_passes.toInt(),
        unread_app_message_count = learner.unread_app_message_count,
        sendbird_token = learner.sendbird_token,
        encrypted_id = learner.encrypted_id,
        bundle = learner.bundle,
        leadsquared_id = learner.leadsquared_id,
        active_subsctiption = learner.active_subscription,
        gender = learner.gender,
        graduation_date = learner.graduation_date,
        school_type = learner.school_type,
        specialization = learner.specialization,
        is_first_login = learner.is_first_login,
        freeTrialStartDate = learner.freeTrialStartDate
    )
}
