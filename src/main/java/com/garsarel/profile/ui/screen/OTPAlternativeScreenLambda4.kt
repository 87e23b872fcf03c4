package com.garsarel.profile.ui.screen

import androidx.compose.foundation.layout.t
import androidx.compose.material3.j2
import androidx.compose.material3.s2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import unnamed.ColorValues
import unnamed.ComposeStatics
import unnamed.ComposerOutlines
import unnamed.ImageButtonScope
import unnamed.NodeUpdater
import unnamed.ResourceHelpers
import unnamed.RowLayouts
import unnamed.TypographyStyles
import unnamed.UiHelpers
import androidx.compose.runtime.*

internal object OTPAlternativeScreenLambda4 : (ImageButtonScope, Composer, Int) -> Unit {

    override fun invoke(
        scope: ImageButtonScope,
        composer: Composer,
        changed: Int,
    ) {
        // If the caller left the scope bits (0xe) at zero, f(scope) fills them in: 4 when true,
        // else 2.
        val dirty =
            if ((changed and 0xe) == 0) {
                changed or (if ((composer as androidx.compose.runtime.d).f(scope)) 4 else 2)
            } else {
                changed
            }
        if ((dirty and 0x5b) == 18) {
            val composerImpl = composer as androidx.compose.runtime.d
            if (composerImpl.C()) {
                composerImpl.S()
                return
            }
        }
        // modifierBase stays unaligned so the icon can build on it. Only the row itself gets
        // scope.align.
        val modifierBase = Modifier
        val modifier = scope.align(modifierBase, ComposeStatics.boxAlignment)
        val alignment = ComposeStatics.verticalAlignment
        val composerImpl = composer as androidx.compose.runtime.d
        // Row node with the WhatsApp icon and label
        composerImpl.Y(693286680)
        val measurePolicy = RowLayouts.measurePolicy(androidx.compose.foundation.layout.c.a, alignment, composerImpl)
        composerImpl.Y(-1323940314)
        val keyHash = composerImpl.P
        val localMap = composerImpl.o()
        val factory = androidx.compose.ui.node.d.b
        val materializer = androidx.compose.ui.layout.d.m(modifier)
        // The throw follows invalidApplier(), so this branch never falls through to node creation.
        if (composer.applier !is Applier<*>) {
            UiHelpers.invalidApplier()
            throw NullPointerException()
        }
        composerImpl.b0()
        // n(factory) runs only while O is set. Otherwise m0() runs and factory goes unused.
        if (composerImpl.O) {
            composerImpl.n(factory)
        } else {
            composerImpl.m0()
        }
        androidx.compose.runtime.e.j(composerImpl, measurePolicy, androidx.compose.ui.node.d.g)
        androidx.compose.runtime.e.j(composerImpl, localMap, androidx.compose.ui.node.d.f)
        val setKeyHash = androidx.compose.ui.node.d.j
        // updateKeyHash is skipped only when O is clear and N() already equals keyHash.
        if (composerImpl.O || composerImpl.N() != keyHash) {
            ComposerOutlines.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        ComposerOutlines.invokeMaterializer(0, materializer, NodeUpdater(composerImpl), composerImpl, 2058660585)
        androidx.compose.foundation.e.d(
            UiHelpers.painterOf(com.garsarel.R.drawable.ic_whatsapp_ob, composerImpl),
            "whatsapp",
            t.n(androidx.compose.foundation.layout.a.x(modifierBase, 0.0f, 0.0f, 8f, 0.0f, 11), 20f),
            null,
            null,
            0.0f,
            null,
            composerImpl,
            440,
            120,
        )
        val str = ResourceHelpers.stringOf(com.garsarel.R.string.otp_get_otp_via_whatsapp, composerImpl)
        val textStyle = (composerImpl.l(s2.a) as TypographyStyles).smallLabel
        // The SMS label and the submit text use the same spOf(16.27) line height.
        val lineHeight = ResourceHelpers.spOf(16.27)
        j2.b(
            str,
            null,
            ColorValues.labelColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            TextAlign.Center,
            lineHeight,
            0,
            false,
            0,
            0,
            null,
            textStyle,
            composerImpl,
            384,
            6,
            63994,
        )
        // This has to follow both the icon and the text, so both land inside the row before
        // endNodeGroups runs.
        ComposerOutlines.endNodeGroups(composerImpl, false, true, false, false)
    }
}
