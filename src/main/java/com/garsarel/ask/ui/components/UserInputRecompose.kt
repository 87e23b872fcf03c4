/*
 * Reruns UserInput with every value and callback it captured, in the same order. It sets bit 0
 * through d51.d1(changedFlags or 1) and passes defaultFlags through unchanged. The flags argument
 * given to invoke is not used.
 */
package com.garsarel.ask.ui.components

import unnamed.d51
import unnamed.rv7
import unnamed.u58
import androidx.compose.runtime.Composer

private class UserInputRecompose(
    private val profanities: List<String>,
    private val enableTyping: Boolean,
    private val contentPaddingValues: u58,
    private val onMessageSent: (String) -> Unit,
    private val onTextFieldFocused: (Boolean) -> Unit,
    private val onProfanityBlock: (String) -> Unit,
    private val onGlobalPositioned: (rv7) -> Unit,
    private val onCameraClick: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // The argument order must match UserInput's parameter list, with the composer, the changed
        // flags and the default flags last, because a swapped callback would compile if the types
        // happened to match.
        UserInput(
            profanities,
            enableTyping,
            contentPaddingValues,
            onMessageSent,
            onTextFieldFocused,
            onProfanityBlock,
            onGlobalPositioned,
            onCameraClick,
            composer,
            d51.d1(changedFlags or 1),
            defaultFlags,
        )
    }
}
