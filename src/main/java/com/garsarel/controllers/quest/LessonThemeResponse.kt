/*
 * Pairs an optional UiLesson with an optional Theme, and either may be null independently of the
 * other.
 */
package com.garsarel.controllers.quest

import com.garsarel.data.entities.Theme
import com.garsarel.data.uiModel.UiLesson

data class LessonThemeResponse(
        val uiLesson: UiLesson?,
        val theme: Theme?)
