package unnamed

/** Text to show: a string resource, or text as it came. */
sealed class UiText
