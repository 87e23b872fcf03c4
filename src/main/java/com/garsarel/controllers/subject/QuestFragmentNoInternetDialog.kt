/*
 * Feeds DialogNoInternet the latest connectivity value, collected with the lifecycle; it is null
 * when baseActivity or its flow is missing.
 */
package com.garsarel.controllers.subject

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garsarel.designsystem.components.DialogNoInternet

@Composable
internal fun QuestFragment.NoInternetDialogContent(closeAction: () -> Unit) {

	val isConnected = baseActivity?.internetConnectivityState?.collectAsStateWithLifecycle()?.value

	DialogNoInternet(isConnected, closeAction)
}
