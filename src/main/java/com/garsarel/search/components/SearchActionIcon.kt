/*
 * Draws the search field's trailing action from the current query: a clear button when the text is
 * non-empty, otherwise a clickable voice search icon. Each branch keeps its click callback in the
 * composer's remembered slot and rebuilds it only when the state object or the action callback
 * differs, so recompositions reuse one instance. Clearing writes an empty string into the shared
 * state, which sends the next composition into the voice branch; tapping the icon emits
 * VoiceSearchClicked.
 */
package com.garsarel.search.components

import androidx.compose.foundation.e
import androidx.compose.foundation.layout.t
import androidx.compose.material3.l0
import unnamed.SearchScreenAction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import unnamed.mn4
import androidx.compose.runtime.Composer
import unnamed.yf5

internal class SearchActionIcon(
    private val state: MutableState<String>,
    private val onSearchScreenAction: (SearchScreenAction) -> Unit,
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The skip test looks only at the 0xb bits of changed; a result of 2 together with a
        // skipping composer ends the group without redrawing either branch.
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // A slot value identical to Composer.Empty means no callback has been stored yet, so one is built.
        val empty = Composer.Empty
        if (!state.value.isEmpty()) {
            // A non-empty query shows the clear button, an empty one the voice search icon.
            composer.startReplaceableGroup(-548346987)
            // Every startReplaceableGroup call here is closed by a later endReplaceableGroup(); adding or dropping either side
            // breaks the pairing.
            composer.startReplaceableGroup(-548346941)
            // changed compares the state by equality, whereas the voice branch below uses
            // changedInstance, which compares the callback by identity.
            val stateChanged = composer.changed(state)
            var onClear = composer.rememberedValue()
            if (stateChanged || onClear === empty) {
                onClear = ClearSearchTextAction(state)
                composer.updateRememberedValue(onClear)
            }
            composer.endReplaceableGroup()
            // The cast is required because rememberedValue returns Any?.
            androidx.compose.material3.d.j(
                onClear as () -> Unit, null, false, null, null, SearchFieldLambdas.clearButtonContent,
                composer, 196608, 30,
            )
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(-548346387)
            val painter = mn4.b0(com.garsarel.R.drawable.ic_speech_mic, composer)
            val description = yf5.n0(com.garsarel.R.string.voice_search, composer)
            val iconModifier = t.n(androidx.compose.foundation.layout.a.t(Modifier, 0f), 20f)
            composer.startReplaceableGroup(-548346043)
            // A new lambda instance passed by the caller forces a new VoiceSearchAction even if it
            // behaves the same.
            val actionChanged = composer.changedInstance(onSearchScreenAction)
            var onVoiceSearch = composer.rememberedValue()
            if (actionChanged || onVoiceSearch === empty) {
                onVoiceSearch = VoiceSearchAction(onSearchScreenAction)
                composer.updateRememberedValue(onVoiceSearch)
            }
            composer.endReplaceableGroup()
            l0.b(
                painter, description, e.k(iconModifier, false, onVoiceSearch as () -> Unit, 7), 0L, composer,
                8, 8,
            )
            composer.endReplaceableGroup()
        }
    }
}
