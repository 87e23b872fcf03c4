/*
 * Bundles every argument of one PreviousSearchCard call into a single object that can be invoked
 * as a composable. Each field is passed through unchanged.
 */
package com.garsarel.search.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garsarel.sdk.db.entities.Theme

internal class PreviousSearchCardRecompose(
    private val modifier: Modifier,
    private val imageUrl: String,
    private val name: String,
    private val subjectName: String,
    private val themeKey: String,
    private val getThemeCallback: suspend (String) -> Theme?,
    private val onCardCSelected: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Arguments are passed by name, so a change in the order of PreviousSearchCard's
        // parameters does not break this call.
        PreviousSearchCard(
            modifier = modifier,
            imageUrl = imageUrl,
            name = name,
            subjectName = subjectName,
            themeKey = themeKey,
            getThemeCallback = getThemeCallback,
            onCardCSelected = onCardCSelected
        )
    }
}
