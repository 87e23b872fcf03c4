package unnamed

/** A screen's state, as a view model holds it. */
interface UiState

/** An input from a screen (a click, typed text) for its view model. */
interface UiAction

/** A request to reload a screen's data: forced by the user, or automatic. */
data class RefreshEvent(val isForceRefresh: Boolean, val isAutoRefresh: Boolean)
