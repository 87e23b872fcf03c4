/*
 * This semantics block calls o1a.l with the receiver and the fixed string "forgot password". Its
 * single INSTANCE is reused by PasswordFieldsLambda on every composition.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda
import unnamed.o1a

internal class ForgotPasswordSemanticsLambda : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        o1a.l(semantics, "forgot password")
    }

    companion object {
        @JvmField
        val INSTANCE = ForgotPasswordSemanticsLambda()
    }
}
