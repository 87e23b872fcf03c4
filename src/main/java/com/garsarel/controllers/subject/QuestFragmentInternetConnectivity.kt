/*
 * Sends each connectivity value to every adapter item, where null or false counts as disconnected;
 * nothing runs without an activity or flow.
 */
package com.garsarel.controllers.subject

internal suspend fun QuestFragment.internetConnectivityCollector() {
	(baseActivity ?: return).internetConnectivityState?.collect { connectionState ->
		questAdapter.forEach { it.adjustToInternetConnectionStatus(connectionState == true) }
	}
}
