/*
 * Enumerates the states of a live class, each paired with a lowercase text label.
 */
package com.garsarel.util

enum class LiveClassStatus(val label: String) {
    LIVE("live"),
    UPCOMING("upcoming"),
    REPLAY("replay");

    companion object
}
