/*
 * Restart body for the search screen preview: it opens a restart group, may skip it, and hands the
 * composer a fresh copy of itself for later recompositions.
 */
package com.garsarel.search.screens

import kotlin.jvm.functions.Function2
import unnamed.d51
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

internal class PreviewSearchScreenContent(private val changed: Int) :
    Function2<Composer?, Int?, Unit> {

    // The preview draws nothing: it only skips when nothing changed and re-registers itself for restarts.
    override fun invoke(composer: Composer?, i: Int?) {
        // Bit 0 of the stored flags is forced on before d51.d1; only a zero result allows
        // skipping.
        val force: Int = d51.d1(changed or 1)
        val restartComposer = composer!!
        restartComposer.startRestartGroup(364936405)
        if (force == 0 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        }
        val endRestartGroup: ScopeUpdateScope? = restartComposer.endRestartGroup()
        if (endRestartGroup != null) {
            // The copy keeps force, so a restart reruns this body with the same flags.
            endRestartGroup.updateScope(PreviewSearchScreenContent(force))
        }
    }
}
