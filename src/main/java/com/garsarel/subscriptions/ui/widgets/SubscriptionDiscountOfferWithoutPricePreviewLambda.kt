/*
 * Shows the without-price offer preview inside GarsarelTheme, following the same group, skip and
 * restart steps as the other previews.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.garsarel.designsystem.theme.GarsarelTheme

class SubscriptionDiscountOfferWithoutPricePreviewLambda(private val changed: Int) :
    Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    val flags = updateChangedFlags(changed or 1)
    // The integer given here identifies this group to the composer, and each preview passes a
    // different one.
    p1.startRestartGroup(1333857354)
    if (flags == 0 && p1.skipping) {
      p1.skipToGroupEnd()
    } else {
      GarsarelTheme(false, SubscriptionDiscountOfferPreviewContent.withoutPricePreview, p1, 48, 1)
    }
    // startRestartGroup and endRestartGroup must pair on every path, which is why the end call
    // sits after both branches.
    p1.endRestartGroup()?.updateScope(SubscriptionDiscountOfferWithoutPricePreviewLambda(flags))
  }
}
