/*
 * Draws one subscription history entry by emitting Compose layout nodes by hand through the
 * Composer. An outer column holds a summary line, a details column that appears only while
 * expanded.value is true, and a row with the toggle label, a weighted element and an arrow icon.
 * Each node follows the same steps: open groups, compute the measure policy, start or reuse the
 * node, push the policy, locals and key hash, run the modifier content, then close in reverse
 * order.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.t
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.e
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.d
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.garsarel.R
import com.garsarel.sdk.api.response.Subscription
import unnamed.DateParser
import unnamed.WidgetColors
import unnamed.WidgetShapes
import unnamed.uya
import unnamed.vq6

/**
 * Holds the subscription to show and the MutableState that chooses between the collapsed and
 * expanded layout. Both are read on every invoke, so changing expanded.value switches the details,
 * the label, the icon and its description together.
 */
internal class SubscriptionHistoryItemContent(
    private val subscription: Subscription,
    private val expanded: MutableState<Boolean>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        // Masking with 11 keeps bits 0, 1 and 3. For example, int 2 gives 2 and int 6 also gives
        // 2, so either may skip, while int 3 gives 3 and always draws. Skipping also needs
        // composer.skipping to be true.
        if ((int and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The tag is read from a string resource at run time, so it is whatever that resource
            // holds.
            val modifier = Modifier
                .background(WidgetColors.itemBackground, WidgetShapes.itemShape)
                .testTag(stringResource(R.string.subscription_history_non_empty_item_test_tag, composer))

            // Outer column layout node: summary, optional details and the toggle row
            composer.startReplaceableGroup(-483455358)
            val columnPolicy = columnMeasurePolicy(c.c, Alignment.CenterHorizontally, composer)
            composer.startReplaceableGroup(-1323940314)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val nodeFactory = ComposeUiNode.Constructor
            val columnContent = d.m(modifier)
            // The applier is checked once, and the result is reused for the inner column and the
            // row because all three nodes go to the same composer.
            val hasValidApplier = composer.applier is Applier<*>
            if (!hasValidApplier) {
                invalidApplier()
            }
            // While inserting, a new node is made from ComposeUiNode.Constructor; otherwise the
            // node already at this slot is reused. For that reason the order of emitted nodes has
            // to stay the same between passes.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            e.j(composer, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            e.j(composer, columnLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is pushed only on insert or when it differs from the remembered value,
            // so an unchanged hash on recomposition skips both updateRememberedValue and apply.
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                composer.updateRememberedValue(columnHash)
                composer.apply(columnHash, setKeyHash)
            }
            columnContent.invoke(SkippableUpdater(composer), composer, 0)
            // Everything up to the matching closes at the bottom is a child of the outer column,
            // and each start here needs its end in mirrored order.
            composer.startReplaceableGroup(2058660585)

            // The summary title falls back to start_at when activated_at is null, e.g. a
            // subscription with no activation shows its start date. The subtitle is plan_name, or
            // empty when that is null.
            var activatedAt = subscription.activated_at
            if (activatedAt == null) {
                activatedAt = subscription.start_at
            }
            Composer_bridge.SubscriptionHistoryDetailItem(
                DateParser.formatDate(DateParser.parse(activatedAt)),
                subscription.plan_name ?: "",
                composer,
                0
            )

            // This group opens whether or not expanded is true, so collapsed and expanded passes
            // share it and only its contents differ.
            composer.startReplaceableGroup(-993463522)
            // The details column exists only while expanded. Turning it true inserts the inner
            // node, and turning it false removes it.
            if (expanded.value) {
                val modifier2 = Modifier.testTag(
                    stringResource(
                        R.string.subscription_history_expanded_details_test_tag,
                        composer
                    )
                )
                // Inner column layout node holding the detail rows
                composer.startReplaceableGroup(-483455358)
                val detailsPolicy = columnMeasurePolicy(c.c, Alignment.CenterHorizontally, composer)
                composer.startReplaceableGroup(-1323940314)
                val detailsHash = composer.compoundKeyHash
                val detailsLocals = composer.currentCompositionLocalMap
                val detailsContent = d.m(modifier2)
                if (!hasValidApplier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                e.j(composer, detailsPolicy, setMeasurePolicy)
                e.j(composer, detailsLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != detailsHash) {
                    composer.updateRememberedValue(detailsHash)
                    composer.apply(detailsHash, setKeyHash)
                }
                detailsContent.invoke(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)

                // Start and end dates go through DateParser.format, a separate path from the
                // summary's DateParser.formatDate, so changing one does not change the other.
                val dateFormat = DateParser.format
                Composer_bridge.SubscriptionHistoryDetailItem(
                    stringResource(R.string.start_date, composer),
                    dateFormat.format(DateParser.parse(subscription.start_at)),
                    composer,
                    0
                )
                Composer_bridge.SubscriptionHistoryDetailItem(
                    stringResource(R.string.end_date, composer),
                    dateFormat.format(DateParser.parse(subscription.end_at)),
                    composer,
                    0
                )
                // Currency and amount_usd are joined with no separator, e.g. "$" and 9.99 give
                // "$9.99".
                Composer_bridge.SubscriptionHistoryDetailItem(
                    stringResource(R.string.amount, composer),
                    "${subscription.currency}${subscription.amount_usd}",
                    composer,
                    0
                )
                // A missing grade_group and a null name both end up as an empty value string.
                var gradeGroupName = subscription.grade_group?.name
                if (gradeGroupName == null) {
                    gradeGroupName = ""
                }
                Composer_bridge.SubscriptionHistoryDetailItem(
                    stringResource(R.string.grade_group, composer),
                    gradeGroupName,
                    composer,
                    0
                )

                // Closes the inner column in reverse order of its opens: the child group, the
                // node, then the two groups around it.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            // Closes the group opened before the expanded check, in both the expanded and the
            // collapsed case.
            composer.endReplaceableGroup()

            a.d(t.d(Modifier, 12f), composer)

            // Row layout node with the toggle text and arrow icon
            composer.startReplaceableGroup(693286680)
            val rowPolicy = rowMeasurePolicy(c.a, uya.j, composer)
            composer.startReplaceableGroup(-1323940314)
            val rowHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowContent = d.m(Modifier)
            if (!hasValidApplier) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            e.j(composer, rowPolicy, setMeasurePolicy)
            e.j(composer, rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowHash) {
                composer.updateRememberedValue(rowHash)
                composer.apply(rowHash, setKeyHash)
            }
            rowContent.invoke(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)

            // Each branch reads its label inside its own group with a distinct key, so switching
            // state replaces that group rather than reusing the other branch's slots. Expanded
            // shows hide_details, and collapsed shows more_details.
            val text = if (expanded.value) {
                composer.startReplaceableGroup(805757124)
                val hideDetails = stringResource(R.string.hide_details, composer)
                composer.endReplaceableGroup()
                hideDetails
            } else {
                composer.startReplaceableGroup(805757172)
                val moreDetails = stringResource(R.string.more_details, composer)
                composer.endReplaceableGroup()
                moreDetails
            }
            val textColor = composer.consume(LocalColorScheme).f()
            val textStyle = composer.consume(LocalTypography).e
            val modifier3 = Modifier.testTag(
                stringResource(
                    R.string.subscription_history_expanded_text_details_test_tag,
                    composer
                )
            )
            Text(text, modifier3, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle, composer, 0, 3072, 57336)

            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight ${1.0f}; must be greater than zero")
            }
            // Weight 1.0 with fill true sits between the label and the icon in the row.
            a.d(LayoutWeightElement(vq6.v(1.0f, Float.MAX_VALUE), true), composer)

            // The arrow points up while expanded and down while collapsed, matching the label
            // chosen above.
            val arrowIcon = if (expanded.value) {
                Icons.Filled.KeyboardArrowUp
            } else {
                Icons.Filled.KeyboardArrowDown
            }
            // The content description is chosen the same way as the label, each branch in its own
            // keyed group, giving icon_up or icon_down.
            val arrowDescription = if (expanded.value) {
                composer.startReplaceableGroup(805757781)
                val iconUp = stringResource(R.string.icon_up, composer)
                composer.endReplaceableGroup()
                iconUp
            } else {
                composer.startReplaceableGroup(805757824)
                val iconDown = stringResource(R.string.icon_down, composer)
                composer.endReplaceableGroup()
                iconDown
            }
            val iconTint = composer.consume(LocalColorScheme).g()
            Icon(
                arrowIcon,
                arrowDescription,
                a.x(Modifier, 8f, 0f, 0f, 0f, 14),
                iconTint,
                composer,
                384,
                0
            )

            // Closes the row: the child group, the node, then its two surrounding groups.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            // Closes the outer column last, so the details and the row remain its children. Any
            // new open added above needs its close placed before these lines.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }
}
