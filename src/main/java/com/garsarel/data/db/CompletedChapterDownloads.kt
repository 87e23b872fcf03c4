/*
 * Wraps a single chapter id of type Long.
 */
package com.garsarel.data.db

data class CompletedChapterDownloads(
    val chapterId: Long
)
