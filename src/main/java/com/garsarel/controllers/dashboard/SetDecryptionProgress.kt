package com.garsarel.controllers.dashboard

import timber.log.Timber

// set decryption data progress in percent
fun DashboardViewModel.setDecryptionProgress(progress: Int) {
    Timber.d("DecryptionWorker - progress overall: $progress")
    // Assigning value must happen on the main thread.
    _decryptionProgressMutableLiveData.value = progress
}
