/*
 * Click handler that flips the shared Boolean each time it runs, so clicks alternate between false
 * and true.
 */
package com.garsarel.home.ui.widgets

import androidx.compose.runtime.MutableState

internal class HomeScreenMultiplayerQuizBannerToggle(
    private val isDisabled: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isDisabled.value = !isDisabled.value
    }
}
