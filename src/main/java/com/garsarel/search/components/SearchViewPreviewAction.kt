package com.garsarel.search.components

import unnamed.SearchScreenAction

/**
 * One shared instance that SearchViewPreviewContent passes to SearchView.
 */
internal object SearchViewPreviewAction : (SearchScreenAction) -> Unit {
    // The preview ignores search screen actions.
    override fun invoke(it: SearchScreenAction) {
    }
}
