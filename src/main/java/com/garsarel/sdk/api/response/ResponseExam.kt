/*
 * Serializable exam record with its questions and country entries; fields without defaults must be
 * present when decoding.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

/**
 * subject_theme is a var and countries a MutableList, so both can change after decoding.
 */
@Serializable
data class ResponseExam(
    val id :Long,
    val name :String,
    val authority :String? =null,
    val duration :Double ,
    val release_year :String,
    val updated_at :String? = null,
    val icon_thumb: String ,
    var subject_theme: SubjectTheme? = null,
    val questions :List<ResponseQuestion>,
    val grade_group_package_id :Long? =null,
    val countries : MutableList<ResponseCountry>,
)
