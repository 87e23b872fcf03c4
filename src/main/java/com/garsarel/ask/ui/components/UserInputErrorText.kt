/*
 * Shows the profanity error message while the shared error state holds true, and draws nothing
 * otherwise. The state is read on every run that is not skipped, so a change to its value makes
 * the message appear or disappear on recomposition.
 */
package com.garsarel.ask.ui.components

import androidx.compose.foundation.layout.t
import androidx.compose.material3.j2

import com.garsarel.R

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import unnamed.rh1
import androidx.compose.runtime.Composer
import unnamed.yf5

private class UserInputErrorText(
    private val isError: MutableState,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The cast requires the state to hold a Boolean, and any other value would throw here.
        if (isError.value as Boolean) {
            val modifier = t.c(Modifier, 1.0f)
            // The message is loaded from the profanity_error_message string resource through the
            // composer on each run.
            j2.b(
                yf5.n0(R.string.profanity_error_message, composer),
                modifier,
                rh1.n,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                432,
                0,
                131064,
            )
        }
    }
}
