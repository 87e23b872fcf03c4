/*
 * Creates a new MutableStateRef holding the empty string under StructuralPolicy.INSTANCE each time
 * it is invoked.
 */
package com.garsarel.onboarding.ui.screen

import kotlin.jvm.internal.Lambda
import unnamed.MutableStateRef
import unnamed.StateFactory
import unnamed.StructuralPolicy

internal object Learner2DetailsSubScreenPassword : Lambda<MutableStateRef>(0), Function0<Any?> {
    override fun invoke(): MutableStateRef = StateFactory.mutableStateOf("", StructuralPolicy.INSTANCE)
}
