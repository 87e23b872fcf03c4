/*
 * Publishes a decryption keys state to live data, and setting value requires the main thread.
 */
package com.garsarel.controllers.dashboard

import com.garsarel.data.api.response.DecryptionKeysState

// set decryption data keys
fun DashboardViewModel.setDecryptionKeys(result: DecryptionKeysState) {
    _decryptionKeysMutableLiveData.value = result
}
