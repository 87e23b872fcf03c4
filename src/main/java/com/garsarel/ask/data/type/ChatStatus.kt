/*
 * Two chat states, active or closed.
 */
package com.garsarel.ask.data.type

enum class ChatStatus {
    ACTIVE,
    CLOSED
}
