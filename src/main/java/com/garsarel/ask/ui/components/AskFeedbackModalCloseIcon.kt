/*
 * Shows the close drawable as an image described for screen readers by a literal string, not a
 * resource.
 */
package com.garsarel.ask.ui.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.garsarel.R

@Composable
internal fun AskFeedbackModalCloseIcon() {
    Image(
        painter = painterResource(R.drawable.ic_close),
        contentDescription = "Dismiss feedback modal"
    )
}
