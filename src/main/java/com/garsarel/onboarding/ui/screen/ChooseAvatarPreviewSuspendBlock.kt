/*
 * Supplies a one-argument suspend lambda used as the preview's completion callback, and it does no
 * work. invoke creates a fresh instance bound to the given continuation and calls invokeSuspend
 * with Unit. That call returns null on its first and only step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.garsarel.onboarding.ui.screen

import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.ContinuationRef
import unnamed.DebugInfo

@DebugInfo(c = "com.garsarel.onboarding.ui.screen.DetailsScreenKt\$ChooseAvatarDetailsSubScreenPreview\$1\$1\$3", f = "DetailsScreen.kt", l = [], m = "invokeSuspend")
internal class ChooseAvatarPreviewSuspendBlock(
    completion: ContinuationRef<in ChooseAvatarPreviewSuspendBlock>?,
) : SuspendLambda(1, completion),
    Function1<Any?, Any?> {
    private var label: Int = 0

    override fun create(completion: ContinuationRef<*>): ContinuationRef<Unit> =
        ChooseAvatarPreviewSuspendBlock(completion as ContinuationRef<in ChooseAvatarPreviewSuspendBlock>) as ContinuationRef<Unit>

    /**
     * completion must be a ContinuationRef, or the cast throws.
     */
    override fun invoke(completion: Any?): Any? = (create(completion as ContinuationRef<*>) as ChooseAvatarPreviewSuspendBlock).invokeSuspend(Unit)

    // The preview completes at once without a result
    override fun invokeSuspend(result: Any?): Any? {
        val coroutine_SUSPENDED =
            CoroutineSingletons.COROUTINE_SUSPENDED
        // label is never changed in this class, so it stays 0 and a first call passes this check.
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        kotlin.b.b(result)
        return null
    }
}
