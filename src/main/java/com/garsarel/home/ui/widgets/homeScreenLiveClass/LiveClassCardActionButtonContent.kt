/*
 * Stores the inputs of one LiveClassCardActionButton call and replays them when invoked, taking
 * the composer from p1; only the changed flags are recomputed, while default passes through as
 * given.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.garsarel.sdk.api.response.LiveLesson

internal class LiveClassCardActionButtonContent(
    private val modifier: Modifier,
    private val isOutlineButton: Boolean,
    private val text: String,
    private val textColor: Long,
    private val liveClass: LiveLesson,
    private val isDisabled: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer?, Int, Unit> {

    override fun invoke(p1: Composer?, p2: Int) {
        LiveClassCardActionButton(
            modifier = modifier,
            isOutlineButton = isOutlineButton,
            text = text,
            textColor = textColor,
            liveClass = liveClass,
            isDisabled = isDisabled,
            onClick = onClick,
            composer = p1,
            changed = updateChangedFlags(changed or 0x1),
            default = default
        )
    }
}
