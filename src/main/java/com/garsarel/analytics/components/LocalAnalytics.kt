package com.garsarel.analytics.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import com.garsarel.analytics.di.AnalyticsViewModel
import org.koin.androidx.compose.koinViewModel
import unnamed.Analytics

/** The analytics of the composition; without a provider, a log-only [unnamed.PreviewAnalytics]. */
val LocalAnalytics = staticCompositionLocalOf<Analytics>(LocalAnalyticsFactory)

/** Provides the app's analytics (from Koin) to [content] as [LocalAnalytics]. */
@Composable
fun AnalyticsWrapper(content: @Composable () -> Unit) {
    val analytics: AnalyticsViewModel = koinViewModel()
    CompositionLocalProvider(LocalAnalytics provides analytics, content = content)
}
