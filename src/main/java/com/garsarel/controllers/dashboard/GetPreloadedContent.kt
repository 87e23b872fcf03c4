package com.garsarel.controllers.dashboard

import com.garsarel.data.db.ParsingPreloadedContentState

// set preloaded content list of grades, subjects and chapters
fun DashboardViewModel.setPreloadedContent(result: ParsingPreloadedContentState) {
    // Assigning value must happen on the main thread.
    _preloadedContentDataList.value = result
}
