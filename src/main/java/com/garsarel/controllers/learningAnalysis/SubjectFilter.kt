package com.garsarel.controllers.learningAnalysis

/**
 * subjectId -1 marks the "All" entry. isChecked marks the selected row. The icons are drawable
 * ids or theme image URLs.
 */
data class SubjectFilter(
    var subjectId: Long,
    var isChecked: Boolean,
    val name: String,
    val themeKey: String,
    val fillIcon: Any,
    val noFillIcon: Any
)
