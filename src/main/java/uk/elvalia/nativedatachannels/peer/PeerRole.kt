/*
 * Names two peer roles, CREATOR and JOINER, with no fields or behavior.
 */
package uk.elvalia.nativedatachannels.peer

enum class PeerRole {
    CREATOR,
    JOINER
}
