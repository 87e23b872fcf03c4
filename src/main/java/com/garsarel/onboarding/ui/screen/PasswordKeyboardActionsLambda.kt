/*
 * This keyboard action handler calls pc5.D with analytics and the "login" to "Login Button" pair,
 * then calls doLogin, in that order, each time the action fires.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.foundation.text.KeyboardActionScope
import kotlin.jvm.internal.Lambda
import unnamed.pc5
import unnamed.xe

internal class PasswordKeyboardActionsLambda(
    private val analytics: xe,
    private val doLogin: () -> Unit,
) : Lambda<Unit>(1), Function1<KeyboardActionScope, Unit> {
    override fun invoke(keyboardActions: KeyboardActionScope) {
        pc5.D(analytics, "login" to "Login Button")
        doLogin()
    }
}
