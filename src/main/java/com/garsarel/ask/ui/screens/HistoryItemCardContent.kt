/*
 * Composes the body of one history card: an outer row holding a column with the question text and
 * a subject-and-time line, next to a box with an options button and a dropdown menu. Each of the
 * four layout nodes is built by the same sequence on impl: replaceable groups, measure policy,
 * reusable node, local map, key hash, then invokeMaterialized. Later endLayout calls close them in
 * reverse order of opening. The shared expanded state ties the parts together: HistoryItemMenuOpen
 * sets it true, and HistoryItemMenuDismiss and the delete click set it false. Reading it here
 * makes the card recompose when it changes.
 */
@file:OptIn(InternalComposeApi::class)

package com.garsarel.ask.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.f
import androidx.compose.foundation.layout.t
import androidx.compose.material3.j2
import androidx.compose.material3.s2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.e
import androidx.compose.ui.Modifier

import com.garsarel.ask.data.type.ChatItem
import com.garsarel.ask.data.type.getTime

import unnamed.BasicShapes
import unnamed.ColumnLayout
import unnamed.ComposableLambdas
import unnamed.ComposeErrors
import unnamed.FontWeights
import unnamed.LayoutOutlines
import unnamed.NodeUpdater
import unnamed.RowLayout
import unnamed.SurfaceColors
import unnamed.TextColors
import unnamed.TextStyleSpec
import unnamed.TypographySet
import unnamed.UiConstants
import unnamed.UiUnits

/**
 * Card content lambda invoked with a ColumnScope, a composer and changed flags; item supplies the
 * texts, expanded is the menu's open state, and onDelete is only handed on to the menu content.
 */
