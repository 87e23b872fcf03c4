/*
 * A serializable country name whose flag_unicode defaults to null when absent.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
public data class TutorCountry(
    public val name: String,
    public val flag_unicode: String? = null,
)
