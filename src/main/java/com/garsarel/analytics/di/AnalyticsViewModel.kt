/*
 * A ViewModel that forwards all Analytics calls to the given instance by delegation.
 */
package com.garsarel.analytics.di

import androidx.lifecycle.ViewModel
import unnamed.Analytics

class AnalyticsViewModel(
    analytics: Analytics
) : ViewModel(), Analytics by analytics
