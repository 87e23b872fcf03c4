/*
 * Holds a serializable copy of a school's license, learner and subscription fields, filled either
 * by decoding or by copying a School through the secondary constructor.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

/**
 * Because every property defaults to null, decoded input may omit any of them.
 */
@Serializable
data class SchoolSharePrefs(
    val activeLicenseId: Int? = null,
    val schoolEmail: String? = null,
    val schoolId: Int? = null,
    val learnerId: Int? = null,
    val isSubExpired: Boolean? = null,
    val subId: Int? = null,
    val subEndAt: String? = null,
    val schoolName: String? = null,
    val isSubActive: Boolean? = null,
    val smartboardId: Int? = null,
    val subStartAt: String? = null,
    val schoolImage: String? = null,
) {
    /**
     * Copies all twelve same-named School properties one-to-one without changing them, so a null
     * in School stays null here.
     */
    constructor(school: School) : this(
        activeLicenseId = school.activeLicenseId,
        schoolEmail = school.schoolEmail,
        schoolId = school.schoolId,
        learnerId = school.learnerId,
        isSubExpired = school.isSubExpired,
        subId = school.subId,
        subEndAt = school.subEndAt,
        schoolName = school.schoolName,
        isSubActive = school.isSubActive,
        smartboardId = school.smartboardId,
        subStartAt = school.subStartAt,
        schoolImage = school.schoolImage,
    )
}
