/*
 * Maps a search entry to its type id, passing a null id through unchanged.
 */
package com.garsarel.controllers.search.resultEmpty

import com.garsarel.data.uiModel.UiUserSearch

internal object SearchTypeIdSelector : (UiUserSearch) -> Long? {
    override fun invoke(it: UiUserSearch): Long? = it.typeId
}
