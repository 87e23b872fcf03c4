/*
 * Lays out the intro screen inside the caller's paddingValues. A first container draws a
 * background pebble image whose size and start offset depend on the device type. A column follows
 * holding the onboarding pager, a row of indicator dots and a tracked "get started" image button.
 * Every layout node is emitted in the same order: start groups, build the measure policy, check
 * the applier, create or reuse the node, set the policy, the locals and the key hash, then
 * materialize the modifier. The pages themselves are drawn by IntroScreenPagerContent, which
 * receives the same pages list and device type.
 */
@file:OptIn(InternalComposeApi::class)

package com.garsarel.onboarding.ui.screen

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.h
import androidx.compose.foundation.layout.t
import com.garsarel.analytics.util.AnalyticsClicks
import com.garsarel.designsystem.components.BottomSheetDialogHelper
import com.garsarel.designsystem.theme.DeviceType
import kotlin.jvm.internal.Lambda
import kotlin.math.abs
import unnamed.ColorPalette
import unnamed.ColumnPolicies
import unnamed.ComposableLambdas
import unnamed.ComposeGroups
import unnamed.ComposeSupport
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import unnamed.CornerShapes
import androidx.compose.ui.Modifier
import unnamed.FloatRanges
import unnamed.InsetValues
import unnamed.NodeApplier
import unnamed.OnboardingPage
import unnamed.Pairs
import unnamed.RowPolicies
import unnamed.ShapeDefaults
import unnamed.UiConstants
import androidx.compose.runtime.*

