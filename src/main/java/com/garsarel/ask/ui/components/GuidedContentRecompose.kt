/*
 * When recomposition restarts GuidedContent, this reruns it with the captured modifier and
 * selection callback. It passes d51.d1(changedFlags or 1) and defaultFlags, and does not use the
 * flags argument of invoke.
 */
package com.garsarel.ask.ui.components

import unnamed.d51
import unnamed.ma7
import androidx.compose.runtime.Composer

private class GuidedContentRecompose(
    private val modifier: ma7,
    private val userSelection: (String) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        GuidedContent(d51.d1(changedFlags or 1), defaultFlags, composer, modifier, userSelection)
    }
}
