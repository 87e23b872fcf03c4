/*
 * Holds one subject record decoded with kotlinx.serialization; its theme is attached after
 * construction, and its name can be overridden from preferences.
 */
package com.garsarel.sdk.db.table.v2

import com.garsarel.sdk.db.entities.Theme
import com.garsarel.sdk.sp.PreferenceHelper
import kotlinx.serialization.Serializable

@Serializable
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
) {

    /**
     * Declared outside the constructor, so data-class equals, hashCode, copy and toString ignore
     * it; it stays null until assigned.
     */
    var theme: Theme? = null

    // Replaces the name with the one stored for this subject id, if there is one.
    fun updateSubjectName(spHelper: PreferenceHelper) {
        val name = spHelper.getSubjectName(id)
        // An empty stored name counts as no override, so the decoded name is kept.
        if (!name.isNullOrEmpty()) this.name = name
    }
}
