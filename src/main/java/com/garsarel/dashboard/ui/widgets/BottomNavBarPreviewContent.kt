@file:OptIn(InternalComposeApi::class)

package com.garsarel.dashboard.ui.widgets

import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.t
import androidx.compose.runtime.e
import unnamed.BottomNavBarItem
import androidx.compose.ui.Modifier
import unnamed.li1
import unnamed.mn4
import androidx.compose.runtime.SkippableUpdater
import unnamed.o
import androidx.navigation.NavHostController
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Applier
import androidx.compose.runtime.*

internal class BottomNavBarPreviewContent(
    private val navController: NavHostController,
    private val bottomNavBarItems: List<BottomNavBarItem>,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedBits: Int) {
        // The preview returns without building the column when only bit 1 of bits 0, 1 and 3 is
        // set and skipping holds.
        if ((changedBits and 0xb) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Column layout node holding a spacer and the navigation bar
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = li1.a(c.c, Alignment.CenterHorizontally, composer)
        composer.startReplaceableGroup(-1323940314)
        val compoundKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val nodeFactory = androidx.compose.ui.node.d.b
        val materializer = androidx.compose.ui.layout.d.m(Modifier)
        // The applier must be an Applier; otherwise mn4.I() is called before the column node is
        // emitted.
        if (composer.applier !is Applier<*>) {
            mn4.I()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        e.j(composer, measurePolicy, androidx.compose.ui.node.d.g)
        e.j(composer, localMap, androidx.compose.ui.node.d.f)
        val setCompositeKeyHash = androidx.compose.ui.node.d.j
        if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
            o.t(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
        }
        o.u(0, materializer, SkippableUpdater<Any>(composer), composer, 2058660585)
        // The spacer, sized with 600, comes before the bar, so the bar sits below it in the
        // column.
        androidx.compose.foundation.layout.a.d(t.d(Modifier, 600), composer)
        // The bar gets t.c(Modifier, 1f), stays enabled and ignores clicks. Its flags are fixed:
        // 25030, which is 0x61C6, and defaultMask 8.
        com.garsarel.dashboard.ui.widgets.BottomNavBar(
            modifier = t.c(Modifier, 1f),
            navController = navController,
            navBarItems = bottomNavBarItems,
            isDisabled = false,
            onItemClick = BottomNavBarPreviewItemClick,
            composer = composer,
            changed = 25030,
            defaultMask = 8,
        )
        o.x(composer, false, true, false, false)
    }
}
