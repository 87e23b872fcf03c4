/*
 * Models an activation response decoded with kotlinx.serialization, where each property reads the
 * snake_case JSON key named in its SerialName.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only schoolEmail, schoolId, schoolName and smartboardId lack defaults, so decoding fails with a
 * SerializationException when any of their keys is missing. Every other field becomes null when
 * its key is absent, and the subscription start and end times stay raw strings.
 */
@Serializable
data class ActivationData(
    @SerialName("active_license_id") val activeLicenseId: Int? = null,
    @SerialName("school_email") val schoolEmail: String,
    @SerialName("school_id") val schoolId: Int,
    @SerialName("learner_id") val learnerId: Int? = null,
    @SerialName("is_sub_expired") val isSubExpired: Boolean? = null,
    @SerialName("sub_id") val subId: Int? = null,
    @SerialName("sub_end_at") val subEndAt: String? = null,
    @SerialName("school_name") val schoolName: String,
    @SerialName("is_sub_active") val isSubActive: Boolean? = null,
    @SerialName("smartboard_id") val smartboardId: Int,
    @SerialName("sub_start_at") val subStartAt: String? = null,
    @SerialName("device_uuid") val deviceUUID: String ? = null,
    @SerialName("grade_group_id") val gradeGroupId: Int?= null,
    @SerialName("auth_token") val authToken: String?=null,
    @SerialName("app_token") val appToken: String?=null,
    @SerialName("build_number") val buildNumber: Int?=null,

)
