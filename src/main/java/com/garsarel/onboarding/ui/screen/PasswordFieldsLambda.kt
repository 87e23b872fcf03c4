/*
 * Composes, inside a column, a password text field, an icon button wired to doLogin, and a d.q
 * call for the forgot-password action. Text edits flow through PasswordValueChangeLambda into
 * password. The keyboard action goes through PasswordKeyboardActionsLambda to doLogin, and the
 * reset click goes through ResetPasswordClickLambda, which hands the current phone value to
 * onResetPassword. Both remembered handlers sit in replaceable groups and are rebuilt only when
 * their inputs change or the slot is empty.
 */
@file:OptIn(InternalComposeApi::class)

package com.garsarel.onboarding.ui.screen

import androidx.compose.foundation.layout.t
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.o
import com.garsarel.analytics.util.TrackedClicks
import com.garsarel.designsystem.components.Components
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import unnamed.a26
import unnamed.b26
import unnamed.h1a
import unnamed.ip2
import androidx.compose.ui.Modifier
import unnamed.mi1
import unnamed.mn4
import unnamed.ni1
import androidx.compose.ui.Alignment
import unnamed.w58
import unnamed.xe
import unnamed.yf5
import androidx.compose.runtime.*

internal class PasswordFieldsLambda(
    private val password: MutableState<String>,
    private val passwordFocusRequester: androidx.compose.ui.focus.d,
    private val doLogin: () -> Unit,
    private val thisColumn: mi1,
    private val onResetPassword: (String) -> Unit,
    private val phone: MutableState<String>,
    private val analytics: xe,
    private val isPasswordValid: State<Boolean>,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val flags = changed
        // This returns early only when the 0xb check gives 2 and composer.skipping is true. Otherwise the
        // whole body runs.
        if ((flags and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val str = password.value
        val keyboardOptions = b26.a(
            b26.e,
            7,
            7,
            19
        )
        // The first slot of a26 holds PasswordKeyboardActionsLambda, so the keyboard action sends
        // the login pair to pc5.D and then calls doLogin, reaching the same doLogin as the button.
        val keyboardActions = a26(
            PasswordKeyboardActionsLambda(analytics, doLogin),
            null,
            null,
            62
        )
        // Only complain once something has been typed
        val errorText: String?
        if (password.value.isBlank()) {
            errorText = null
        } else {
            if (password.value.length < 6) {
                errorText = "Must be at least 6 characters"
            } else {
                errorText = null
            }
        }
        composer.startReplaceableGroup(-812157368)
        // changed is passed the MutableState itself rather than password.value. A rebuilt
        // PasswordValueChangeLambda is stored with updateRememberedValue so later compositions
        // find it in the slot.
        val passwordChanged = composer.changed(password)
        val passwordState = password
        var rememberedValueChange = composer.rememberedValue()
        val empty = Composer.Empty
        // A new handler is built only when composer.changed(password) is true or the slot is empty. Otherwise
        // the stored one is reused.
        if (passwordChanged || rememberedValueChange == empty) {
            rememberedValueChange = PasswordValueChangeLambda(passwordState)
            composer.updateRememberedValue(rememberedValueChange)
        }
        @Suppress("UNCHECKED_CAST")
        val onValueChange = rememberedValueChange as (String) -> Unit
        composer.endReplaceableGroup()
        Components.passwordTextField(
            "Password",
            str,
            errorText,
            keyboardOptions,
            keyboardActions,
            onValueChange,
            passwordFocusRequester,
            "password",
            composer,
            14155782,
            0
        )
        val nextIcon = mn4.b0(
            com.garsarel.R.drawable.button_next,
            composer
        )
        val booleanValue = isPasswordValid.value
        // The pair "login" to "Login Button" matches the pair PasswordKeyboardActionsLambda sends
        // to pc5.D, so the button path and the keyboard path use the same label.
        val onLoginClick = TrackedClicks.trackedClick("login" to "Login Button", doLogin, composer)
        val column = thisColumn
        val modifier = Modifier
        val density = composer.consume(o.e_2) as ip2
        // The top padding is 40 minus a value derived from yf5.J(16) through density. It therefore
        // varies with the density consumed from o.e_2 rather than being fixed.
        val buttonModifier = androidx.compose.foundation.layout.a.x(
            modifier,
            0.0f,
            40 - density.f0(density.F0(yf5.J(16))),
            0.0f,
            0.0f,
            13
        )
        val centerHorizontally = Alignment.CenterHorizontally
        // thisColumn is cast to ni1 for the alignment, and any other type throws
        // ClassCastException here. isPasswordValid.value is passed straight through as the third
        // argument.
        Components.iconButton(
            (column as ni1).a(buttonModifier, centerHorizontally),
            nextIcon,
            booleanValue,
            onLoginClick,
            null,
            null,
            null,
            "login",
            AuthScreenComposables.loginButtonContent,
            composer,
            113246272,
            112
        )
        val forgotPasswordEvent = "forgot_password" to "forgot_password"
        composer.startReplaceableGroup(-812154251)
        // The non-short-circuit or makes sure composer.changed(phone) is called even when composer.changedInstance returns true.
        val resetChanged = composer.changedInstance(onResetPassword) or composer.changed(phone)
        val onReset = onResetPassword
        val phoneState = phone
        var rememberedResetClick = composer.rememberedValue()
        // The reset handler reads phone.value only when it is invoked, so a remembered handler
        // still sends the newest number. It is rebuilt only for a new onResetPassword instance, a
        // changed phone, or an empty slot.
        if (resetChanged || rememberedResetClick == empty) {
            rememberedResetClick = ResetPasswordClickLambda(onReset, phoneState)
            composer.updateRememberedValue(rememberedResetClick)
        }
        @Suppress("UNCHECKED_CAST")
        val onForgotPassword = rememberedResetClick as () -> Unit
        composer.endReplaceableGroup()
        val onForgotPasswordClick = TrackedClicks.trackedClick(forgotPasswordEvent, onForgotPassword, composer)
        val fullWidth = t.c((thisColumn as ni1).a(modifier, centerHorizontally), 1.0f)
        val f1 = 12f
        // ForgotPasswordSemanticsLambda.INSTANCE is one shared object, so no new semantics lambda
        // is allocated on each composition.
        val forgotPasswordModifier = h1a.b(
            androidx.compose.foundation.layout.a.x(fullWidth, 0.0f, f1, 0.0f, 0.0f, 13),
            false,
            ForgotPasswordSemanticsLambda.INSTANCE
        )
        val f2 = 16f
        // f1 = 12 is the modifier's padding argument and also the first and third w58 values,
        // while f2 = 16 is the second and fourth.
        androidx.compose.material3.d.q(
            onForgotPasswordClick,
            forgotPasswordModifier,
            false,
            null,
            null,
            null,
            null,
            w58(f1, f2, f1, f2),
            null,
            AuthScreenComposables.forgotPasswordContent,
            composer,
            817889280,
            380
        )
    }
}
