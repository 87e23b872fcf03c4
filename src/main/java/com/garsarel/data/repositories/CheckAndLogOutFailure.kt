/*
 * Wraps a failure callback as a function object that passes each message through unchanged.
 */
package com.garsarel.data.repositories

class CheckAndLogOutFailure(private val onFailure: (String) -> Unit) :
    (String) -> Unit {
    override fun invoke(msg: String) = onFailure(msg)
}
