/*
 * Holds every argument of one ContantItem call, so the composer can rerun exactly that call when
 * its restart scope fires.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ContantItemContentLambda(private val modifier: Modifier, private val drawable: Int,
    private val title: Int, private val onClick: (() -> Unit),
    private val changed: Int,
    private val defaultFlags: Int) : Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    // Setting the lowest bit of the stored changed flags forces the rerun, so ContantItem is not
    // skipped; defaultFlags passes through as captured.
    ContantItem(modifier=modifier, drawable=drawable, title=title, onClick=onClick, p1,
        updateChangedFlags(changed or 1), defaultFlags)
  }
}
