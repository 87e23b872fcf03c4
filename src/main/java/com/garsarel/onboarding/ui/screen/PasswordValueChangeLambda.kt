/*
 * This text-change callback writes each new string straight into the shared password state, with
 * no trimming or length check.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class PasswordValueChangeLambda(
    private val password: MutableState<String>,
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(it: String) {
        password.value = it
    }
}
