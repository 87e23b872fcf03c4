/*
 * Private two-value state, Pressed or Idle, for a button.
 */
package com.garsarel.camera.ui.components

private enum class ButtonState {
    Pressed,
    Idle
}
