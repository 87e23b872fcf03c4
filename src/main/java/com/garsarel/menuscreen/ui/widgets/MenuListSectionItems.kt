/*
 * Composes one lazy-list item: an outer column node that fills the width, is padded, and has a
 * rounded background, holding one nested column per menu item. Each nested column holds that
 * item's MenuListItem and, for every item but the last, a padded, tinted separator call. Every
 * node follows the same composer sequence: open groups, create or reuse a node, set measure
 * policy, composition locals and key hash, materialize the modifier, emit children, close groups.
 * Per-item click callbacks are remembered, so recomposition reuses them until onMenuItemClick or
 * the item changes. Items found in menuItemsToDisableIfOffline are passed as disabled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.garsarel.menuscreen.ui.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import unnamed.ComposeOutlines
import unnamed.MenuColors
import unnamed.MenuItem

/**
 * Item content of a menu list section: the menu items in one rounded column, with a divider
 * between neighbouring items.
 *
 * @param menuItems menu items to be displayed
 * @param onMenuItemClick click callback action
 * @param modifier Modifier to be applied to the layout.
 * @param menuItemsToDisableIfOffline menu items that are shown as disabled
 */
internal class MenuListSectionItems(
    private val modifier: Modifier,
    private val menuItems: List<MenuItem>,
    private val menuItemsToDisableIfOffline: List<MenuItem>,
    private val onMenuItemClick: (MenuItem) -> Unit
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer, flags: Int) {
        // The body is skipped only when the checked flag bits equal 16 and the composer allows
        // skipping; otherwise the whole column is emitted again.
        if ((flags and 0x51) != 16 || !composer.skipping) {
            // Padding comes before background, so the rounded background is inset 20 dp on each
            // side and 10 dp top and bottom within the full width.
            val sectionModifier = modifier.fillMaxWidth(1.0F)
                .padding(horizontal = 20.dp, vertical = 10.dp)
                .background(Color.f, RoundedCornerShape(12.dp))
            val items = menuItems
            val disabledItems = menuItemsToDisableIfOffline
            val onItemClick = onMenuItemClick
            // The groups and node opened from here are closed by the endGroups and
            // endReplaceableGroup calls after the loop, so any new emit must stay between them.
            composer.startReplaceableGroup(-483455358)
            val verticalArrangement = Arrangement.Top
            val horizontalAlignment = Alignment.Start
            // Children stack from the top, aligned to the start edge.
            val measurePolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            // The key hash and locals are read before the node is created, so they are the values
            // then written onto it.
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val materializer = modifierMaterializerOf(sectionModifier)
            // The applier cannot change inside this block, so the check is reused for every item.
            val hasApplier = composer.applier is Applier<*>
            if (!hasApplier) {
                invalidApplier()
            }
            // While inserting, a fresh node is built from the factory; otherwise the existing node
            // at this position is reused and only updated.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written on first insert, or when it differs from the remembered one.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeOutlines.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeOutlines.materializeAndStartContent(0, materializer, SkippableUpdater(composer), composer, 2_058_660_585)
            composer.startReplaceableGroup(506_075_966)
            // Each item gets its own column node; with 3 items, three nested columns are emitted
            // in list order. An empty list runs no iteration and leaves the outer column empty.
            items.forEachIndexed { index, menuItem ->
                composer.startReplaceableGroup(-483455358)
                val itemModifier = Modifier
                // This reuses the outer column's start alignment, so item content lines up with
                // the section edge.
                val itemMeasurePolicy = columnMeasurePolicy(Arrangement.Top, horizontalAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val itemKeyHash = composer.compoundKeyHash
                val itemLocalMap = composer.currentCompositionLocalMap
                val itemFactory = ComposeUiNode.Constructor
                val itemMaterializer = modifierMaterializerOf(itemModifier)
                // This is the check computed before the loop, not a fresh one.
                if (!hasApplier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(itemFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(itemMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(itemLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                val itemSetKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != itemKeyHash) {
                    ComposeOutlines.applyCompositeKeyHash(itemKeyHash, composer, itemKeyHash, itemSetKeyHash)
                }
                ComposeOutlines.materializeAndStartContent(0, itemMaterializer, SkippableUpdater(composer), composer, 2_058_660_585)
                // Membership uses MenuItem equality; with an empty disable list, every item is
                // enabled.
                val contains = disabledItems.contains(menuItem)
                composer.startReplaceableGroup(429_894_564)
                // Uses `or`, not `||`, so both checks always run and each records its value in
                // order.
                val invalid = composer.changedInstance(onItemClick) or composer.changed(menuItem)
                var cached = composer.rememberedValue()
                // Composer.Empty means nothing is remembered yet, as on the first composition.
                if (invalid || cached == Composer.Empty) {
                    cached = MenuListSectionItemClick(onItemClick, menuItem)
                    composer.updateRememberedValue(cached)
                }
                @Suppress("UNCHECKED_CAST")
                val itemClick = cached as (String) -> Unit
                composer.endReplaceableGroup()
                // The null modifier and default mask 1 let MenuListItem use its own default
                // modifier.
                MenuListItem(null, menuItem, contains, itemClick, composer, 0, 1)
                composer.startReplaceableGroup(497_273_643)
                // This only runs when a later item exists: for 3 items, indices 0 and 1 get a
                // separator and index 2 does not; a single item gets none.
                if (index < items.size - 1) {
                    androidx.compose.material3.d.f(
                        0.0F, 54, 4, 0L, composer,
                        itemModifier.padding(horizontal = 8.dp).background(MenuColors.divider.copy(alpha = 0.3F), RectangleShape)
                    )
                }
                // This closes the item's column node and its groups before the next item opens its
                // own.
                ComposeOutlines.endGroups(composer, false, false, true, false)
                composer.endReplaceableGroup()
            }
            ComposeOutlines.endGroups(composer, false, false, true, false)
            composer.endReplaceableGroup()
        } else {
            // When skipped, the composer jumps past this group and keeps the previously emitted
            // column.
            composer.skipToGroupEnd()
        }
    }
}
