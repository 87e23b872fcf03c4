/*
 * ICE transport policies: All maps to zero, Relay to one.
 */
package uk.elvalia.nativedatachannels

public enum class RtcIceTransportPolicy(public final val value: Int) {
    All(0),
    Relay(1);
}
