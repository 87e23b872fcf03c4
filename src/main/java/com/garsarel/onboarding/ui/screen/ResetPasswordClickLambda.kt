/*
 * This click handler calls onResetPassword with phone.value as read at click time, so edits made
 * after the handler was built are still included.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class ResetPasswordClickLambda(
    private val onResetPassword: (String) -> Unit,
    private val phone: MutableState<String>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onResetPassword(phone.value)
    }
}
