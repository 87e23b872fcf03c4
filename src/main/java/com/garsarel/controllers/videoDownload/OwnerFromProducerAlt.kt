/*
 * Casts whatever the wrapped producer returns to ViewModelStoreOwner; a null or non-owner result
 * throws at the cast.
 */
package com.garsarel.controllers.videoDownload

import androidx.lifecycle.ViewModelStoreOwner

class OwnerFromProducerAlt(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
