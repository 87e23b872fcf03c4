/*
 * A function object that returns the activity's ViewModelStore, looked up each time it is invoked.
 */
package com.garsarel.controllers.subject

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProducer(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
