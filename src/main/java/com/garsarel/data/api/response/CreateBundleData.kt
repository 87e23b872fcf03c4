/*
 * Holds only the id of a created bundle.
 */
package com.garsarel.data.api.response

data class CreateBundleData(
    val id: Long
)