internal class HistoryItemCardContent(
    private val item: ChatItem,
    private val expanded: MutableState<Boolean>,
    private val onDelete: () -> Unit,
) : Function3<ColumnScope, Composer?, Int, Unit> {
    override fun invoke(
        cardScope: ColumnScope,
        composer: Composer?,
        changed: Int,
    ) {
        // The body is skipped only when the masked changed bits equal 16 and the composer is
        // skipping; with changed 0 the mask gives 0, so the card is always composed.
        if ((changed and 0x51) == 16) {
            val impl = composer!!
            if (impl.skipping) {
                impl.skipToGroupEnd()
                return
            }
        }
        val modifier = Modifier
        val rowModifier = androidx.compose.foundation.layout.a.t(t.c(modifier, 1.0f), 12f)
        // spacing is used twice: as the gap passed to c.g for the outer row, and again as the
        // argument to t.d after the question text.
        val spacing = 8f
        val horizontalArrangement = androidx.compose.foundation.layout.c.g(spacing)
        val verticalAlignment = UiConstants.centerVertically
        val impl = composer!!

        // Row: question column and options menu
        impl.startReplaceableGroup(693286680)
        val rowMeasurePolicy = RowLayout.measurePolicy(horizontalArrangement, verticalAlignment, impl)
        impl.startReplaceableGroup(-1323940314)
        val rowKeyHash = impl.compoundKeyHash
        val rowLocalMap = impl.currentCompositionLocalMap
        val nodeFactory = androidx.compose.ui.node.d.b
        val rowContent = androidx.compose.ui.layout.d.m(rowModifier)
        // The applier check runs once and its result is reused before each of the four node
        // sequences; a false result calls ComposeErrors.invalidApplier before the node is started.
        val hasNodeApplier = impl.a is Applier<*>
        if (!hasNodeApplier) {
            ComposeErrors.invalidApplier()
        }
        impl.startReusableNode()
        // createNode with nodeFactory runs only while inserting, which is the first composition of
        // this slot; on recomposition useNode reuses the existing node instead of building a new
        // one.
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.d.g
        // The measure policy and local map go through e.j with setters taken once from d; the same
        // setter objects, nodeFactory and setKeyHash serve all four nodes.
        e.j(impl, rowMeasurePolicy, setMeasurePolicy)
        val setLocalMap = androidx.compose.ui.node.d.f
        e.j(impl, rowLocalMap, setLocalMap)
        val setKeyHash = androidx.compose.ui.node.d.j
        // The key hash is pushed again whenever impl.inserting is set or the stored value differs from
        // rowKeyHash.
        if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
            LayoutOutlines.updateCompositeKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
        }
        // Children composed after this call, up to the matching endLayout, become the content of
        // this row, so the column that follows is its first child.
        LayoutOutlines.invokeMaterialized(0, rowContent, NodeUpdater(impl), impl, 2058660585)

        // Column: question text and info row
        impl.startReplaceableGroup(-483455358)
        val columnMeasurePolicy =
            ColumnLayout.measurePolicy(androidx.compose.foundation.layout.c.c, UiConstants.start, impl)
        impl.startReplaceableGroup(-1323940314)
        val columnKeyHash = impl.compoundKeyHash
        val columnLocalMap = impl.currentCompositionLocalMap
        // Only the outer row gets rowModifier; the column, info row and box are all built from the
        // plain Modifier.
        val columnContent = androidx.compose.ui.layout.d.m(modifier)
        if (!hasNodeApplier) {
            ComposeErrors.invalidApplier()
        }
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        e.j(impl, columnMeasurePolicy, setMeasurePolicy)
        e.j(impl, columnLocalMap, setLocalMap)
        if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
            LayoutOutlines.updateCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
        }
        LayoutOutlines.invokeMaterialized(0, columnContent, NodeUpdater(impl), impl, 2058660585)
        val question = item.question
        val questionColor = TextColors.primary
        val typography = s2.a
        // The consumed value is cast to TypographySet; a value of another type would throw
        // ClassCastException here and at the two caption lookups below.
        val bodyStyle = (impl.consume(typography) as TypographySet).bodyStyle
        val fontWeight = FontWeights.medium
        val questionSize = UiUnits.sp(15)
        // The question style takes the body style with size 15 sp, fontWeight medium and a 0.5 sp
        // value; the subject and time styles below start from the caption style with 0 sp there
        // and size 12 sp.
        val questionStyle =
            TextStyleSpec.copyWith(16646011, 0L, 0L, UiUnits.sp(0.5), questionSize, bodyStyle, null, fontWeight)
        // Only the question text gets a modifier, t.c(modifier, 0.85f); the subject and time texts
        // pass null in that position.
        j2.b(
            question,
            t.c(modifier, 0.85f),
            questionColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            questionStyle,
            impl,
            432,
            0,
            65528,
        )
        androidx.compose.foundation.layout.a.d(t.d(modifier, spacing), impl)

        // Row: subject and time
        impl.startReplaceableGroup(693286680)
        val infoMeasurePolicy = RowLayout.measurePolicy(androidx.compose.foundation.layout.c.a, UiConstants.top, impl)
        impl.startReplaceableGroup(-1323940314)
        val infoKeyHash = impl.compoundKeyHash
        val infoLocalMap = impl.currentCompositionLocalMap
        val infoContent = androidx.compose.ui.layout.d.m(modifier)
        if (!hasNodeApplier) {
            ComposeErrors.invalidApplier()
        }
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        e.j(impl, infoMeasurePolicy, setMeasurePolicy)
        e.j(impl, infoLocalMap, setLocalMap)
        if (impl.inserting || impl.rememberedValue() != infoKeyHash) {
            LayoutOutlines.updateCompositeKeyHash(infoKeyHash, impl, infoKeyHash, setKeyHash)
        }
        LayoutOutlines.invokeMaterialized(0, infoContent, NodeUpdater(impl), impl, 2058660585)
        // The trailing space separates the subject from the time text: subject "Maths" shows
        // "Maths " followed by a bullet, a space and whatever getTime(item) returns.
        val subjectText = item.subject + " "
        val infoColor = TextColors.secondary
        val subjectStyle = (impl.consume(typography) as TypographySet).captionStyle
        val subjectSize = UiUnits.sp(12)
        j2.b(
            subjectText,
            null,
            infoColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            TextStyleSpec.copyWith(16646011, 0L, 0L, UiUnits.sp(0), subjectSize, subjectStyle, null, fontWeight),
            impl,
            384,
            0,
            65530,
        )
        val timeText = "\u2022 " + getTime(item)
        val timeStyle = (impl.consume(typography) as TypographySet).captionStyle
        val timeSize = UiUnits.sp(12)
        j2.b(
            timeText,
            null,
            infoColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            TextStyleSpec.copyWith(16646011, 0L, 0L, UiUnits.sp(0), timeSize, timeStyle, null, fontWeight),
            impl,
            384,
            0,
            65530,
        )
        // These two calls close the info row and then the column, in reverse order of opening, so
        // the box below starts as the outer row's second child.
        LayoutOutlines.endLayout(impl, false, true, false, false)
        LayoutOutlines.endLayout(impl, false, true, false, false)

        // Box: options button and dropdown menu
        val boxAlignment = UiConstants.topStart
        impl.startReplaceableGroup(733328855)
        val boxMeasurePolicy = f.c(boxAlignment, false, impl)
        impl.startReplaceableGroup(-1323940314)
        val boxKeyHash = impl.compoundKeyHash
        val boxLocalMap = impl.currentCompositionLocalMap
        val boxContent = androidx.compose.ui.layout.d.m(modifier)
        if (!hasNodeApplier) {
            ComposeErrors.invalidApplier()
        }
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        e.j(impl, boxMeasurePolicy, setMeasurePolicy)
        e.j(impl, boxLocalMap, setLocalMap)
        if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
            LayoutOutlines.updateCompositeKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
        }
        LayoutOutlines.invokeMaterialized(0, boxContent, NodeUpdater(impl), impl, 2058660585)
        // Each remembered callback sits in its own replaceable group with its own key, so the two
        // rememberedValue reads use separate slots.
        impl.startReplaceableGroup(-809525302)
        // The open-menu callback is created only while the slot holds UiConstants.empty; later
        // recompositions reuse the stored HistoryItemMenuOpen instance.
        var openMenu = impl.rememberedValue()
        val empty = UiConstants.empty
        if (openMenu == empty) {
            openMenu = HistoryItemMenuOpen(expanded)
            impl.updateRememberedValue(openMenu)
        }
        val onOpenMenu = openMenu as Function0<Unit>
        impl.endReplaceableGroup()
        androidx.compose.material3.d.j(
            onOpenMenu,
            null,
            false,
            null,
            null,
            HistoryScreenComposables.optionsIcon,
            impl,
            196614,
            30,
        )
        // Reading expanded.value during composition records the read, so when a menu callback
        // changes expanded this scope recomposes and d.g receives the new value.
        val isExpanded = expanded.value
        impl.startReplaceableGroup(-809524862)
        var dismissMenu = impl.rememberedValue()
        if (dismissMenu == empty) {
            dismissMenu = HistoryItemMenuDismiss(expanded)
            impl.updateRememberedValue(dismissMenu)
        }
        val onDismissMenu = dismissMenu as Function0<Unit>
        impl.endReplaceableGroup()
        // d.g gets isExpanded, the dismiss callback, a modifier built from SurfaceColors.menu on
        // BasicShapes.rectangle, and the menu content; the same color and shape are applied to the
        // delete item in HistoryItemMenuContent.
        androidx.compose.material3.d.g(
            isExpanded,
            onDismissMenu,
            androidx.compose.foundation.e.g(modifier, SurfaceColors.menu, BasicShapes.rectangle),
            0L,
            null,
            ComposableLambdas.composableLambda(impl, -1259245596, HistoryItemMenuContent(onDelete, expanded)),
            impl,
            197040,
            24,
        )
        // These two calls close the box and then the outer row, which balances the four layout
        // sequences opened in this method.
        LayoutOutlines.endLayout(impl, false, true, false, false)
        LayoutOutlines.endLayout(impl, false, true, false, false)
    }
}
