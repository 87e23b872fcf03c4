/*
 * Supplies the EncryptionUtil registered in DiContainer, resolving it through Koin again on every
 * call.
 */
package com.garsarel.sdk

import com.garsarel.sdk.di.DiContainer
import com.garsarel.sdk.utils.encryption.EncryptionUtil

internal object EncryptionUtilProvider : () -> EncryptionUtil {
    override fun invoke(): EncryptionUtil {
        return DiContainer.instance().koin.get<EncryptionUtil>()
    }
}
