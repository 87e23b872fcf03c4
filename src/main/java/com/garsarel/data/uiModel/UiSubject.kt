/*
 * Holds a subject ready for display by combining a stored subject row with the resource names
 * taken from a Theme.
 */
package com.garsarel.data.uiModel

import com.garsarel.data.db.table.v2.SubjectEntity
import com.garsarel.data.entities.Theme

data class UiSubject(
    val id: Long,
    var name: String,
    val content_code: String,
    val subject_theme_key: String,
    val position: Int,
    val updated_at: String?,
    val icon_thumb: String,
    val btnBackgroundResourceId: String,
    val subjPlainIconResourceId: String
) {
    /**
     * Copies the stored fields and converts the id to Long, but sets updated_at to an empty
     * string, not null; both resource fields depend only on the theme the caller passes.
     */
    constructor(theme: Theme, tableSubject: SubjectEntity) : this(
        id = tableSubject.id.toLong(),
        name = tableSubject.name,
        content_code = tableSubject.content_code,
        subject_theme_key = tableSubject.subjectThemeKey,
        position = tableSubject.position,
        updated_at = "",
        icon_thumb = tableSubject.icon,
        btnBackgroundResourceId = theme.dashboardBtnBackground,
        subjPlainIconResourceId = theme.plainSubjectIcon
    )
}
