/*
 * Adapts OnboardingDataViewModel.login into a four-argument function object whose last argument is
 * the caller's Continuation. invoke casts the three String arguments, wraps the login call in a
 * suspend lambda and starts it on that continuation. The caller then receives either the Result
 * directly or the coroutine suspension marker.
 */
package com.garsarel.onboarding.ui.screen

import com.garsarel.onboarding.ui.di.OnboardingDataViewModel
import com.garsarel.sdk.api.response.LoginResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl

private class LoginReference(
    receiver: OnboardingDataViewModel
) : FunctionReferenceImpl(
    4,
    receiver,
    OnboardingDataViewModel::class.java,
    "login",
    "login-BWLJW6A(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // The casts below throw for a null or non-String argument before login is reached.
        val viewModel = receiver as OnboardingDataViewModel
        // Runs the suspend call with the caller's continuation; the result is returned boxed
        val call: suspend () -> Result<LoginResponse> = {
            viewModel.login(
                p1 as String,
                p2 as String,
                p3 as String
            )
        }
        return call.startCoroutineUninterceptedOrReturn(p4 as Continuation<Result<LoginResponse>>)
    }
}
