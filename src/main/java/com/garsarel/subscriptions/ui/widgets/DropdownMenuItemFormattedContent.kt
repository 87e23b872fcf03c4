/*
 * Draws one line of text as the content of a dropdown menu item. The text style comes from h8b.c,
 * which is fed the f field of the xob value read from the s2.a composition local, plus g94(700).
 * The text and that style are then handed to m1.b. Nothing is drawn when the invoke flags mark no
 * change and the composer permits skipping.
 */
@file:OptIn(InternalComposeApi::class)

package com.garsarel.subscriptions.ui.widgets

import androidx.compose.material.m1
import androidx.compose.material3.s2
import unnamed.g94
import unnamed.h8b
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import unnamed.xob
import androidx.compose.runtime.*

internal class DropdownMenuItemFormattedContent(private val text: String) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, i: Int) {
    // Skips when nothing changed and the composer allows skipping.
    if ((i and 0xb) == 2) {
      if (composer.skipping) {
        composer.skipToGroupEnd()
        return
      }
    }

    // composer.consume reads the value currently provided for this local, so the style follows
    // whatever the enclosing composition provides.
    val typographyLocal = s2.a
    val style = h8b.c(
      16777211,
      0L,
      0L,
      0L,
      0L,
      null,
      (composer.consume(typographyLocal) as xob).f,
      null,
      g94(700),
      null
    )

    // Only the text and the built style vary between calls; every other argument is a fixed
    // literal.
    m1.b(
      text,
      null,
      0L,
      0L,
      null,
      null,
      null,
      0L,
      null,
      null,
      0L,
      2,
      false,
      1,
      0,
      null,
      style,
      composer,
      0,
      3120,
      55294
    )
  }
}
