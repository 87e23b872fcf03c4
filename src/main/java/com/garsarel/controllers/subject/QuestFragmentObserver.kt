/*
 * Wraps a plain function as a LiveData Observer that forwards each changed value to it.
 */
package com.garsarel.controllers.subject

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class QuestFragmentObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
	FunctionAdapter {
	override fun onChanged(value: Any?) {
		function(value)
	}

	/**
	 * Two wrappers around the same function count as equal, and the hash comes from that function.
	 */
	override fun equals(other: Any?) =
		other is Observer<*> && other is FunctionAdapter &&
				getFunctionDelegate() == other.getFunctionDelegate()

	override fun getFunctionDelegate(): Function<*> = function

	override fun hashCode() = getFunctionDelegate().hashCode()
}
