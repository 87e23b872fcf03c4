/*
 * A function object that returns the activity's default ViewModelProvider.Factory on every call,
 * reading it at call time rather than at construction.
 */
package com.garsarel.controllers.subject

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProducer(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
