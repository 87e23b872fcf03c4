/*
 * Shows OtpScreen with a fresh OtpEntryState, a focus requester and a snackbar host state, both
 * kept in the slot table, and an event handler that ignores every event. Both slot lookups happen
 * inside the group opened with -371263979 and closed before the screen call.
 */
package com.garsarel.profile.ui.screen

import androidx.compose.material3.n1
import androidx.compose.runtime.Composer
import unnamed.ComposeStatics
import unnamed.OtpEntryState
import unnamed.RememberOutlines
import unnamed.RuntimeHelpers
import unnamed.SnackbarHostStates
import androidx.compose.runtime.*

internal object OTPScreenLambda7 : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The entry state starts from empty strings and is rebuilt on every run that is not
        // skipped, unlike the two remembered values.
        val state = OtpEntryState("", RuntimeHelpers.valueStateOf("", null))
        composer.startReplaceableGroup(-371263979)
        var remembered = composer.rememberedValue()
        val emptySlot = ComposeStatics.emptySlot
        // The focus requester is created once and stored with updateRememberedValue. Later runs reuse it, so requests
        // keep targeting the same object.
        if (remembered === emptySlot) {
            remembered = androidx.compose.ui.focus.d()
            composer.updateRememberedValue(remembered)
        }
        val focusRequester = remembered as androidx.compose.ui.focus.d
        // Slot values are read by position, so this lookup has to stay after the focus
        // requester's; swapping them would hand each the other's stored value.
        val rememberedHostState = RememberOutlines.nextRememberedValue(composer, false, -371263888)
        val snackbarHostState =
            (if (rememberedHostState === emptySlot) SnackbarHostStates.createRemembered(composer) else rememberedHostState) as n1
        composer.endReplaceableGroup()
        PasswordScreens.OtpScreen(state, focusRequester, snackbarHostState, OTPScreenLambda7Inner, composer, 3512)
    }
}
