package com.garsarel.ask.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/**
 * Handler class for updating user input element position.
 * 
 * @param userInputPositionState The state holder for the user input element's position
 */
internal class UserInputPositionUpdater(
    private val userInputPositionState: MutableState<Offset>
) : (Offset) -> Unit {
    /**
     * Updates the user input position.
     * @param position The new position of the user input element
     */
    override fun invoke(position: Offset) {
        // Each call overwrites the previous offset; only the latest position is kept.
        userInputPositionState.value = position
    }
}
