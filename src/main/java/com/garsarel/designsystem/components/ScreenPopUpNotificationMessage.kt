/*
 * Holds a notification's text, an optional message and a severity, which defaults to ERROR.
 */
package com.garsarel.designsystem.components

class ScreenPopUpNotificationMessage(
  val text: String,
  val type: Type = Type.ERROR,
  val message: String = ""
) {
  enum class Type {
    ERROR, WARNING, INFO
  }
}
