/*
 * Adapts a one-argument lambda into a LiveData Observer that passes each emitted value to it.
 * Equality and hash code follow the wrapped lambda, so two wrappers around one lambda are treated
 * as the same observer in collections.
 */
package com.garsarel.controllers.dashboard.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(it: Any?) {
        function(it)
    }

    /**
     * Exposes the lambda so equals and hashCode can use it.
     */
    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
