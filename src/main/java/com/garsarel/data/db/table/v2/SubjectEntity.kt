/*
 * Holds one subject record that can be passed through a Bundle. All fields are fixed except name,
 * which can be swapped for whatever value SPHelper stores for this subject's id.
 */
package com.garsarel.data.db.table.v2

import android.os.Parcelable
import com.garsarel.data.sp.SPHelper
import kotlinx.parcelize.Parcelize

// Parcelable: CompleteSubject (the download filter's choice) carries it in a Bundle.
@Parcelize
data class SubjectEntity(
    val content_code: String,
    val enabled_for_chat: Boolean,
    val icon: String,
    val icon_web: String,
    val icon_web_with_bg: String,
    val icon_with_bg: String,
    val id: Int,
    var name: String,
    val position: Int,
    val scopes: List<String>,
    val subjectThemeKey: String,
    val theme_background: String,
    val theme_background_web: String,
    val country_id: Int,
    val grade_id: Int,
) : Parcelable {
    /**
     * The stored value replaces name only when it is both non-null and non-empty. Otherwise the
     * name given at construction stays unchanged.
     */
    fun updateSubjectName(spHelper: SPHelper) {
        spHelper.getSubjectCountryName(id.toLong())?.let {
            if (it.isNotEmpty()) {
                name = it
            }
        }
    }
}
