/*
 * Returns the ViewModelStore of the lazy owner, so the owner is not resolved until a store is
 * first asked for.
 */
package com.garsarel.controllers.videoDownload

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
