/*
 * Emits one layout node laid out with a measure policy built from CenterHorizontally alignment,
 * then renders NoContentPlaceholder inside it with changed set to 0. The sequence opens the
 * groups, starts the node, creates or reuses it, sets the measure policy, the locals and the key
 * hash, applies the modifier, emits the content and closes the groups. Every group started here
 * must be ended in the same order. When the flags and the composer's skipping state allow it, the
 * whole sequence is skipped instead.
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
internal object NoContentPlaceholderWidgetLambda1 : (Composer, Int) -> Unit {
  override fun invoke(
    composer: Composer,
    changed: Int,
  ) {
    if (changed and 0x0000000b xor 0x00000002 != 0 || !composer.skipping) {
      val modifier = androidx.compose.foundation.e.g(Modifier, ih1.f, uq6.l)
      // Inlined layout node that hosts the placeholder preview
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
      // inserting is true only when this node is composed for the first time. In that case a node
      // is created from the factory; otherwise the existing one is reused.
      if (composer.inserting) composer.createNode(factory) else composer.useNode()
      androidx.compose.runtime.e.j(composer, measurePolicy, androidx.compose.ui.node.d.g)
      androidx.compose.runtime.e.j(composer, localMap, androidx.compose.ui.node.d.f)
      val setCompositeKeyHash = androidx.compose.ui.node.d.j
      // Writing the hash only on insert, or on a mismatch with the remembered value, keeps
      // recompositions from repeating the update.
      if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
        ComposeLayoutOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
      }
      // The modifier's materializer runs before the content, and 2058660585 is passed as the key
      // for what follows.
      ComposeLayoutOutlines.invokeMaterializer(0, materializer, SkippableUpdater<Any>(composer), composer, 2058660585)
      // With changed set to 0, NoContentPlaceholder gets no precomputed change flags from this
      // call.
      NoContentPlaceholder(
        modifier = null,
        composer = composer,
        changed = 0,
        changedSecondary = 1,
      )
      // This is the only call after the content, so it must close the node and groups opened above
      // to keep the starts and ends balanced.
      ComposeLayoutOutlines.endLayoutGroups(composer, false, true, false, false)
    } else {
      composer.skipToGroupEnd()
    }
  }
}
