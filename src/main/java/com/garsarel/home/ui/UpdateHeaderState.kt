/*
 * Mirrors the listed fields of a HomeUiState into the header state, and any header field not
 * listed keeps its value.
 */
package com.garsarel.home.ui

private fun HomeScreenViewModel.updateHeaderState(p: HomeUiState) {
    // Loading also shows when live classes first arrive, since the check reads the header's old
    // list: old list empty and new list of three gives true.
    headerState.value = headerState.value.copy(
        isLoading = (p.isLoading || (p.liveClasses.isNotEmpty() && headerStateFlow.value.liveClasses.isEmpty())),
        isNetworkError = p.isNetworkError,
        isConnectedOnce = p.isConnectedOnce,
        subjects = p.subjects,
        liveClasses = p.liveClasses,
        pendingLiveClass = p.pendingLiveClass,
        livePlayback = p.livePlayback,
        bannerUrls = p.bannerUrls,
        screenPopUpNotification = p.screenPopUpNotification
    )
}
