/*
 * Renders SearchView inside its own restart group, passing a saveable query state and an action
 * callback that ignores every action. Afterwards it registers a copy holding the computed flags as
 * the group's update scope.
 */
package com.garsarel.search.components

import unnamed.d51
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer

internal class SearchViewPreviewContent(
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, bits: Int) {
        val flags = d51.d1(changed or 1)
        composer.startRestartGroup(1037781719)
        // Skipping happens only when the flags derived from the stored mask are 0 and the composer
        // is skipping.
        if (flags == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The saveable call gets no keys and SearchTextStateInitializer; its result is cast
            // unchecked, hence the suppression on invoke.
            SearchView(
                null,
                androidx.compose.runtime.saveable.a.c(
                    arrayOf<Any?>(), null, null, SearchTextStateInitializer, composer, 6,
                ) as MutableState<String>,
                SearchViewPreviewAction,
                composer,
                384,
                1,
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(SearchViewPreviewContent(flags))
        }
    }
}
