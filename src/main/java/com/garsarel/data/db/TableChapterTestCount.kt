/*
 * Pairs a chapter row with its test and practice question counts.
 */
package com.garsarel.data.db

import com.garsarel.data.db.table.TableChapter

data class TableChapterTestCount(
    val tableChapter: TableChapter,
    val testCount: Int,
    val practiceQuestionCount: Int,
)
