package com.garsarel.controllers.search.resultEmpty

import com.garsarel.data.uiModel.UiUserSearch

private object SearchTypeIdSelector : (UiUserSearch) -> Long? {
    /**
     * Passes typeId through unchanged, so searches lacking one yield null.
     */
    override fun invoke(it: UiUserSearch): Long? = it.typeId
}
