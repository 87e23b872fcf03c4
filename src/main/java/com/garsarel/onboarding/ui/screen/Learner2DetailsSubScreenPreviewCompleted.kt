/*
 * A suspend lambda with one continuation parameter. Calling create returns a new instance bound to
 * that continuation, and invoke runs it at once through invokeSuspend, which returns null without
 * suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.garsarel.onboarding.ui.screen

import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.ContinuationRef

internal class Learner2DetailsSubScreenPreviewCompleted(
    completion: ContinuationRef?
) : SuspendLambda(1, completion), Function1<Any?, Any?> {

    override fun create(completion: ContinuationRef): ContinuationRef =
        Learner2DetailsSubScreenPreviewCompleted(completion)

    override fun invoke(completion: ContinuationRef): Any? =
        (create(completion) as Learner2DetailsSubScreenPreviewCompleted).invokeSuspend(Unit)

    // Preview stub: completes at once without a result
    override fun invokeSuspend(result: Any): Any? = null
}
