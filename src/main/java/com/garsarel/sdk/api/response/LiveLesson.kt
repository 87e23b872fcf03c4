/*
 * Serializable live-lesson model whose date properties re-parse their string fields on every read,
 * and whose URL and subject name can be changed in place after decoding.
 */
package com.garsarel.sdk.api.response

import com.garsarel.sdk.sp.PreferenceHelper
import java.util.Date
import unnamed.toDate
import kotlinx.serialization.Serializable

@Serializable
data class LiveLesson(
    val id: Long,
    val uuid: String,
    val topic: String,
    var registered: Boolean,
    val description: String,
    val start_at: String,
    val end_at: String,
    val expires_at: String? = null,
    val promotional_banner_mobile: String,
    var live_lesson_url: String,
    val subject: LiveLessonSubject,
    val status: String,
    val tutor: Tutor,
    val banner: String
) {

    val startDate: Date
        get() = start_at.toDate()

    val endDate: Date
        get() = end_at.toDate()

    /**
     * With no expires_at, this falls back to a new Date(), the current time at the moment of
     * reading.
     */
    val expiryDate: Date
        get() = expires_at?.toDate() ?: Date()

    /**
     * Appends the user id to the live lesson url
     */
    fun updateLiveLessonUrl(uId: Long) {
        // The "&" separator expects the URL to already carry a query string, and each call appends
        // another userId parameter.
        live_lesson_url += "&userId=$uId"
    }

    /**
     * Replaces the subject name with the one stored in preferences, if any
     */
    fun updateSubjectName(spHelper: PreferenceHelper) {
        spHelper.getSubjectName(subject.id).apply {
            // Inside apply, this is the stored name, so a null or empty value keeps the current
            // subject name.
            if (!this.isNullOrEmpty()) subject.name = this
        }
    }
}
