/*
 * Pairs a TableChapter with its test count and practice question count, serializable through
 * kotlinx.
 */
package com.garsarel.sdk.db

import com.garsarel.sdk.db.table.TableChapter
import kotlinx.serialization.Serializable

@Serializable
data class TableChapterTestCount(
    val tableChapter: TableChapter,
    val testCount: Int,
    val practiceQuestionCount: Int,
)
