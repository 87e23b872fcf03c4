/*
 * Emits a feedback panel by driving the Composer by hand. An outer node holds a title, the reason
 * rows inside an inner node, and a submit button, with two calls built from one 16f spacing value
 * placed around the rows. Both nodes go through the same sequence: open replaceable groups, read
 * the compound key hash and local map, create or reuse the node, then write its policy, locals and
 * key hash before emitting children. Click handlers are wrapped in AskFeedbackReasonClickAction
 * and AskFeedbackSubmitAction and stored as remembered values, so recomposition keeps the same
 * wrapper until the callback instance changes.
 */
@file:OptIn(InternalComposeApi::class)

package com.garsarel.ask.ui.components

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.t
import androidx.compose.material3.j2
import androidx.compose.material3.s2

import com.garsarel.R
import com.garsarel.ask.data.type.FeedbackReason

import androidx.compose.ui.Modifier
import unnamed.li1
import unnamed.mn4
import androidx.compose.runtime.SkippableUpdater
import unnamed.nn4
import unnamed.o
import unnamed.ql
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Applier
import unnamed.x73
import unnamed.xob
import unnamed.yf5
import unnamed.yh1

// Title, selectable reasons and submit button shown inside the animated visibility block.
internal class AskFeedbackReasonsContent(
    private val isEnable: Boolean,
    private val onSubmit: () -> Unit,
    private val reasons: List<FeedbackReason>,
    private val onClickReason: (String) -> Unit,
) : (ql, Composer, Int) -> Unit {
    /**
     * Neither animatedVisibilityScope nor changed is read, so every call runs the full emission.
     * The only reuse across recompositions comes from the remembered click actions and from node
     * reuse.
     */
    override fun invoke(
        animatedVisibilityScope: ql,
        composer: Composer,
        changed: Int,
    ) {
        val modifier = Modifier
        val fillWidthModifier = t.c(modifier, 1.0f)
        val columnAlignment = Alignment.CenterHorizontally

        // Outer column node
        composer.startReplaceableGroup(-483455358)
        val columnPolicy = li1.a(androidx.compose.foundation.layout.c.c, columnAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        // Both values are read before startReusableNode, so the outer node receives the key hash
        // and locals of the position where this group sits.
        val compoundKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val nodeFactory = androidx.compose.ui.node.d.b
        val columnContent = androidx.compose.ui.layout.d.m(fillWidthModifier)
        // Computed once and reused for the inner column, because both nodes go through the same
        // composer.
        val hasApplier = composer.a is Applier<*>
        if (!hasApplier) {
            mn4.I()
        }
        composer.startReusableNode()
        // On first composition, composer.inserting is true and a new node is built from
        // nodeFactory. On recomposition, the existing node is reused instead.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        // The same three setters are reused for the inner column, so both nodes are configured in
        // the same order: policy, then locals, then key hash.
        val setMeasurePolicy = androidx.compose.ui.node.d.g
        androidx.compose.runtime.e.j(composer, columnPolicy, setMeasurePolicy)
        val setLocalMap = androidx.compose.ui.node.d.f
        androidx.compose.runtime.e.j(composer, localMap, setLocalMap)
        val setCompoundHash = androidx.compose.ui.node.d.j
        // The compound hash is written only when composer.inserting is set or the stored value
        // differs, so unchanged writes are skipped.
        if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
            o.t(compoundKeyHash, composer, compoundKeyHash, setCompoundHash)
        }
        o.u(0, columnContent, SkippableUpdater<Any>(composer), composer, 2058660585)

        val title = yf5.n0(R.string.feedback_reason_title, composer)
        // Style and color both come from composer.consume, so the title follows whatever values
        // the surrounding composition locals provide.
        val titleStyle = (composer.consume(s2.a) as xob).k
        j2.b(
            title, null, (composer.consume(androidx.compose.material3.o.a) as yh1).f(), 0L, null, null, null, 0L, null,
            null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530,
        )

        // One value feeds both spacing calls, before and after the reason rows, so changing it
        // moves both together.
        val spacing = 16f
        androidx.compose.foundation.layout.a.d(t.n(modifier, spacing), composer)

        val reasonsModifier = t.c(modifier, 1.0f)
        val reasonsAlignment = Alignment.CenterHorizontally
        val animatedModifier = androidx.compose.animation.f.a(
            reasonsModifier.E(HorizontalAlignElement(reasonsAlignment)),
            nn4.O(0, 0, x73.a, 3),
            2,
        )
        val arrangement = androidx.compose.foundation.layout.c.g(10f)

        // Reasons column node
        composer.startReplaceableGroup(-483455358)
        // The inner column is given the 10f arrangement, while the outer column uses
        // androidx.compose.foundation.layout.c.c.
        val reasonsPolicy = li1.a(arrangement, reasonsAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val reasonsKeyHash = composer.compoundKeyHash
        val reasonsLocalMap = composer.currentCompositionLocalMap
        val reasonsContent = androidx.compose.ui.layout.d.m(animatedModifier)
        if (!hasApplier) {
            mn4.I()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.e.j(composer, reasonsPolicy, setMeasurePolicy)
        androidx.compose.runtime.e.j(composer, reasonsLocalMap, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != reasonsKeyHash) {
            o.t(reasonsKeyHash, composer, reasonsKeyHash, setCompoundHash)
        }
        o.u(0, reasonsContent, SkippableUpdater<Any>(composer), composer, 2058660585)

        // With an empty reasons list the loop emits no rows, but this group is still opened and
        // closed, so the group structure is the same either way.
        composer.startReplaceableGroup(-1402176879)
        for (reason in reasons) {
            val value = reason.value
            val selected = reason.selected
            // Each pass opens its own group, so every row keeps a separate remembered slot holding
            // its own wrapper. All rows built in the same pass wrap the same onClickReason.
            composer.startReplaceableGroup(-1242566348)
            // changedInstance compares by identity against the previous composition, so a new
            // lambda instance with identical behavior still triggers a rebuild.
            val callbackChanged = composer.changedInstance(onClickReason)
            var reasonAction: Any? = composer.rememberedValue()
            // All rows share one action: it is rebuilt only when onClickReason changes or the slot
            // holds Composer.Empty, and is reused otherwise.
            if (callbackChanged || reasonAction === Composer.Empty) {
                reasonAction = AskFeedbackReasonClickAction(onClickReason)
                composer.updateRememberedValue(reasonAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onSelect = reasonAction as (String) -> Unit
            composer.endReplaceableGroup()
            // The row receives only value, selected and onSelect. Whichever String the row passes
            // to onSelect reaches onClickReason unchanged.
            FeedbackReasonItem(null, value, selected, onSelect, composer, 0, 1)
        }
        o.x(composer, false, false, true, false)
        composer.endReplaceableGroup()

        androidx.compose.foundation.layout.a.d(t.n(modifier, spacing), composer)

        // uppercase() with no locale argument uses invariant rules, so the button label's casing
        // does not vary with the device locale.
        val submitTitle = yf5.n0(R.string.feedback_submit, composer).uppercase()
        composer.startReplaceableGroup(-1402176293)
        // Same rule as for the reason rows: the AskFeedbackSubmitAction is rebuilt only when
        // onSubmit is a different instance or the slot still holds Composer.Empty.
        val submitChanged = composer.changedInstance(onSubmit)
        var submitAction: Any? = composer.rememberedValue()
        if (submitChanged || submitAction === Composer.Empty) {
            submitAction = AskFeedbackSubmitAction(onSubmit)
            composer.updateRememberedValue(submitAction)
        }
        @Suppress("UNCHECKED_CAST")
        val onSubmitClick = submitAction as () -> Unit
        composer.endReplaceableGroup()
        // isEnable is used only here, so it controls the submit button and not the reason rows.
        SubmitButton(null, submitTitle, isEnable, onSubmitClick, composer, 0, 1)
        o.x(composer, false, true, false, false)
    }
}
