package com.garsarel.dashboard.ui.widgets

import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.t
import androidx.compose.runtime.d
import androidx.compose.runtime.e
import unnamed.BottomNavBarItem
import androidx.compose.ui.Modifier
import unnamed.li1
import unnamed.mn4
import unnamed.nca
import unnamed.o
import androidx.navigation.NavHostController
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Applier
import androidx.compose.runtime.*

internal class BottomNavBarPreviewContent(
    private val navController: NavHostController,
    private val bottomNavBarItems: List<BottomNavBarItem>,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedBits: Int) {
        // The preview returns without building the column when only bit 1 of bits 0, 1 and 3 is
        // set and C() holds.
        if ((changedBits and 0xb) == 0x2 && (composer as d).C()) {
            composer.S()
            return
        }
        val composerImpl = composer as d
        // Column layout node holding a spacer and the navigation bar
        composerImpl.Y(-483455358)
        val measurePolicy = li1.a(c.c, Alignment.CenterHorizontally, composerImpl)
        composerImpl.Y(-1323940314)
        val compoundKeyHash = composerImpl.P
        val localMap = composerImpl.o()
        val nodeFactory = androidx.compose.ui.node.d.b
        val materializer = androidx.compose.ui.layout.d.m(Modifier)
        // The applier must be an Applier; otherwise mn4.I() is called before the column node is
        // emitted.
        if (composerImpl.a_3 !is Applier<*>) {
            mn4.I()
        }
        composerImpl.b0()
        if (composerImpl.O) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.m0()
        }
        e.j(composerImpl, measurePolicy, androidx.compose.ui.node.d.g)
        e.j(composerImpl, localMap, androidx.compose.ui.node.d.f)
        val setCompositeKeyHash = androidx.compose.ui.node.d.j
        if (composerImpl.O || composerImpl.N() != compoundKeyHash) {
            o.t(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
        }
        o.u(0, materializer, nca(composerImpl), composerImpl, 2058660585)
        // The spacer, sized with 600, comes before the bar, so the bar sits below it in the
        // column.
        androidx.compose.foundation.layout.a.d(t.d(Modifier, 600), composerImpl)
        // The bar gets t.c(Modifier, 1f), stays enabled and ignores clicks. Its flags are fixed:
        // 25030, which is 0x61C6, and defaultMask 8.
        com.garsarel.dashboard.ui.widgets.BottomNavBar(
            modifier = t.c(Modifier, 1f),
            navController = navController,
            navBarItems = bottomNavBarItems,
            isDisabled = false,
            onItemClick = BottomNavBarPreviewItemClick,
            composer = composerImpl,
            changed = 25030,
            defaultMask = 8,
        )
        o.x(composerImpl, false, true, false, false)
    }
}
