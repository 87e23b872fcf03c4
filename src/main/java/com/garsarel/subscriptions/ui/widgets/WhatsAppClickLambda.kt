/*
 * Wraps the WhatsApp callback as a Function0 that forwards each invoke.
 */
package com.garsarel.subscriptions.ui.widgets

class WhatsAppClickLambda(private val onWhatsAppClick: (() -> Unit)) : Function0<Unit> {
  override fun invoke() {
    onWhatsAppClick()
  }
}
