/*
 * Captures one AskFeedbackModal call's arguments, so that invoking this object with a Composer
 * repeats that call with identical values. It keeps no other state.
 */
package com.garsarel.ask.ui.components

import com.garsarel.ask.data.type.FeedbackRate
import com.garsarel.ask.data.type.FeedbackReason

import unnamed.d51
import androidx.compose.runtime.Composer

internal class AskFeedbackModalComposable(
    private val visible: Boolean,
    private val rate: FeedbackRate,
    private val isEnable: Boolean,
    private val positiveReasons: List<FeedbackReason>,
    private val negativeReasons: List<FeedbackReason>,
    private val onClickReason: (String) -> Unit,
    private val onSelectRate: (FeedbackRate) -> Unit,
    private val onDismiss: () -> Unit,
    private val onSubmit: () -> Unit,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // The incoming flags are ignored. Instead, changed gets its lowest bit set by the or
        // before passing through d51.d1, and default is forwarded as it is.
        AskFeedbackModal(
            visible,
            rate,
            isEnable,
            positiveReasons,
            negativeReasons,
            onClickReason,
            onSelectRate,
            onDismiss,
            onSubmit,
            composer,
            d51.d1(changed or 1),
            default,
        )
    }
}
