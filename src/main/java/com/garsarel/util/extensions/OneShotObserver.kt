/*
 * An Observer that passes only non-null values to function, then calls onFinished after every
 * change, including changes to null.
 */
package com.garsarel.util.extensions

import androidx.lifecycle.Observer

internal class OneShotObserver<T>(
    private val function: (T & Any) -> Unit,
    private val onFinished: () -> Unit,
) : Observer<T> {
    override fun onChanged(value: T) {
        value?.let(function)
        onFinished()
    }
}
