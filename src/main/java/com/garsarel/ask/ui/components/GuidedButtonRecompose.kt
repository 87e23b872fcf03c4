/*
 * When recomposition restarts GuidedButton, this reruns it with the same text and tap handler. It
 * sets bit 0 through d51.d1(changedFlags or 1) and passes defaultFlags through, ignoring the flags
 * given to invoke.
 */
package com.garsarel.ask.ui.components

import unnamed.d51
import androidx.compose.runtime.Composer

internal class GuidedButtonRecompose(
    private val text: String,
    private val userTap: (String) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        GuidedButton(text, userTap, composer, d51.d1(changedFlags or 1), defaultFlags)
    }
}
