/*
 * Forwards to the wrapped producer, so each invoke calls it anew instead of caching one owner.
 */
package com.garsarel.controllers.dashboard.home

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerLambda(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
