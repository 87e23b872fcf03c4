/*
 * Turns each OTPAlternativeEffect into a UI side effect: a snackbar, one or two steps of back
 * navigation, or the phone dialer. The caller passes a coroutine scope on each call, and only the
 * snackbar uses it.
 */
package com.garsarel.profile.ui.screen

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.Close
import unnamed.DialNumber
import unnamed.NavigateBack
import unnamed.NavigateBackTwice
import unnamed.OTPAlternativeEffect
import unnamed.ShowRequestError

class OtpAlternativeEffectHandler(
    private val navigateUp: () -> Unit,
    private val navigateUpTwice: () -> Unit,
    private val context: Context,
    private val snackbarHostState: SnackbarHostState,
) {
    operator fun invoke(scope: CoroutineScope, effect: OTPAlternativeEffect) {
        when (effect) {
            is ShowRequestError -> {
                // showSnackbar suspends until the snackbar is dismissed, so it runs in a new
                // coroutine and invoke returns at once.
                scope.launch {
                    snackbarHostState.showSnackbar(
                        message = "Unable to request OTP",
                        duration = SnackbarDuration.Long
                    )
                }
            }

            is NavigateBack,
            is Close -> navigateUp()

            is NavigateBackTwice -> navigateUpTwice()

            is DialNumber -> {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call. effect.phone is parsed into the data URI as it stands, and the options
                // bundle is empty.
                ContextCompat.startActivity(
                    context,
                    Intent(Intent.ACTION_DIAL).apply {
                        data = Uri.parse(effect.phone)
                    },
                    Bundle(0)
                )
            }
        }
    }
}
