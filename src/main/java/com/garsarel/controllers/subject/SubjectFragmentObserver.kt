/*
 * Wraps a plain lambda as a LiveData Observer whose equality and hash follow the wrapped lambda,
 * so two wrappers around the same lambda compare equal.
 */
package com.garsarel.controllers.subject

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class SubjectFragmentObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal only to observers that are also FunctionAdapter and whose delegates are equal
     * functions; hashCode uses the same delegate to stay consistent.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

}
