@file:OptIn(InternalComposeApi::class)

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
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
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
        // Only when these bits are still zero, record the scope result: 0x04 if changed(scope) is true,
        // otherwise 0x02.
        if (changed and 0x0E == 0) {
            changed = changed or if (composer.changed(scope)) 0x04 else 0x02
        }
        // Example: 0x80 with changed(scope) false becomes 0x82, which matches and reaches skipping. 0x84
        // masks to 0x80 and always runs the body.
        if ((changed and 0x28B) == 0x82) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val modifier = Modifier
        // scope must be a c59. Any other kqa throws ClassCastException before any node is emitted.
        val imageModifier = (scope as c59).a.b()
        // Inlined Box layout: emits a layout node holding a centred progress indicator
        composer.startReplaceableGroup(733328855)
        val measurePolicy = androidx.compose.foundation.layout.f.c(uya.a_3, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val constructor = androidx.compose.ui.node.d.b
        val skippableContent = androidx.compose.ui.layout.d.m(imageModifier)
        // Any other applier type stops here with NullPointerException after mn4.I(), before the node
        // is started.
        if (composer.applier !is Applier<*>) {
            mn4.I()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.e.j(composer, measurePolicy, androidx.compose.ui.node.d.g)
        androidx.compose.runtime.e.j(composer, localMap, androidx.compose.ui.node.d.f)
        val setCompositeKeyHash = androidx.compose.ui.node.d.j
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            LayoutOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        LayoutOutlines.startSkippableContent(0, skippableContent, SkippableUpdater<Any>(composer), composer, 2058660585)
        a1.b(0.0f, 0, 0, 30, 0L, 0L, composer, h.a.a(modifier, Alignment.Center))
        LayoutOutlines.endLayoutGroups(composer, false, true, false, false)
    }
}
