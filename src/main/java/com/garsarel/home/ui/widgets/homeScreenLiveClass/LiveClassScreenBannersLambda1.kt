/*
 * Emits one layout node laid out with a measure policy built from CenterHorizontally alignment,
 * then renders LiveClassScreenBanners inside it with no tabs and tab index 0. The steps follow the
 * Compose node protocol: open the groups, start the node, create it or reuse it, set the measure
 * policy, the composition locals and the key hash, apply the modifier, emit the content, then
 * close the groups. The order of the group starts and ends must match, or the composer's slot
 * table becomes unbalanced.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import unnamed.ComposeLayoutOutlines
import unnamed.ih1
import unnamed.li1
import unnamed.mn4
import androidx.compose.runtime.SkippableUpdater
import unnamed.uq6
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Applier

@Suppress("ktlint:standard:function-naming")
internal object LiveClassScreenBannersLambda1 : (Composer, Int) -> Unit {
  override fun invoke(
    composer: Composer,
    changed: Int,
  ) {
    if (changed and 0x0000000b xor 0x00000002 != 0 || !composer.skipping) {
      val modifier = androidx.compose.foundation.e.g(Modifier, ih1.f, uq6.l)
      // Inlined layout node that hosts the banners preview
      composer.startReplaceableGroup(-483455358)
      val measurePolicy = li1.a(androidx.compose.foundation.layout.c.c, Alignment.CenterHorizontally, composer)
      composer.startReplaceableGroup(-1323940314)
      val compositeKeyHash = composer.compoundKeyHash
      val localMap = composer.currentCompositionLocalMap
      val factory = androidx.compose.ui.node.d.b
      val materializer = androidx.compose.ui.layout.d.m(modifier)
      // This check runs before startNode, so the node is only started once the applier type has
      // been checked.
      if (composer.applier !is Applier<*>) {
        mn4.I()
      }
      composer.startNode()
      // On first composition, inserting is true and a new node is made from the factory. On
      // recomposition, the existing node is reused.
      if (composer.inserting) composer.createNode(factory) else composer.useNode()
      androidx.compose.runtime.e.j(composer, measurePolicy, androidx.compose.ui.node.d.g)
      androidx.compose.runtime.e.j(composer, localMap, androidx.compose.ui.node.d.f)
      val setCompositeKeyHash = androidx.compose.ui.node.d.j
      // Updating only on insert, or when the remembered hash differs, avoids writing the same hash
      // again on each recomposition.
      if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
        ComposeLayoutOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
      }
      // The modifier's materializer is applied here, before the content is emitted, and the key
      // 2058660585 is passed in with it.
      ComposeLayoutOutlines.invokeMaterializer(0, materializer, SkippableUpdater<Any>(composer), composer, 2058660585)
      LiveClassScreenBanners(
        modifier = null,
        tabs = emptyList(),
        selectedTabIndex = 0L,
        onTabSelected = {},
        composer = composer,
        changed = 0xC30,
        changedSecondary = 5,
      )
      // No other call in this body ends the groups and node opened above, so they must all be
      // closed by this call after the content.
      ComposeLayoutOutlines.endLayoutGroups(composer, false, true, false, false)
    } else {
      composer.skipToGroupEnd()
    }
  }
}
