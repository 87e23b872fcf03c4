/*
 * Immutable value holder for one user search entry; the data class supplies equality and copy.
 */
package com.garsarel.data.uiModel

data class UiUserSearch(
    val id: Int,
    val name: String,
    val type: String,
    val typeId: Long,
    val subjectId: Long,
    val freebie: Boolean,
    val searchedOn: String,
    val subjectName: String?,
    val subjectThemeKey: String?,
    val imageUrl: String?
)
