package unnamed

/** Text as it came (a server's message). */
data class TextMessage(val text: String) : UiText()
