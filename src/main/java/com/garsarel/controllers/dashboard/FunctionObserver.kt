package com.garsarel.controllers.dashboard

import androidx.lifecycle.Observer

/**
 * Adapts a plain function to a LiveData Observer, and onChanged passes each value through
 * unchanged.
 */
class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) = function(t)

    // Observers wrapping the same function are equal, so they can be removed again
    override fun equals(other: Any?): Boolean =
        other is FunctionObserver<*> && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
