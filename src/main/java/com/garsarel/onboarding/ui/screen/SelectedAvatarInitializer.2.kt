package com.garsarel.onboarding.ui.screen

import kotlin.jvm.internal.Lambda
import unnamed.Callback0
import unnamed.EqualityPolicies
import unnamed.MutableValueState
import unnamed.RegistrationData
import unnamed.StateFactory

/**
 * Seeds the avatar selection from registrationData.avatar(). Structural equality means writing an
 * equal value is not treated as a change.
 */
internal class SelectedAvatarInitializer(
    private val registrationData: RegistrationData,
) : Lambda<Any?>(0),
    Callback0 {
    override fun invoke(): MutableValueState {
        val provideDelegate =
            StateFactory.create(
                registrationData.avatar(),
                EqualityPolicies.structural,
            )
        return provideDelegate
    }
}