internal class IntroScreenContent(
    private val deviceType: DeviceType,
    private val screenHeight: Float,
    private val pagerState: androidx.compose.foundation.pager.c,
    private val getStartedClicked: Function0<Any?>,
    private val onboardingPages: List<OnboardingPage>,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    // The untyped entry point needs InsetValues, a Composer and a Number, or the casts throw
    // ClassCastException. The Number is truncated to Int and becomes the changed flags.
    override fun invoke(paddingValues: Any?, composer: Any?, params: Any?): Any? {
        invoke(paddingValues as InsetValues, composer as Composer, (params as Number).toInt())
        return Unit
    }

    operator fun invoke(paddingValues: InsetValues, composer: Composer, params: Int) {
        var dirty = params
        // When bits 0xe say nothing about paddingValues, the composer is asked directly: 4 marks
        // them changed, 2 marks them the same.
        if ((params and 0xe) == 0) {
            dirty = params or (if (composer.changed(paddingValues)) 4 else 2)
        }
        // For example, params 0x10 with unchanged paddingValues gives dirty 0x12, and 0x12 and
        // 0x5b is 18, so a skipping composer jumps to the group end and emits nothing. params 0
        // gives dirty 2, which never matches.
        if ((dirty and 0x5b) == 18) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The constructor fields are copied into locals here and again before the column, and
        // later steps read only those locals.
        val modifier = Modifier
        val fillMaxSize: FillElement = t.c
        val type = deviceType
        composer.startReplaceableGroup(733328855)
        val boxPolicy = androidx.compose.foundation.layout.f.c(UiConstants.boxAlignment, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val boxKeyHash = composer.compoundKeyHash
        val boxLocalValues = composer.currentCompositionLocalMap
        val createNode = androidx.compose.ui.node.d.b
        val boxContent = androidx.compose.ui.layout.d.m(fillMaxSize)
        // This test is computed once and reused for the column and the row. When the applier is
        // not a NodeApplier, invalidApplier is called and a NullPointerException is thrown.
        val validApplier = composer.applier is NodeApplier
        if (!validApplier) {
            ComposeSupport.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // A node is created only while inserting; on recomposition the existing node is reused.
        if (composer.inserting) {
            composer.createNode(createNode)
        } else {
            composer.useNode()
        }
        val setPolicy = androidx.compose.ui.node.d.g
        androidx.compose.runtime.e.j(composer, boxPolicy, setPolicy)
        val setLocals = androidx.compose.ui.node.d.f
        androidx.compose.runtime.e.j(composer, boxLocalValues, setLocals)
        val setKeyHash = androidx.compose.ui.node.d.j
        // The key hash is written on first insertion, or when the remembered value no longer
        // equals compoundKeyHash.
        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
            ComposeGroups.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        ComposeGroups.materialize(0, boxContent, SkippableUpdater<Any>(composer), composer, 2058660585)
        val boxScope = h.a
        val pebble = ComposeSupport.painterFor(com.garsarel.R.drawable.background_pebble_tr, composer)
        val pebbleScale = UiConstants.backgroundScale
        val pebbleAligned = boxScope.a(modifier, UiConstants.backgroundAlignment)
        // These whens list all seven DeviceType values with no else, so adding a type will not
        // compile until each one is extended. For example, TABLET gives size 380 and start 75,
        // while SMALL gives 320 and 52.
        val pebbleSize = when (type) {
            DeviceType.SMALL -> 320f
            DeviceType.MEDIUM -> 350f
            DeviceType.COMPACT, DeviceType.LARGE -> 370f
            DeviceType.TABLET, DeviceType.ULESSONTAB1, DeviceType.ULESSONTAB2 -> 380f
        }
        val pebbleSized = t.d(pebbleAligned, pebbleSize)
        val pebbleStart = when (type) {
            DeviceType.SMALL, DeviceType.MEDIUM -> 52f
            DeviceType.COMPACT, DeviceType.LARGE -> 80f
            DeviceType.TABLET, DeviceType.ULESSONTAB1, DeviceType.ULESSONTAB2 -> 75f
        }
        // The image call receives the pebble painter, the modifier built from pebbleSized with
        // pebbleStart as its first float, and pebbleScale.
        androidx.compose.foundation.e.d(
            pebble, null, androidx.compose.foundation.layout.a.x(pebbleSized, pebbleStart, 0.0f, 0.0f, 0.0f, 14),
            null, pebbleScale, 0.0f, null, composer, 24632, 104
        )
        ComposeGroups.endGroups(composer, false, true, false, false)
        val columnAlignment = UiConstants.columnAlignment
        // The column modifier is built from paddingValues first, then wrapped by e.r with
        // e.q(composer), and finally given IntrinsicSize.Max.
        val columnModifier = androidx.compose.foundation.layout.a.n(
            androidx.compose.foundation.e.r(
                androidx.compose.foundation.layout.a.s(modifier, paddingValues),
                androidx.compose.foundation.e.q(composer)
            ),
            IntrinsicSize.Max
        )
        val pageType = deviceType
        val height = screenHeight
        val state = pagerState
        val onGetStarted = getStartedClicked
        val pages = onboardingPages
        composer.startReplaceableGroup(-483455358)
        val columnPolicy = ColumnPolicies.columnPolicy(androidx.compose.foundation.layout.c.c, columnAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocalValues = composer.currentCompositionLocalMap
        val columnContent = androidx.compose.ui.layout.d.m(columnModifier)
        if (!validApplier) {
            ComposeSupport.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(createNode)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.e.j(composer, columnPolicy, setPolicy)
        androidx.compose.runtime.e.j(composer, columnLocalValues, setLocals)
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            ComposeGroups.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        ComposeGroups.materialize(0, columnContent, SkippableUpdater<Any>(composer), composer, 2058660585)
        val pagerContainer = t.c(modifier, 1.0f)
        // Only COMPACT (0.65) and ULESSONTAB2 (0.75) differ; any other type falls to 0.7. For
        // example, a screenHeight of 800 gives 520 on COMPACT and 560 on MEDIUM.
        val heightFraction = when (pageType) {
            DeviceType.COMPACT -> 0.65f
            DeviceType.ULESSONTAB2 -> 0.75f
            else -> 0.7f
        }
        val pagerSized = t.d(pagerContainer, height * heightFraction)
        // SMALL gets 0 and TABLET the largest value, 75. The value goes in the second float slot
        // of a.x below.
        val pagerTop = when (pageType) {
            DeviceType.SMALL -> 0f
            DeviceType.MEDIUM -> 29f
            DeviceType.COMPACT -> 47f
            DeviceType.LARGE, DeviceType.ULESSONTAB2 -> 50f
            DeviceType.TABLET -> 75f
            DeviceType.ULESSONTAB1 -> 32f
        }
        val pagerModifier = androidx.compose.foundation.layout.a.x(pagerSized, 0.0f, pagerTop, 0.0f, 0.0f, 13)
        // pageSpacing is passed twice, once through a.b and once directly, so both uses change
        // together.
        val pageSpacing = 10f
        // The page lambda is a new IntroScreenPagerContent built from the same pages and pageType
        // on each run, so the pages and the dots index one list.
        androidx.compose.foundation.pager.a.a(
            state, pagerModifier, androidx.compose.foundation.layout.a.b(pageSpacing, 2), null, 2, pageSpacing, null,
            null, false, false, null, null,
            ComposableLambdas.create(composer, 2134532597, IntroScreenPagerContent(pages, pageType)),
            composer, 221568, 384, 4040
        )
        // Page indicator row
        val indicatorRowModifier = androidx.compose.foundation.layout.a.v(HorizontalAlignElement(columnAlignment), 0.0f, 4f, 1)
        // dotSize feeds both c.g for the row spacing and t.n for each dot, so the two values stay
        // equal.
        val dotSize = 8f
        val dotSpacing = androidx.compose.foundation.layout.c.g(dotSize)
        composer.startReplaceableGroup(693286680)
        val rowPolicy = RowPolicies.rowPolicy(dotSpacing, UiConstants.rowAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocalValues = composer.currentCompositionLocalMap
        val rowContent = androidx.compose.ui.layout.d.m(indicatorRowModifier)
        if (!validApplier) {
            ComposeSupport.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(createNode)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.e.j(composer, rowPolicy, setPolicy)
        androidx.compose.runtime.e.j(composer, rowLocalValues, setLocals)
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            ComposeGroups.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        ComposeGroups.materialize(0, rowContent, SkippableUpdater<Any>(composer), composer, 2058660585)
        // pageOffset is the k() reading added to the j() value. For example, pageOffset 0.3 gives
        // dot 0 a blend of 0.7, dot 1 a blend of 0.3, and dot 2 (distance 1.7) a blend of 0.
        val currentPage = state.j().toFloat()
        val pageOffset = state.k() + currentPage
        composer.startReplaceableGroup(-322887396)
        val count = pages.size
        // There is one dot per page, so an empty list draws none. A dot one page or more from
        // pageOffset gets 0, the inactive colour. With pageOffset exactly 1.0, dot 1 gets 1 - |1 -
        // 1.0| = 1 (fully active) and dots 0 and 2 get 0.
        for (index in 0 until count) {
            // Colour fades towards the active colour as the pager nears this dot
            androidx.compose.foundation.layout.f.a(
                androidx.compose.foundation.e.g(
                    androidx.compose.ui.draw.b.b(t.n(modifier, dotSize), CornerShapes.full),
                    androidx.compose.ui.graphics.b.q(
                        ColorPalette.indicatorInactive,
                        ColorPalette.indicatorActive,
                        FloatRanges.clamp(if (abs(index - pageOffset) >= 1.0f) 0.0f else 1.0f - abs(index - pageOffset), 0.0f, 1.0f)
                    ),
                    ShapeDefaults.basic
                ),
                composer,
                0
            )
        }
        ComposeGroups.endGroups(composer, false, false, true, false)
        composer.endReplaceableGroup()
        // The button receives onClick, built by trackedClick from the event pair and onGetStarted,
        // rather than getStartedClicked itself.
        val onClick = AnalyticsClicks.trackedClick(
            Pairs.pairOf("onboarding_get_started", "onboarding get started"), onGetStarted, composer
        )
        val buttonBackground = ComposeSupport.painterFor(com.garsarel.R.drawable.button_background, composer)
        val buttonAlignment = HorizontalAlignElement(columnAlignment)
        val bottomPadding = 16f
        // For example, TABLET and ULESSONTAB2 get 64 here and SMALL gets 32. bottomPadding stays
        // 16 for every type.
        val buttonTop = when (pageType) {
            DeviceType.SMALL -> 32f
            DeviceType.MEDIUM -> 40f
            DeviceType.LARGE, DeviceType.COMPACT, DeviceType.ULESSONTAB1 -> 48f
            DeviceType.TABLET, DeviceType.ULESSONTAB2 -> 64f
        }
        val buttonModifier = androidx.compose.foundation.layout.a.x(buttonAlignment, 0.0f, buttonTop, 0.0f, bottomPadding, 5)
        val buttonContent = IntroScreenSingletons.getStartedContent
        // The button is given the button_background painter, onClick, the label "get started" and
        // the shared getStartedContent.
        BottomSheetDialogHelper.imageButton(
            buttonModifier, buttonBackground, false, onClick, null, null, null, "get started", buttonContent,
            composer, 113246272, 116
        )
        ComposeGroups.endGroups(composer, false, true, false, false)
    }
}
