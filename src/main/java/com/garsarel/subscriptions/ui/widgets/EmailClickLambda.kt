/*
 * Wraps the email callback as a Function0 that forwards each invoke.
 */
package com.garsarel.subscriptions.ui.widgets

class EmailClickLambda(private val onEmailClick: (() -> Unit)) : Function0<Unit> {
  override fun invoke() {
    onEmailClick()
  }
}
