/*
 * Captures one SubscriptionHelp call with its modifier and its WhatsApp, call-us and email
 * callbacks, so the composer can replay that call on restart.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class SubscriptionHelpContentLambda(private val modifier: Modifier, private val onWhatsAppClick: (() -> Unit), private val onCallUsClick: (() -> Unit), private val onEmailClick: (() -> Unit),
    private val changed: Int,
    private val defaultFlags: Int) : Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    // The three callbacks are handed back in the same named slots, and the lowest changed bit is
    // set so the replayed call is not skipped.
    SubscriptionHelp(modifier=modifier, onWhatsAppClick=onWhatsAppClick, onCallUsClick=onCallUsClick,
        onEmailClick=onEmailClick, p1, updateChangedFlags(changed or 1), defaultFlags)
  }
}
