/*
 * Carries one chapter search result plus its parent subject's name and theme key.
 */
package com.garsarel.data.uiModel

data class UiSearchChapter(
    val id: Long,
    val chapterName: String,
    val imageUrl: String,
    val subjectId: Long,
    val subjectName: String,
    val subjectThemeKey: String
)
