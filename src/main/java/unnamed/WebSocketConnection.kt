package unnamed

/** An open signalling WebSocket of the native data-channel peer, as its connect callback receives it. */
class WebSocketConnection(val url: String)
