/*
 * Returns the activity's ViewModelStore, reading it only when invoked, not when the object is
 * constructed.
 */
package com.garsarel.controllers.dashboard

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DashboardActivityStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore{
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
