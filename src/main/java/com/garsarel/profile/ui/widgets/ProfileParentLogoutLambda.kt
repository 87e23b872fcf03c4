@file:OptIn(InternalComposeApi::class)

package com.garsarel.profile.ui.widgets

import androidx.compose.material3.j2
import androidx.compose.material3.l0
import androidx.compose.material3.s2
import com.garsarel.R
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import unnamed.LayoutOutlines
import unnamed.el9
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import unnamed.mn4
import androidx.compose.runtime.SkippableUpdater
import unnamed.rh1
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Applier
import unnamed.xob
import unnamed.yf5
import unnamed.yh1
import androidx.compose.runtime.*

internal object ProfileParentLogoutLambda : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        buttonScope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // changed is used unmodified. Under mask 0x51, 0x10 reaches skipping and may return early,
        // while 0x11 always builds the row.
        if ((changed and 0x51) == 0x10) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val verticalAlignment = Alignment.CenterVertically
        val horizontalArrangement = androidx.compose.foundation.layout.c.e
        // Inlined Row layout: emits a layout node holding the logout icon and label
        composer.startReplaceableGroup(693286680)
        val modifier = Modifier
        val measurePolicy = el9.a(horizontalArrangement, verticalAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val constructor = androidx.compose.ui.node.d.b
        val skippableContent = androidx.compose.ui.layout.d.m(modifier)
        // Any applier other than an Applier stops here with NullPointerException after mn4.I(), before
        // any node is created.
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
        // The hash setter runs when inserting is set or when rememberedValue() no longer equals compositeKeyHash, so an
        // unchanged hash is not rewritten.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            LayoutOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        LayoutOutlines.startSkippableContent(0, skippableContent, SkippableUpdater<Any>(composer), composer, 2058660585)
        // The icon is emitted before the label, so it comes first in the row's order.
        l0.b(
            mn4.b0(
                R.drawable.ic_logout,
                composer
            ), null,
            null,
            rh1.g,
            composer,
            0x0C38, 0x04
        )
        // The label comes from R.string.logout, so it follows the app's string resources and
        // locale.
        val text = yf5.n0(
            R.string.logout,
            composer
        )
        val textStyle = (composer.consume(s2.a) as xob).e
        j2.b(
            text,
            null, (composer.consume(androidx.compose.material3.o.a) as yh1).f(), 0L, null,
            null, null, 0L,
            null, null, 0L, 0,
            false, 0, 0, null,
            textStyle, composer, 0, 0, 65530
        )
        LayoutOutlines.endLayoutGroups(composer, false, true, false, false)
    }
}
