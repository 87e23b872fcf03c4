package com.garsarel.data.db

import com.garsarel.data.db.table.TableQuestion

// <-------- Practice Questions --------->
data class PracticeQuestions(
    val chapter_id: Long,
    val tableQuestion: TableQuestion,
)
