/*
 * Draws the quiz banner preview: a button that flips a shared Boolean state, above the banner
 * drawn with that state's current value. The banner reads isDisabled.value here, so each toggle
 * makes this content recompose with the new value.
 */
package com.garsarel.home.ui.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class HomeScreenMultiplayerQuizBannerPreviewContent(
    private val isDisabled: MutableState<Boolean>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // Skips the whole body when the flags show no change and the composer allows skipping.
        if ((i and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }

        Column {
            Button(
                onClick = remember { HomeScreenMultiplayerQuizBannerToggle(isDisabled) },
                content = HomeScreenMultiplayerQuizBannerSingletons.buttonContent,
            )
            HomeScreenMultiplayerQuizBanner(isDisabled = isDisabled.value, onClick = HomeScreenMultiplayerQuizBannerNoOp)
        }
    }
}
