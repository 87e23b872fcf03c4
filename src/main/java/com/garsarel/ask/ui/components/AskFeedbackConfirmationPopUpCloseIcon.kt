/*
 * Shows the close drawable as an image whose screen-reader description is a literal English string
 * rather than a resource.
 */
package com.garsarel.ask.ui.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.garsarel.R

@Composable
internal fun AskFeedbackConfirmationPopUpCloseIcon() {
    Image(
        painter = painterResource(R.drawable.ic_close),
        contentDescription = "Dismiss feedback modal"
    )
}
