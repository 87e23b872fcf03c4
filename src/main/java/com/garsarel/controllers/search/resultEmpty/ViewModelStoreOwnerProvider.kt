/*
 * Hands out a store owner by calling the given producer on every invoke, with no caching of its
 * own.
 */
package com.garsarel.controllers.search.resultEmpty

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
