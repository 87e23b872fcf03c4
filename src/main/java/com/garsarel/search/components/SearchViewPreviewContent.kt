package com.garsarel.search.components

import androidx.compose.runtime.d
import unnamed.d51
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer

internal class SearchViewPreviewContent(
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, bits: Int) {
        val flags = d51.d1(changed or 1)
        val composerImpl = composer as d
        composerImpl.Z(1037781719)
        // Skips only when the flags are zero and C returns true; otherwise SearchView is called
        // with a saveable empty text state.
        if (flags == 0 && composerImpl.C()) {
            composerImpl.S()
        } else {
            SearchView(
                null,
                androidx.compose.runtime.saveable.a.c(
                    arrayOf<Any?>(), null, null, SearchTextStateInitializer, composerImpl, 6,
                ) as MutableState<String>,
                SearchViewPreviewAction,
                composerImpl,
                384,
                1,
            )
        }
        val scope = composerImpl.w()
        if (scope != null) {
            // Stores a new instance with the flags already computed, so the next run takes the
            // same path.
            scope.d = SearchViewPreviewContent(flags)
        }
    }
}
