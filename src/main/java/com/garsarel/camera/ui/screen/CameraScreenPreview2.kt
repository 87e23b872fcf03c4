package com.garsarel.camera.ui.screen

import androidx.compose.material3.h1
import androidx.compose.runtime.f
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function2
import unnamed.ContentOptions
import unnamed.ContentState
import unnamed.a02
import unnamed.ax0
import unnamed.bk3
import unnamed.iq6
import unnamed.ln4
import unnamed.ne2
import androidx.compose.runtime.Composer

private object CameraScreenPreview2 : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        // The non-null assertion runs only when the masked flags equal 0x0002. Otherwise || short-circuits
        // and the body draws.
        if ((changed and 0x000b) != 0x0002 || !composer!!.skipping) {
            // The crop state and Uri arguments stay null, and only ContentOptions is supplied.
            val contentState = ContentState(ContentOptions(true, 2), null, null, 2045)
            val rememberedState: ax0 = ne2.Z0(composer)
            val firstState: h1 = androidx.compose.material3.d.x(false, composer, 0, 3)
            val secondState: h1 = androidx.compose.material3.d.x(false, composer, 0, 3)
            val composerImpl = composer!!
            // Remembered scope tied to the composition
            val remembered = bk3.n(composerImpl, 773894976, -492369756)
            // A new scope is built only when the lookup returns Composer.Empty. Any other stored value is
            // reused.
            val scopeHolder = if (remembered === Composer.Empty) iq6.o(ln4.l0(EmptyCoroutineContext, composerImpl), composerImpl) else remembered
            // Both endReplaceableGroup() calls run on either path, so the call sequence stays the same.
            composerImpl.endReplaceableGroup()
            val scope: a02 = (scopeHolder as f).a
            composerImpl.endReplaceableGroup()
            CameraScreen(contentState, rememberedState, true, firstState, secondState, scope, CameraScreenEmptyCallback, composerImpl, 1835464)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
