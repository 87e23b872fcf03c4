/*
 * Holds one learner's record as decoded with kotlinx.serialization, including profile, parent
 * contact, avatar, grade and subscription data. Most optional fields default to null or empty. A
 * secondary constructor rebuilds a Learner from a LearnerSharePrefs object. Small helpers compare
 * the stored country, grade and grade-group ids with candidate ids, and check the country code.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

/**
 * Property names such as profile_id are the serialized keys, and properties without defaults, such
 * as premium and dialing_code, must be present when decoding.
 */
@Serializable
data class Learner(val id: Long, val firstname: String, val lastname: String, val profile_id: String, val created_at: String = "",
                   val country: Country, var grade: Grade, val allotted_grade_id: Long,
                   val grade_group_id: Long, val updated_at:String, val dob: String?=null,
                   val email: String? = null, val parent_name: String? =null, val parent_email: String? = null,
                   val parent_dialing_code: String? = null, val parent_mobile: String? = null, val parent_title: String?=null,
                   val avatar: String?=null, val avatar_thumb: String?=null, val avatar_url: String?=null,
                   val avatar_updated_at: String?=null, val mobile: String? = null, val dialing_code: String,
                   var isSelected : Boolean = false,
                   val addresses: List<Address> = emptyList(),
                   val subscriptions: List<Subscription> = emptyList(),
                   val premium : Boolean,
                   val live_lesson_free_passes: String,
                   val unread_app_message_count: Int,
                   var sendbird_token: String?= null,
                   val encrypted_id : String? = null,
                   var bundle : Bundle? = null,
                   val leadsquared_id: String? = null,
                   val active_subscription: Subscription? = null,
                   val gender: String? = null,
                   val graduation_date: String? = null,
                   val school_type: String? = null,
                   val specialization: String? = null,
                   val is_first_login: Boolean = false,
                   val freeTrialStartDate: String? = null)

{

    val fullName: String
        get() = "$firstname $lastname"

    // Either a non-empty parent mobile or a non-empty parent name makes this true, while
    // parent_email alone does not.
    val hasParentInfo: Boolean
        get() = !parent_mobile.isNullOrEmpty() || !parent_name.isNullOrEmpty()

    // A null id gives false, so it counts as changed; for example, country.id 5 with countryId 5
    // gives true.
    fun countryNotChanged(countryId: Long?) = countryId != null && country.id == countryId

    // Compares against allotted_grade_id, not the nested grade object, and a null id gives false.
    fun gradeNotChanged(gradeId: Long?) = gradeId != null && (allotted_grade_id == gradeId)

    // Opposite sense to the two checks above: a null id counts as changed and returns true, while
    // grade_group_id 3 against 3 returns false.
    fun gradeGroupChanged(gradeGroupId: Long?) = gradeGroupId == null || grade_group_id != gradeGroupId

    // created_at is set to an empty string, addresses and subscriptions become empty lists,
    // live_lesson_free_passes is stringified, and isSelected keeps false.
    constructor(learner: LearnerSharePrefs) : this(learner.id, learner.firstname, learner.lastname, learner.profile_id, "",
        learner.country, learner.grade, learner.allotted_grade_id, learner.grade_group_id, learner.updated_at, learner.dob,
        learner.email, learner.parent_name, learner.parent_email, learner.parent_dialing_code, learner.parent_mobile,
        learner.parent_title, learner.avatar, learner.avatar_thumb, learner.avatar_url, learner.avatar_updated_at,
        learner.mobile, learner.dialing_code, addresses = ArrayList(), subscriptions = ArrayList(),
        premium = learner.premium, live_lesson_free_passes = learner.live_lesson_free_passes.toString(),
        unread_app_message_count = learner.unread_app_message_count, sendbird_token = learner.sendbird_token,
        encrypted_id = learner.encrypted_id, bundle = learner.bundle, leadsquared_id = learner.leadsquared_id,
        active_subscription = learner.active_subsctiption, gender = learner.gender, graduation_date = learner.graduation_date,
        school_type = learner.school_type, specialization = learner.specialization, is_first_login = learner.is_first_login,
        freeTrialStartDate = learner.freeTrialStartDate
        )

    companion object {
        const val GHANA = "GH"
    }

    // Exact, case-sensitive match against the GHANA constant.
    fun isFromGhana(): Boolean = country.country_code == GHANA
}
