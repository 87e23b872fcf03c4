/*
 * Turns an untyped owner producer into a typed one, so the produced value must implement
 * ViewModelStoreOwner or the cast throws.
 */
package com.garsarel.controllers.search.resultSelected

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }

}
