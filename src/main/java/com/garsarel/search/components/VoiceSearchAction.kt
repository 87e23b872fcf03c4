/*
 * Click callback that reports a voice search tap by passing VoiceSearchClicked to the screen's
 * action handler.
 */
package com.garsarel.search.components

import unnamed.SearchScreenAction
import unnamed.VoiceSearchClicked

internal class VoiceSearchAction(
    private val onSearchScreenAction: (SearchScreenAction) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onSearchScreenAction(VoiceSearchClicked)
    }
}
