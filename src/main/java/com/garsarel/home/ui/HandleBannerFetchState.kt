/*
 * Applies a banner fetch state to the home UI state: loading raises the banner loading flag, an
 * error lowers it and shows an error pop-up, and success submits BannerListLoaded.
 */
package com.garsarel.home.ui

import com.garsarel.designsystem.components.ScreenPopUpNotificationMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The withContext wrapper runs the state writes on Dispatchers.Main, whatever dispatcher the
 * caller is on.
 */
private suspend fun HomeScreenViewModel.handleBannerFetchState(bannerFetchState: FetchState) = withContext(Dispatchers.Main) {
    when (bannerFetchState) {
        is FetchState.Loading -> {
            // Only the nested banner flag changes, and every other UI and loading field keeps its
            // value.
            uiState.value = uiState.value.copy(loadingState = uiState.value.loadingState.copy(isBannersLoading = true))
        }
        is FetchState.Error -> {
            uiState.value = uiState.value.copy(
                loadingState = uiState.value.loadingState.copy(isBannersLoading = false),
                screenPopUpNotification = ScreenPopUpNotification(type = ScreenPopUpNotificationMessage.Type.ERROR, message = TextMessage(resolveErrorMessage(bannerFetchState.message)))
            )
        }
        is FetchState.Success -> submit(BannerListLoaded(bannerFetchState.data ?: emptyList()))
    }
}
