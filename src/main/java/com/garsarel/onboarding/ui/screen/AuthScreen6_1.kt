/*
 * Moves focus to the phone field, logging at debug level when the request throws.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.ui.focus.FocusRequester
import timber.log.Timber

private suspend fun PlusPlus(phoneFocusRequester: FocusRequester) {
    try {
        phoneFocusRequester.requestFocus()
    } catch (e: Exception) {
        Timber.d(e, "phoneFocusRequester error ${e.message}")
    }
}
