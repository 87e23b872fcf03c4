/*
 * Groups the badges of one subject under that subject's id and display name.
 */
package com.garsarel.controllers.learningAnalysis.fragments.achievement

import com.garsarel.data.uiModel.UiBadge

data class Achievement(
        val subjectId: Long?,
        val subjectName: String?,
        val badges: List<UiBadge>)
