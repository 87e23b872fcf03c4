/*
 * Republishes connectivity values from the injected network manager as read-only LiveData for
 * observers. Nothing is emitted until monitorNetworkStateChange is called, so the LiveData starts
 * with no value.
 */
package com.garsarel.controllers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garsarel.util.NetworkStateManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class ConnectivityViewModel @Inject constructor(private val networkState: NetworkStateManager) :
    ViewModel() {

    private var _isDeviceConnectedToInternet: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val isDeviceConnectedToInternet: LiveData<Boolean> = _isDeviceConnectedToInternet

    fun monitorNetworkStateChange() {
        // Collection runs on the main thread because LiveData.value may only be set there. It
        // stops when the ViewModel is cleared, and each call starts another collector.
        viewModelScope.launch(Dispatchers.Main) {
            networkState.observeNetworkChangeState().collect {
                Timber.d("network state: $it")
                _isDeviceConnectedToInternet.value = it
            }
        }
    }
}
