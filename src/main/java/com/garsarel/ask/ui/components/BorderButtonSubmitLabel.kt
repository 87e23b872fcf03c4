/*
 * Renders a bordered button whose text is the feedback submit string, uppercased at composition.
 */
package com.garsarel.ask.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garsarel.R

@Composable
internal fun BorderButtonSubmitLabel() {
    BorderButton(
        text = stringResource(R.string.feedback_submit).uppercase()
    )
}
