/*
 * One stored key row: the key set id and its key as Base64 text.
 */
package com.garsarel.data.drm

data class DrmKeyStore(
    val id : String ,
    val key : String
)
