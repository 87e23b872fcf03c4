/*
 * Wraps an owner-producing function, and each call invokes it again without caching.
 */
package com.garsarel.controllers.dashboard.home

import androidx.lifecycle.ViewModelStoreOwner

class SecondOwnerWrapper(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
