/*
 * Builds one layout node around a painter supplied by the caller, centered in the column receiver
 * with t.n(Modifier, 120f). It opens two replaceable groups, then creates or reuses the node. Next
 * it writes the result of f.c, the composition local map and the compound key hash onto the node.
 * Finally it runs content that passes the painter to e.d with Shapes.circle and
 * LayoutConstants.contentScale. No skip test is made, so every call walks these steps in order.
 */
@file:OptIn(InternalComposeApi::class)

package com.garsarel.onboarding.ui.screen

import androidx.compose.foundation.e
import androidx.compose.foundation.layout.t
import androidx.compose.ui.draw.b
import kotlin.jvm.functions.Function5
import androidx.compose.runtime.Applier
import unnamed.BuilderAppender
import unnamed.ColumnScopeLike
import unnamed.ComposeSupport
import androidx.compose.runtime.Composer
import unnamed.GlideState
import unnamed.LayoutConstants
import androidx.compose.ui.Modifier
import unnamed.Shapes
import unnamed.SkippableUpdater
import androidx.compose.runtime.*

internal object DetailsScreenLambda19: Function5<ColumnScopeLike, GlideState, androidx.compose.ui.graphics.painter.a, Composer?, Int, Unit> {
    override operator fun invoke(scope: ColumnScopeLike, state: GlideState, painter: androidx.compose.ui.graphics.painter.a, composer: Composer?, changed: Int) {
        val baseModifier = Modifier
        val avatarSize = 120f
        // baseModifier and avatarSize are used again for the inner e.d modifier, so both sizes
        // follow this one value.
        val modifier = scope.align(t.n(baseModifier, avatarSize), LayoutConstants.center)
        // Box layout: measure policy, node creation and content
        composer!!.startReplaceableGroup(733328855)
        val maybeCached = androidx.compose.foundation.layout.f.c(LayoutConstants.topStart, false, composer)
        composer.startReplaceableGroup(-1323940314)
        // compoundKeyHash is captured before the node starts. This value is what the check below
        // compares and what updateKeyHash writes.
        val localMap = composer.compoundKeyHash
        val localCompositionCtx = composer.currentCompositionLocalMap
        val factory = androidx.compose.ui.node.d.b
        val materialized = androidx.compose.ui.layout.d.m(modifier)
        // An applier that is not an Applier causes invalidApplier, then a NullPointerException, so no
        // node is built.
        if (composer.applier !is Applier) {
            ComposeSupport.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // On the inserting pass a node is created from factory. On later passes the existing node
        // is taken with useNode().
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        androidx.compose.runtime.e.j(composer, maybeCached, androidx.compose.ui.node.d.g)
        androidx.compose.runtime.e.j(composer, localCompositionCtx, androidx.compose.ui.node.d.f)
        val setKeyHash = androidx.compose.ui.node.d.j
        // The key hash is rewritten on the inserting pass or when rememberedValue() differs from the captured compoundKeyHash. An
        // unchanged value is left alone.
        if (composer.inserting || composer.rememberedValue() != localMap) {
            BuilderAppender.updateKeyHash(localMap, composer, localMap, setKeyHash)
        }
        BuilderAppender.startContent(0, materialized, SkippableUpdater(composer), composer, 2058660585)
        e.d(painter, "avatar", b.b(t.n(baseModifier, avatarSize), Shapes.circle), null, LayoutConstants.contentScale, 0.0f, null, composer, 25016, 104)
        // endGroups follows the content. The two startReplaceableGroup calls and startReusableNode
        // above have no other end call in this method.
        BuilderAppender.endGroups(composer, false, true, false, false)
    }
}
