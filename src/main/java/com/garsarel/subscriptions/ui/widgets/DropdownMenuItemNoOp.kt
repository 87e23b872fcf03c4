/*
 * A click handler that does nothing when invoked.
 */
package com.garsarel.subscriptions.ui.widgets

internal object DropdownMenuItemNoOp : () -> Unit {
  override fun invoke() {
  }
}
