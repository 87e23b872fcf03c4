/*
 * Track directions with integer codes zero to four; companion is empty.
 */
package uk.elvalia.nativedatachannels

public enum class RtcTrackDirection(public final val value: Int) {
    UNKNOWN(0),
    SEND_ONLY(1),
    RECV_ONLY(2),
    SEND_RECV(3),
    INACTIVE(4);

    public companion object {
    }
}
