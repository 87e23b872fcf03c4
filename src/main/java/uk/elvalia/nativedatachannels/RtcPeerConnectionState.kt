/*
 * Peer connection lifecycle states, each paired with integer codes zero through five.
 */
package uk.elvalia.nativedatachannels

public enum class RtcPeerConnectionState(public final val value: Int) {
    NEW(0),
    CONNECTING(1),
    CONNECTED(2),
    DISCONNECTED(3),
    FAILED(4),
    CLOSED(5);
}
