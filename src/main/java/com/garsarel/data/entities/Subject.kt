/*
 * Groups a subject's id, name, Chapter list and integer iconPlay value.
 */
package com.garsarel.data.entities

data class Subject(
    val id: Int,
    val name: String,
    val chapters: List<Chapter>,
    val iconPlay: Int,
)
