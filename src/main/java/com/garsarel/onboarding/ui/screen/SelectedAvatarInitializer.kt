/*
 * Supplies selection state. SelectedAvatarInitializer starts with no Uri, which keeps the save
 * button disabled. SelectedAvatarSeed instead builds a MutableValueState from
 * registrationData.avatar() with structural equality, so an avatar already present in the
 * registration data can serve as the starting value.
 */
package com.garsarel.onboarding.ui.screen

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import unnamed.EqualityPolicies
import unnamed.MutableValueState
import unnamed.RegistrationData
import unnamed.StateFactory

internal object SelectedAvatarInitializer : Lambda<MutableState<Uri?>>(0), Function0<MutableState<Uri?>> {
    override fun invoke(): MutableState<Uri?> =
        mutableStateOf(
            value = null,
            policy = structuralEqualityPolicy(),
        )
}


internal class SelectedAvatarSeed(
    private val registrationData: RegistrationData,
) : Lambda<Any?>(0),
    Function0<Any?> {
    /**
     * Each call builds a new state from registrationData.avatar() as read at that moment.
     */
    override fun invoke(): MutableValueState {
        val provideDelegate =
            StateFactory.create(
                registrationData.avatar(),
                EqualityPolicies.structural,
            )
        return provideDelegate
    }
}
