/*
 * Serializable wrapper whose single property name, okra_transaction, is the top-level key used
 * when decoding by default.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class OkraResponse(val okra_transaction: OkraTransactionResponse)
