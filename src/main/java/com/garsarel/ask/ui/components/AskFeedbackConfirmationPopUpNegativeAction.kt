/*
 * Renders the feedback confirmation pop-up in its negative-with-action variant, supplying no other
 * arguments.
 */
package com.garsarel.ask.ui.components

import androidx.compose.runtime.Composable
import com.garsarel.ask.data.type.AskConfirmationType

@Composable
internal fun AskFeedbackConfirmationPopUpNegativeAction() {
    AskFeedbackConfirmationPopUp(
        confirmationType = AskConfirmationType.NEGATIVE_WITH_ACTION
    )
}
