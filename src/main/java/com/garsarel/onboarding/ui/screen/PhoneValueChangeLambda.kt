/*
 * This text-change callback stores each new string unchanged in the phone state, which
 * ResetPasswordClickLambda later reads.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class PhoneValueChangeLambda(
    private val phone: MutableState<String>,
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(it: String) {
        phone.value = it
    }
}
