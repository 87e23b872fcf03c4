/*
 * A text callback that accepts any string and does nothing with it.
 */
package com.garsarel.ask.ui.components

internal object GuidedButtonIgnoreTap : (String) -> Unit {
    override fun invoke(text: String) = Unit
}
