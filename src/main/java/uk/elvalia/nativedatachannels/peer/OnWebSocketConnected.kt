/*
 * Stateless singleton callback that ignores its connection argument and only prints a
 * connection-established message.
 */
package uk.elvalia.nativedatachannels.peer

import unnamed.WebSocketConnection

internal object OnWebSocketConnected : (WebSocketConnection) -> Unit {

    override fun invoke(it: WebSocketConnection) {
        println("WebSocket connection established")
    }
}
