package com.garsarel.controllers.search.resultEmpty

import com.garsarel.data.uiModel.UiUserSearch

/** Shows the previous searches (live lessons and modules left out) in their list. */
internal fun SearchEmptyFragment.loadPreviousSearchDetails(searches: List<UiUserSearch>) {
    previousSearchAdapter = PreviousSearchAdapter(searches, ::getThemeCallback, ::processSearchItemClick)
    binding?.rvPreviousSearchList?.adapter = previousSearchAdapter
}
