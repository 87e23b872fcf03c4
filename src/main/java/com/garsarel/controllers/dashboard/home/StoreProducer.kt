/*
 * Supplies the ViewModelStore of the owner, and reading value here resolves the lazy owner first.
 */
package com.garsarel.controllers.dashboard.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
