/*
 * Draws the last lazy-list item: a column holding a full-width talk-to-an-agent button, a spacer
 * and a centered description line. The column node is created and updated directly through the
 * composer. Groups are opened in a fixed order and closed in reverse. The button click goes
 * through TalkWithAgentClick, so the view model records the click before the callback runs.
 */
package com.garsarel.subscriptions.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garsarel.R
import com.garsarel.subscriptions.ui.TrialExpiredScreenViewModel
import com.garsarel.subscriptions.ui.widgets.SubscriptionWidgets
import unnamed.AppFonts
import unnamed.g94
import unnamed.yh1

/**
 * Holds the view model and callback so every composition of the item rebuilds the click handler
 * from the same pair.
 */
internal class TalkWithAgentItem(private val viewModel : TrialExpiredScreenViewModel, private val onTalkWithAgent : Function0<Unit>) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Worked example: changed = 16 gives 16 and 0x51 = 16, so the body is skipped when the
        // composer allows skipping. changed = 17 gives 17, so the body always runs.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The same 16dp value sets the horizontal padding and the spacer height.
        val spacing = 16.dp
        // The padding is 16dp on the start, 20dp on the top, 16dp on the end and 32dp on the
        // bottom.
        val modifier = Modifier.fillMaxWidth().padding(spacing, 20.dp, spacing, 32.dp)

        // Column with default arrangement and alignment, emitted directly through the composer
        composer.startReplaceableGroup(-483455358)
        // Children are stacked from the top and aligned to the start edge.
        val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
        composer.startReplaceableGroup(-1323940314)
        // The key hash, the current locals, the node factory and the materializer are collected
        // before the node exists, because the updates below apply them to it.
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val factory = ComposeUiNode.Constructor
        val materializer = modifierMaterializerOf(modifier)
        // If the composer's applier is not an Applier, invalidApplier is called before any node
        // work is done.
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        // A new layout node is created only while inserting. On later passes the existing node is
        // reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        // The measure policy and the resolved locals are set on every pass. Updater applies them
        // only when they differ.
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is stored and applied on insert or when it differs from the remembered
        // value, so unchanged recompositions skip this write.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash)
            composer.apply(compositeKeyHash, setCompositeKeyHash)
        }
        // Applies the padded full-width modifier to the node that was just created or reused.
        materializer(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
        // Opens the group that wraps the column's children. It is closed first at the end.
        composer.startReplaceableGroup(2058660585)

        // A full-width button labeled with talk_to_an_agent. A new TalkWithAgentClick is built on
        // each composition of this item.
        SubscriptionWidgets.ActionButton(
            Modifier.fillMaxWidth(1.0f),
            R.string.talk_to_an_agent,
            null,
            TalkWithAgentClick(viewModel, onTalkWithAgent),
            composer,
            6,
            4
        )
        Spacer(Modifier.height(spacing), composer, 6)
        val description = stringResource(R.string.talk_to_an_agent_description, composer, 0)
        // The text colour comes from a value consumed from a composition local, so it changes when
        // that local is provided differently.
        val textColor = (composer.consume(androidx.compose.material3.o.a) as yh1).g()
        // Small text: 12sp size, 16sp line height and 0.4sp letter spacing, in the app font
        // family.
        val textStyle = TextStyle(
            fontSize = 12.sp,
            fontWeight = g94.d,
            fontFamily = AppFonts.fontFamily,
            letterSpacing = 0.4.sp,
            lineHeight = 16.sp
        )
        // The text is centered across the full width. Overflow is clipped, and the style above
        // supplies the font settings.
        Text(
            description,
            Modifier.fillMaxWidth(1.0f),
            textColor,
            TextUnit.Unspecified,
            null,
            null,
            null,
            TextUnit.Unspecified,
            null,
            TextAlign.Center,
            TextUnit.Unspecified,
            TextOverflow.Clip,
            false,
            0,
            0,
            null,
            textStyle,
            composer,
            48,
            0,
            65016
        )

        // Closes, in order, the child group, the node and the two outer groups. This mirrors the
        // opening order, which the composer's group structure depends on.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
}
