/*
 * Restart lambda that reruns SearchScreen with the view state, snackbar state, subject id, speech
 * input and action handler it captured.
 */
package com.garsarel.search.screens

import androidx.compose.material3.n1
import kotlin.jvm.functions.Function2
import unnamed.SearchScreenViewState
import unnamed.d51
import androidx.compose.runtime.Composer
import unnamed.vg4

internal class SearchScreenContent(
    private val searchScreenViewState: SearchScreenViewState,
    private val snackBarState: n1,
    private val subjectId: Long,
    private val speechInput: String,
    private val onSearchScreenAction: vg4,
    private val changed: Int
) : Function2<Composer?, Int?, Unit> {

    override fun invoke(composer: Composer?, i: Int?) {
        // The stored flags get bit 0 forced on and pass through d51.d1 before reaching
        // SearchScreen; the incoming Int argument is not used.
        SearchScreen(
            searchScreenViewState,
            snackBarState,
            subjectId,
            speechInput,
            onSearchScreenAction,
            composer,
            d51.d1(changed or 1)
        )
    }
}
