/*
 * Candidate-gathering stages, each paired with an integer code, zero through two.
 */
package uk.elvalia.nativedatachannels

public enum class RtcGatheringState(public final val value: Int) {
    NEW(0),
    GATHERING(1),
    COMPLETE(2);
}
