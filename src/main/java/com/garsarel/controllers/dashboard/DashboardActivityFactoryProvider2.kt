/*
 * Reads the activity's defaultViewModelProviderFactory each time it is invoked, so the factory is
 * fetched at call time, not construction time.
 */
package com.garsarel.controllers.dashboard

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DashboardActivityFactoryProvider2(private val activity : ComponentActivity) : () -> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
