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
import unnamed.nca
import unnamed.nn4
import unnamed.o
import unnamed.ql
import androidx.compose.runtime.Composer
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
     * The animatedVisibilityScope argument is never read; the layout depends only on the
     * constructor fields.
     */
    override fun invoke(
        animatedVisibilityScope: ql,
        composer: Composer,
        changed: Int,
    ) {
        val modifier = Modifier
        val fillWidthModifier = t.c(modifier, 1.0f)
        val columnAlignment = Alignment.CenterHorizontally
        val composerImpl = composer as androidx.compose.runtime.d

        // Outer column node
        composerImpl.Y(-483455358)
        val columnPolicy = li1.a(androidx.compose.foundation.layout.c.c, columnAlignment, composerImpl)
        composerImpl.Y(-1323940314)
        val compoundKeyHash = composerImpl.P
        val localMap = composerImpl.o()
        val nodeFactory = androidx.compose.ui.node.d.b
        val columnContent = androidx.compose.ui.layout.d.m(fillWidthModifier)
        // Computed once and reused for the inner column, because both nodes go through the same
        // composerImpl.
        val hasApplier = composerImpl.a is Applier<*>
        if (!hasApplier) {
            mn4.I()
        }
        composerImpl.b0()
        if (composerImpl.O) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.m0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.d.g
        androidx.compose.runtime.e.j(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocalMap = androidx.compose.ui.node.d.f
        androidx.compose.runtime.e.j(composerImpl, localMap, setLocalMap)
        val setCompoundHash = androidx.compose.ui.node.d.j
        // The compound hash is written only when composerImpl.O is set or the stored value
        // differs, so unchanged writes are skipped.
        if (composerImpl.O || composerImpl.N() != compoundKeyHash) {
            o.t(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundHash)
        }
        o.u(0, columnContent, nca(composerImpl), composerImpl, 2058660585)

        val title = yf5.n0(R.string.feedback_reason_title, composerImpl)
        val titleStyle = (composerImpl.l(s2.a) as xob).k
        j2.b(
            title, null, (composerImpl.l(androidx.compose.material3.o.a) as yh1).f(), 0L, null, null, null, 0L, null,
            null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65530,
        )

        // The same 16f spacer goes above and below the reasons list.
        val spacing = 16f
        androidx.compose.foundation.layout.a.d(t.n(modifier, spacing), composerImpl)

        val reasonsModifier = t.c(modifier, 1.0f)
        val reasonsAlignment = Alignment.CenterHorizontally
        // Only the reasons column gets this modifier; the title and submit button sit outside it.
        val animatedModifier = androidx.compose.animation.f.a(
            reasonsModifier.E(HorizontalAlignElement(reasonsAlignment)),
            nn4.O(0, 0, x73.a, 3),
            2,
        )
        // Reasons are 10f apart, which is tighter than the 16f gaps around the list.
        val arrangement = androidx.compose.foundation.layout.c.g(10f)

        // Reasons column node
        composerImpl.Y(-483455358)
        val reasonsPolicy = li1.a(arrangement, reasonsAlignment, composerImpl)
        composerImpl.Y(-1323940314)
        val reasonsKeyHash = composerImpl.P
        val reasonsLocalMap = composerImpl.o()
        val reasonsContent = androidx.compose.ui.layout.d.m(animatedModifier)
        if (!hasApplier) {
            mn4.I()
        }
        composerImpl.b0()
        if (composerImpl.O) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.m0()
        }
        androidx.compose.runtime.e.j(composerImpl, reasonsPolicy, setMeasurePolicy)
        androidx.compose.runtime.e.j(composerImpl, reasonsLocalMap, setLocalMap)
        if (composerImpl.O || composerImpl.N() != reasonsKeyHash) {
            o.t(reasonsKeyHash, composerImpl, reasonsKeyHash, setCompoundHash)
        }
        o.u(0, reasonsContent, nca(composerImpl), composerImpl, 2058660585)

        composerImpl.Y(-1402176879)
        // With an empty list, both 16f spacers remain, so the title and the button stay at least
        // 32f apart.
        for (reason in reasons) {
            val value = reason.value
            val selected = reason.selected
            composerImpl.Y(-1242566348)
            val callbackChanged = composerImpl.h(onClickReason)
            var reasonAction: Any? = composerImpl.N()
            // All rows share one action: it is rebuilt only when onClickReason changes or the slot
            // holds Composer.Empty, and is reused otherwise.
            if (callbackChanged || reasonAction === Composer.Empty) {
                reasonAction = AskFeedbackReasonClickAction(onClickReason)
                composerImpl.j0(reasonAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onSelect = reasonAction as (String) -> Unit
            composerImpl.u(false)
            // The selected state comes from each reason itself; this class keeps no selection of
            // its own.
            FeedbackReasonItem(null, value, selected, onSelect, composerImpl, 0, 1)
        }
        o.x(composerImpl, false, false, true, false)
        composerImpl.u(false)

        androidx.compose.foundation.layout.a.d(t.n(modifier, spacing), composerImpl)

        // Kotlin's uppercase() uses the invariant locale, so the label casing does not follow the
        // device locale.
        val submitTitle = yf5.n0(R.string.feedback_submit, composerImpl).uppercase()
        composerImpl.Y(-1402176293)
        val submitChanged = composerImpl.h(onSubmit)
        var submitAction: Any? = composerImpl.N()
        if (submitChanged || submitAction === Composer.Empty) {
            submitAction = AskFeedbackSubmitAction(onSubmit)
            composerImpl.j0(submitAction)
        }
        @Suppress("UNCHECKED_CAST")
        val onSubmitClick = submitAction as () -> Unit
        composerImpl.u(false)
        // isEnable reaches only the submit button; the reason rows get no enable flag.
        SubmitButton(null, submitTitle, isEnable, onSubmitClick, composerImpl, 0, 1)
        o.x(composerImpl, false, true, false, false)
    }
}
