/*
 * Runs when the save button is pressed. It logs an onboarding_selected_avatar event with the last
 * path segment of the chosen Uri, writes the Uri as a string into the registration data, and then
 * calls navigateUp.
 */
package com.garsarel.onboarding.ui.screen

import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import unnamed.Analytics
import unnamed.AnalyticsEvents
import unnamed.RegistrationData

internal class AvatarSaveAction(
    private val analytics: Analytics,
    private val registrationData: RegistrationData,
    private val navigateUp: Function0<Unit>,
    private val selectedAvatarDelegate: MutableState<Uri?>,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val value = selectedAvatarDelegate.value
        val lastPathSegment = value?.lastPathSegment ?: ""
        val event = "onboarding_selected_avatar" to lastPathSegment
        AnalyticsEvents.trackEvent(analytics, event)

        // The avatar is written before navigateUp is invoked, so it is already stored when
        // navigation starts.
        registrationData.avatar = selectedAvatarDelegate.value.toString()
        navigateUp.invoke()
    }
}
