/*
 * Holds one school's details and subscription state as a serializable record; every field is
 * nullable with a null default, so any key absent from decoded input becomes null, and a secondary
 * constructor rebuilds the record from SchoolSharePrefs.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class School(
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
    val schoolImage: String? = null
) {
    /**
     * Arguments are positional, so reordering either list silently swaps same-typed fields such as
     * schoolId and learnerId.
     */
    constructor(schoolSharePrefs: SchoolSharePrefs) : this(
        schoolSharePrefs.activeLicenseId,
        schoolSharePrefs.schoolEmail,
        schoolSharePrefs.schoolId,
        schoolSharePrefs.learnerId,
        schoolSharePrefs.isSubExpired,
        schoolSharePrefs.subId,
        schoolSharePrefs.subEndAt,
        schoolSharePrefs.schoolName,
        schoolSharePrefs.isSubActive,
        schoolSharePrefs.smartboardId,
        schoolSharePrefs.subStartAt,
        schoolSharePrefs.schoolImage
    )
}
