/*
 * Lets a plain function be registered anywhere an androidx Observer is expected.
 */
package com.garsarel.controllers.search.resultSelected

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards each change to a function and compares equal by that function.
 */
internal class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        // Equal only to another Observer that is also a FunctionAdapter holding an equal function,
        // so two wrappers of one function match.
        return if (other !is Observer<*> || other !is FunctionAdapter) {
            false
        } else (functionDelegate == other.functionDelegate)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
