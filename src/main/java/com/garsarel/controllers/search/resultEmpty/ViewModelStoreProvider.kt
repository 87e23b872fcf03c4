/*
 * Returns the view-model store of the owner behind the lazy delegate; the first call resolves that
 * owner.
 */
package com.garsarel.controllers.search.resultEmpty

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
