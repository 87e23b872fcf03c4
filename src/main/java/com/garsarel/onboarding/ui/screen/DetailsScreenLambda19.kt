package com.garsarel.onboarding.ui.screen

import androidx.compose.foundation.e
import androidx.compose.foundation.layout.t
import androidx.compose.ui.draw.b
import kotlin.jvm.functions.Function5
import unnamed.Applier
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

/**
 * Draws the loaded painter inside a 120f box that is centred in the column scope.
 */
internal object DetailsScreenLambda19: Function5<ColumnScopeLike, GlideState, androidx.compose.ui.graphics.painter.a, Composer?, Int, Unit> {
    override operator fun invoke(scope: ColumnScopeLike, state: GlideState, painter: androidx.compose.ui.graphics.painter.a, composer: Composer?, changed: Int) {
        val baseModifier = Modifier
        val avatarSize = 120f
        val modifier = scope.align(t.n(baseModifier, avatarSize), LayoutConstants.center)
        val composerImpl = composer as androidx.compose.runtime.d
        // Box layout: measure policy, node creation and content
        composerImpl.Y(733328855)
        val maybeCached = androidx.compose.foundation.layout.f.c(LayoutConstants.topStart, false, composerImpl)
        composerImpl.Y(-1323940314)
        val localMap = composerImpl.P
        val localCompositionCtx = composerImpl.o()
        val factory = androidx.compose.ui.node.d.b
        val materialized = androidx.compose.ui.layout.d.m(modifier)
        // An a_3 that is not an Applier causes invalidApplier, then a NullPointerException, so no
        // node is built.
        if (composerImpl.a_3 !is Applier) {
            ComposeSupport.invalidApplier()
            throw NullPointerException()
        }
        composerImpl.b0()
        if (composerImpl.O) composerImpl.n(factory) else composerImpl.m0()
        androidx.compose.runtime.e.j(composerImpl, maybeCached, androidx.compose.ui.node.d.g)
        androidx.compose.runtime.e.j(composerImpl, localCompositionCtx, androidx.compose.ui.node.d.f)
        val setKeyHash = androidx.compose.ui.node.d.j
        // The key hash is rewritten on the O pass or when N() differs from the captured P. An
        // unchanged value is left alone.
        if (composerImpl.O || composerImpl.N() != localMap) {
            BuilderAppender.updateKeyHash(localMap, composerImpl, localMap, setKeyHash)
        }
        BuilderAppender.startContent(0, materialized, SkippableUpdater(composerImpl), composerImpl, 2058660585)
        // avatarSize is used for both the outer box and the image, so both stay 120f.
        e.d(painter, "avatar", b.b(t.n(baseModifier, avatarSize), Shapes.circle), null, LayoutConstants.contentScale, 0.0f, null, composerImpl, 25016, 104)
        // endGroups comes after the image call, so the image is emitted before the box is ended.
        BuilderAppender.endGroups(composerImpl, false, true, false, false)
    }
}
