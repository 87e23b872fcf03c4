/*
 * Holds one video's id, name, subject and chapter ids, and thumbnail.
 */
package com.garsarel.data.entities

class Video(
    val id: Int,
    val name: String,
    val subjectId: Int,
    val chapterId: Int,
    val thumbNail: String
)
