/*
 * Loads history, then logs the "Ask AI History" analytics event.
 */
package com.garsarel.ask.ui.screens

suspend fun HistoryScreenLoadEffect(viewModel: HistoryViewModel) {
    viewModel.getHistory()
    viewModel.analytics.logEvent("Ask AI History", emptyMap())
}
