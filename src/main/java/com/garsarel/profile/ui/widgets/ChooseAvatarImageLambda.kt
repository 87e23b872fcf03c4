package com.garsarel.profile.ui.widgets

import androidx.compose.foundation.layout.h
import androidx.compose.material3.a1
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import unnamed.LayoutOutlines
import unnamed.c59
import unnamed.jx
import androidx.compose.ui.Modifier
import unnamed.kqa
import unnamed.mn4
import unnamed.nca
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import unnamed.uya
import androidx.compose.runtime.Applier
import androidx.compose.runtime.*

internal object ChooseAvatarImageLambda : Lambda<Unit>(4), Function4<kqa, jx, Composer, Int, Unit> {

    override fun invoke(
        scope: kqa,
        state: jx,
        composer: Composer, changed: Int
    ) {
        var changed = changed
        // Only when these bits are still zero, record the scope result: 0x04 if f(scope) is true,
        // otherwise 0x02.
        if (changed and 0x0E == 0) {
            changed = changed or if ((composer as androidx.compose.runtime.d).f(scope)) 0x04 else 0x02
        }
        // Example: 0x80 with f(scope) false becomes 0x82, which matches and reaches C(). 0x84
        // masks to 0x80 and always runs the body.
        if ((changed and 0x28B) == 0x82) {
            if ((composer as androidx.compose.runtime.d).C()) {
                composer.S()
                return
            }
        }
        val modifier = Modifier
        // scope must be a c59. Any other kqa throws ClassCastException before any node is emitted.
        val imageModifier = (scope as c59).a.b()
        val composerImpl = composer as androidx.compose.runtime.d
        // Inlined Box layout: emits a layout node holding a centred progress indicator
        composerImpl.Y(733328855)
        val measurePolicy = androidx.compose.foundation.layout.f.c(uya.a_3, false, composerImpl)
        composerImpl.Y(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.o()
        val constructor = androidx.compose.ui.node.d.b
        val skippableContent = androidx.compose.ui.layout.d.m(imageModifier)
        // Any other a_3 type stops here with NullPointerException after mn4.I(), before the node
        // is started.
        if (composerImpl.a_3 !is Applier<*>) {
            mn4.I()
            throw NullPointerException()
        }
        composerImpl.b0()
        if (composerImpl.O) {
            composerImpl.n(constructor)
        } else {
            composerImpl.m0()
        }
        androidx.compose.runtime.e.j(composerImpl, measurePolicy, androidx.compose.ui.node.d.g)
        androidx.compose.runtime.e.j(composerImpl, localMap, androidx.compose.ui.node.d.f)
        val setCompositeKeyHash = androidx.compose.ui.node.d.j
        if (composerImpl.O || composerImpl.N() != compositeKeyHash) {
            LayoutOutlines.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        LayoutOutlines.startSkippableContent(0, skippableContent, nca(composerImpl), composerImpl, 2058660585)
        a1.b(0.0f, 0, 0, 30, 0L, 0L, composerImpl, h.a.a(modifier, Alignment.Center))
        LayoutOutlines.endLayoutGroups(composerImpl, false, true, false, false)
    }
}
