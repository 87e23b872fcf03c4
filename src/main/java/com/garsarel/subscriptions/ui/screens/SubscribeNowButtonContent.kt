/*
 * Lazy-list item body that draws a full-size column with the colour scheme's background and
 * padding, holding one full-width subscribe button. When the flag test passes and the composer is
 * skipping, it skips the group. Otherwise it builds the column node directly through the composer,
 * opening and closing groups in strictly nested order. The button's click goes through
 * SubscribeNowAction, which tracks the click before calling onSubscribeNow.
 */
package com.garsarel.subscriptions.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import com.garsarel.R
import com.garsarel.subscriptions.ui.TrialLimitedAccessScreenViewModel
import com.garsarel.subscriptions.ui.widgets.SubscriptionWidgets
import kotlin.jvm.internal.Lambda

internal class SubscribeNowButtonContent constructor(private val viewModel: TrialLimitedAccessScreenViewModel, private val onSubscribeNow: () -> Unit) :
    Lambda<Unit>(/* arity = */ 3),
    Function3<LazyItemScope, Composer, Int, Unit> {
    override operator fun invoke(
        it: LazyItemScope,
        content: Composer,
        `%composer`: Int
    ) {
        var `%dirty` = `%composer`
        if ((`%dirty` and 81) == 16 && (content as ComposerImpl).skipping) {
            content.skipToGroupEnd()
        } else {
            // The background colour is read from LocalColorScheme at this point in composition.
            // Padding is 16dp at start and end, 20dp at the top and 32dp at the bottom.
            val modifier = Modifier.fillMaxSize()
                .background(content.consume(LocalColorScheme).i(), RectangleShape)
                .padding(16.dp, 20.dp, 16.dp, 32.dp)
            // Column layout holding the subscribe button
            content.startReplaceableGroup(-483455358)
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, content)
            content.startReplaceableGroup(-1323940314)
            val compositeKeyHash = content.compoundKeyHash
            val localMap = content.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val skippableContent = modifierMaterializerOf(modifier)
            // The column node can only be built through an Applier; otherwise invalidApplier fails
            // composition.
            if (content.applier !is Applier<*>) {
                invalidApplier()
            }
            content.startReusableNode()
            // A node is created only on first insertion; on recomposition the existing node is
            // reused.
            if (content.inserting) {
                content.createNode(factory)
            } else {
                content.useNode()
            }
            Updater<ComposeUiNode>(content).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(content).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written to the node only on insertion or when it differs from the
            // remembered value, which avoids redundant node updates.
            if (content.inserting || content.rememberedValue() != compositeKeyHash) {
                content.updateRememberedValue(compositeKeyHash)
                content.apply(compositeKeyHash, setCompositeKeyHash)
            }
            // Applies the materialized modifier chain to the node before the button is emitted
            // inside it.
            skippableContent(SkippableUpdater<ComposeUiNode>(content), content, 0)
            content.startReplaceableGroup(2058660585)
            SubscriptionWidgets.PrimaryButton(
                Modifier.fillMaxWidth(1.0f),
                R.string.subscribe_now_button,
                null,
                SubscribeNowAction(viewModel, onSubscribeNow),
                content,
                6,
                4
            )
            // These end calls close the content group, the node and then the two outer groups, in
            // reverse order of their starts, and must stay balanced with them.
            content.endReplaceableGroup()
            content.endNode()
            content.endReplaceableGroup()
            content.endReplaceableGroup()
        }
    }
}
