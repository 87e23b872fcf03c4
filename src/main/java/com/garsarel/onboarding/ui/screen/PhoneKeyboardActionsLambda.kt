/*
 * This keyboard action handler only forwards to checkPhoneNumber. Unlike the password field's
 * action, it sends nothing through pc5.D.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.foundation.text.KeyboardActionScope
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class PhoneKeyboardActionsLambda(
    private val checkPhoneNumber: () -> Unit,
) : Lambda<Unit>(1), Function1<KeyboardActionScope, Unit> {
    override fun invoke(keyboardActions: KeyboardActionScope) {
        checkPhoneNumber()
    }
}
