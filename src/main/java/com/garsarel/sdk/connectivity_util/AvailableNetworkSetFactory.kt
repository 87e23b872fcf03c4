/*
 * Returns a new, empty HashSet of strings on every call.
 */
package com.garsarel.sdk.connectivity_util

import java.util.HashSet

internal object AvailableNetworkSetFactory : () -> HashSet<String> {

    override fun invoke(): HashSet<String> {
        return HashSet()
    }
}
