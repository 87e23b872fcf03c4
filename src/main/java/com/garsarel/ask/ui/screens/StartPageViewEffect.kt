/*
 * Logs one page-view analytics event for the Ask Screen each time run is called, using the same
 * value for page name and page id.
 */
package com.garsarel.ask.ui.screens

import com.garsarel.analytics.AskEventType

internal class StartPageViewEffect(
    private val viewModel: AskViewModel
) {
    suspend fun run() {
        val eventData =
            mapOf(
                "page_name" to "Ask Screen", "page_id" to "Ask Screen",
            )
        viewModel.analytics.logPageView(AskEventType.PAGE_VIEW.eventName, eventData)
    }
}
