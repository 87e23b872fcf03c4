/*
 * Stores the filter row's modifier, currently selected status and click callback, and renders
 * LiveClassScreenFilterByStatusButtons with those values whenever invoked as a composable lambda,
 * so a different selection needs a new instance.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

private class LiveClassScreenFilterByStatusButtonsContent(
    private val modifier: Modifier,
    private val selectedFilter: String,
    private val onFilterButtonClick: (String) -> Unit
) : @Composable (Composer, Int) -> Unit {

    @Composable
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {

        LiveClassScreenFilterByStatusButtons(
            modifier = modifier,
            selectedFilter = selectedFilter,
            onFilterButtonClick = onFilterButtonClick
        )
    }
}
