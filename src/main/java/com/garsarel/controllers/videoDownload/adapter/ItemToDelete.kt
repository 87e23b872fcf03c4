/*
 * Subject, chapter and lesson ids that ChapterAdapter collects when a chapter row is checked for
 * deletion.
 */
package com.garsarel.controllers.videoDownload.adapter

data class ItemToDelete(
    val subjectId: Long,
    val chapterId: Long,
    val lessons: List<Long>
    )
