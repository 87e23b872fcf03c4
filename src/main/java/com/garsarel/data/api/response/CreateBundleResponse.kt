/*
 * Wraps the bundle payload, which may be null, so callers must check it first.
 */
package com.garsarel.data.api.response

data class CreateBundleResponse(val data: CreateBundleData?)
