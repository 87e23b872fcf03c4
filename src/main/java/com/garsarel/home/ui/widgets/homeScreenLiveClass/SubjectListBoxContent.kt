/*
 * Content lambda with an hk0 receiver. Unless it can skip, it wraps the given modifier with t.f,
 * t.t, e.g (using rh1.h and a qk9.b shape) and layout.a.u. It then passes that modifier and a new
 * SubjectListScope to a function in androidx.compose.foundation.lazy.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

import androidx.compose.foundation.layout.t

import unnamed.hk0
import unnamed.ma7
import unnamed.qk9
import unnamed.rh1
import androidx.compose.runtime.Composer

internal class SubjectListBoxContent(val modifier: ma7,
                                  val subjects: List<String>,
                                  val onSubjectSelect: (String) -> Unit
) : Function3<hk0, Composer, Int, Unit> {
    override fun invoke(
        boxWithConstraints: hk0,
        composer: Composer,
        changed: Int,
    ) {
        // 0x51 keeps bits 1, 16 and 64, and only the value 16 allows a skip: changed 16 may skip,
        // but 17 or 80 always draws.
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val verticalArrangement = androidx.compose.foundation.layout.c.g(20f)
        val sizedModifier = t.t(t.f(modifier, 0.0f, 300f, 1), 0.0f, 250f, 1)
        val background = rh1.h
        // The same 8f goes to both qk9.b and layout.a.u, so editing cornerSize changes both calls.
        val cornerSize = 8f
        androidx.compose.foundation.lazy.a.a(
            androidx.compose.foundation.layout.a.u(
                androidx.compose.foundation.e.g(sizedModifier, background, qk9.b(cornerSize)),
                cornerSize,
                10f
            ),
            null,
            null,
            false,
            verticalArrangement,
            null,
            null,
            false,
            SubjectListScope(
                subjects = subjects,
                onSubjectSelect = onSubjectSelect
            ),
            composer,
            24576,
            238
        )
    }
}
