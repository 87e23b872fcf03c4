/*
 * Returns the optional producer's extras when it exists and yields non-null, falling back to the
 * activity's defaultViewModelCreationExtras in every other case.
 */
package com.garsarel.controllers.dashboard

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DashboardActivityExtrasProvider2(private val extrasProducer: (() -> CreationExtras?)?, private val activity: ComponentActivity) : () -> CreationExtras{
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
