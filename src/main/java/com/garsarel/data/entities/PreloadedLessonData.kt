/*
 * Pairs a lesson id with a file path; both can be reassigned.
 */
package com.garsarel.data.entities

data class PreloadedLessonData(
    var id: Int,
    var filepath: String
)
