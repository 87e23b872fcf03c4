/*
 * Composes the history screen body for a given PaddingValues: first a lazy list filled by
 * HistoryListContent, then a column whose only child is the f.c call with topBarTitle. The value
 * consumed through colorSchemeLocal is cast to ColorSet, and its backgroundColor is used both
 * behind the list and in the top bar colors. The list modifier starts from t.c, adds that
 * background on BasicShapes.rectangle through e.g, then applies the padding through a.s. chatList,
 * navController and viewModel are only forwarded to HistoryListContent.
 */
@file:OptIn(InternalComposeApi::class)

package com.garsarel.ask.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.t
import androidx.compose.material3.f
import androidx.compose.material3.o
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import com.garsarel.ask.data.type.ChatItem

import unnamed.BasicShapes
import unnamed.ColorSet
import unnamed.ColumnLayout
import unnamed.ComposeErrors
import unnamed.LayoutOutlines
import unnamed.NavigationHost
import unnamed.NodeUpdater
import unnamed.UiConstants
import unnamed.UiUnits

internal class HistoryScreenScaffold(private val chatList: State<List<ChatItem>>, private val navController: NavigationHost, private val viewModel: HistoryViewModel) : Function3<PaddingValues, Composer?, Int, Unit> {
    override fun invoke(scaffoldPadding: PaddingValues, p2: Composer?, p3: Int) {
        var dirty = p3
        // scaffoldPadding is compared here only when its bits in p3 are unset. The result adds 4
        // when changed() reports true, otherwise 2.
        if ((p3 and 0xe) == 0) {
            dirty = p3 or (if (p2!!.changed(scaffoldPadding)) 4 else 2)
        }
        // The body is skipped only when masked dirty equals 18 and the composer is skipping; p3 0
        // with unchanged padding gives dirty 2, which misses 18, so bit 16 must come from p3.
        if ((dirty and 0x5b) == 18) {
            val impl = p2!!
            if (impl.skipping) {
                impl.skipToGroupEnd()
                return
            }
        }
        val modifier = Modifier
        val fillModifier = t.c
        val colorSchemeLocal = o.a
        val impl = p2!!

        // The list call receives p2 itself; after the null check above it is the same composer as
        // impl.
        androidx.compose.foundation.lazy.a.a(
            androidx.compose.foundation.layout.a.s(
                androidx.compose.foundation.e.g(
                    fillModifier,
                    (impl.consume(colorSchemeLocal) as ColorSet).backgroundColor(),
                    BasicShapes.rectangle,
                ),
                scaffoldPadding,
            ),
            null,
            null,
            false,
            null,
            null,
            null,
            false,
            HistoryListContent(chatList, navController, viewModel),
            p2,
            0,
            254,
        )
        impl.startReplaceableGroup(-483455358)
        val columnMeasurePolicy =
            ColumnLayout.measurePolicy(androidx.compose.foundation.layout.c.c, UiConstants.start, impl)
        impl.startReplaceableGroup(-1323940314)
        val keyHash = impl.compoundKeyHash
        val localMap = impl.currentCompositionLocalMap
        val nodeFactory = androidx.compose.ui.node.d.b
        val columnContent = androidx.compose.ui.layout.d.m(modifier)
        // This is the same node sequence as in the card layouts: applier check, createNode only
        // while inserting and useNode otherwise, then measure policy, local map and key hash.
        if (impl.a !is Applier<*>) {
            ComposeErrors.invalidApplier()
        }
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        androidx.compose.runtime.e.j(impl, columnMeasurePolicy, androidx.compose.ui.node.d.g)
        androidx.compose.runtime.e.j(impl, localMap, androidx.compose.ui.node.d.f)
        val setKeyHash = androidx.compose.ui.node.d.j
        // The key hash is written only on insertion or when the remembered value differs from
        // keyHash.
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            LayoutOutlines.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        LayoutOutlines.invokeMaterialized(0, columnContent, NodeUpdater(impl), impl, 2058660585)
        // The top bar colors repeat the backgroundColor lookup used for the list, so the list and
        // the bar share one color.
        f.c(
            HistoryScreenComposables.topBarTitle,
            null,
            null,
            null,
            null,
            UiUnits.topAppBarColors((impl.consume(colorSchemeLocal) as ColorSet).backgroundColor(), 0L, 0L, 0L, impl, 30),
            null,
            impl,
            6,
            94,
        )
        // Closes the column sequence started above, after its only child.
        LayoutOutlines.endLayout(impl, false, true, false, false)
    }
}
