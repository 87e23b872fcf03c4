package com.garsarel.controllers.subject

private suspend fun QuestFragment.observeInternetConnectivity() {
	(baseActivity ?: return).internetConnectivityState?.collect { connectionState ->
		questAdapter.forEach { it.adjustToInternetConnectionStatus(connectionState == true) }
	}
}
