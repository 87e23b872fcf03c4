/*
 * Packs every argument for one live lesson card into an object whose invoke composes
 * LiveLessonCard with those values unchanged. The card can then be held and called later as a
 * composable with no parameters.
 */
package com.garsarel.search.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garsarel.sdk.db.entities.Theme

private class LiveLessonCardRecomposeLambda(
    private val modifier: Modifier,
    private val tutorAvatar: String,
    private val lessonNumber: Int,
    private val title: String,
    private val date: String,
    private val time: String,
    private val themeKey: String,
    private val getThemeCallback: suspend (themeKey: String) -> Theme?,
    private val isDisabled: Boolean,
    private val onCardCSelected: () -> Unit
) {

    @Composable
    operator fun invoke() {
        // Each of the ten fields is passed by name to the parameter of the same name, so adding a
        // parameter to LiveLessonCard needs a matching field here.
        LiveLessonCard(
            modifier = this.modifier,
            tutorAvatar = this.tutorAvatar,
            lessonNumber = this.lessonNumber,
            title = this.title,
            date = this.date,
            time = this.time,
            themeKey = this.themeKey,
            getThemeCallback = this.getThemeCallback,
            isDisabled = this.isDisabled,
            onCardCSelected = this.onCardCSelected
        )
    }

}
