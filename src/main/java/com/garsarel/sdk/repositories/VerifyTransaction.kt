package com.garsarel.sdk.repositories

/**
 * Delegates to submitTransaction; a null reference is passed through unchanged.
 */
suspend fun RemoteRepoImpl.verifyTransaction(
    reference: String?
) = submitTransaction(reference)
