/*
 * Groups one authority's exams with an Int iconSrc and a mutable isExpanded flag defaulting to
 * false.
 */
package com.garsarel.data.uiModel

import com.garsarel.data.db.ExamByAuthority

data class PracticeExamModel(
    val iconSrc : Int,
    val authorityName : String ,
    val examByAuthorities: List<ExamByAuthority> ,
    var isExpanded : Boolean = false
)
