/*
 * Captures one status button's modifier, label, selection state and click handler at construction,
 * and renders LiveClassFilterByStatusButton with exactly those values each time it is invoked as a
 * composable lambda.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

private class LiveClassFilterByStatusButtonContent(
    private val modifier: Modifier,
    private val text: String,
    private val isSelected: Boolean,
    private val onClick: () -> Unit
) : @Composable (Composer, Int) -> Unit {

    @Composable
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {

        LiveClassFilterByStatusButton(
            modifier = modifier,
            text = text,
            isSelected = isSelected,
            onClick = onClick
        )
    }
}
