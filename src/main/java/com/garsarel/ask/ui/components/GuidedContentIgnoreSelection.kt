/*
 * A text callback that discards its argument, so calling it has no effect.
 */
package com.garsarel.ask.ui.components

private object GuidedContentIgnoreSelection : (String) -> Unit {
    override fun invoke(text: String) = Unit
}
