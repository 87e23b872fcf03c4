/*
 * Draws a row, aligned in its image-button scope, holding an icon from the ic_whatsapp_ob drawable
 * followed by the otp_get_otp_via_whatsapp string. After the skip test it opens the row's groups,
 * creates or reuses the layout node, writes the measure policy, locals and key hash, and passes
 * the materializer to ComposerOutlines.invokeMaterializer before adding the two children. The
 * row's groups and node are not ended before ComposerOutlines.endNodeGroups, the final call.
 */
@file:OptIn(InternalComposeApi::class)

package com.garsarel.profile.ui.screen

import androidx.compose.foundation.layout.t
import androidx.compose.material3.j2
import androidx.compose.material3.s2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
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
        // If the caller left the scope bits (0xe) at zero, changed(scope) fills them in: 4 when true,
        // else 2.
        val dirty =
            if ((changed and 0xe) == 0) {
                changed or (if (composer.changed(scope)) 4 else 2)
            } else {
                changed
            }
        // changed 1 with changed(scope) false gives dirty 3, and 3 and 0x5b is 3, so the row is
        // composed without asking skipping; changed 16 with false gives 18 and skipping decides.
        if ((dirty and 0x5b) == 18) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // modifierBase stays the bare Modifier so the icon's chain below starts from it; only the
        // row itself gets the scope alignment.
        val modifierBase = Modifier
        val modifier = scope.align(modifierBase, ComposeStatics.boxAlignment)
        val alignment = ComposeStatics.verticalAlignment
        // Row node with the WhatsApp icon and label
        composer.startReplaceableGroup(693286680)
        // The row's measure policy pairs c.a with ComposeStatics.verticalAlignment, so both
        // children are placed under the same vertical alignment.
        val measurePolicy = RowLayouts.measurePolicy(androidx.compose.foundation.layout.c.a, alignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val factory = androidx.compose.ui.node.d.b
        val materializer = androidx.compose.ui.layout.d.m(modifier)
        if (composer.applier !is Applier<*>) {
            UiHelpers.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // createNode(factory) runs only while inserting is set. Otherwise useNode() runs and factory goes unused.
        if (composer.inserting) {
            // On first insertion the node comes from factory; on later runs useNode keeps the
            // existing node and its state.
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.e.j(composer, measurePolicy, androidx.compose.ui.node.d.g)
        androidx.compose.runtime.e.j(composer, localMap, androidx.compose.ui.node.d.f)
        val setKeyHash = androidx.compose.ui.node.d.j
        // updateKeyHash is skipped only when inserting is clear and rememberedValue() already equals keyHash.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            // keyHash is passed twice together with setKeyHash; the call is avoided only when a
            // stored hash already matches.
            ComposerOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        // Here the 2058660585 key goes to invokeMaterializer along with materializer and a
        // NodeUpdater, where the column lambdas open that group themselves after invoking the
        // materializer.
        ComposerOutlines.invokeMaterializer(0, materializer, NodeUpdater(composer), composer, 2058660585)
        // The icon's modifier chain starts from modifierBase, not from modifier, so the scope
        // alignment is not applied to the icon again; its chain is a.x with 8f and 11, wrapped by
        // t.n with 20f.
        androidx.compose.foundation.e.d(
            UiHelpers.painterOf(com.garsarel.R.drawable.ic_whatsapp_ob, composer),
            "whatsapp",
            t.n(androidx.compose.foundation.layout.a.x(modifierBase, 0.0f, 0.0f, 8f, 0.0f, 11), 20f),
            null,
            null,
            0.0f,
            null,
            composer,
            440,
            120,
        )
        val str = ResourceHelpers.stringOf(com.garsarel.R.string.otp_get_otp_via_whatsapp, composer)
        val textStyle = (composer.consume(s2.a) as TypographyStyles).smallLabel
        val lineHeight = ResourceHelpers.spOf(16.27)
        // The text gets a null modifier, so its placement comes only from the row; it uses
        // smallLabel, ColorValues.labelColor, centered alignment and the lineHeight from
        // spOf(16.27).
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
            composer,
            384,
            6,
            63994,
        )
        ComposerOutlines.endNodeGroups(composer, false, true, false, false)
    }
}
