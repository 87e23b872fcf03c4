/*
 * Holds one test as a parcelable record with its questions, countries and a reassignable subject
 * theme, kept through code shrinking by @Keep.
 */
package com.garsarel.data.api.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ResponseTest(
    val id: Long,
    val name: String,
    val content_code: String,
    val duration: Double,
    val updated_at: String?,
    var subject_theme: SubjectTheme?,
    val questions: List<ResponseQuestion>,
    val countries: List<ResponseCountry>,
) : Parcelable
