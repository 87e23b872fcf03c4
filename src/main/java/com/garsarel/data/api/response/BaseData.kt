/*
 * Base for API replies whose success is judged by their status field.
 */
package com.garsarel.data.api.response

abstract class BaseData {
    abstract val status: String?
    abstract val message: String?
    abstract val description: String?
    val isSuccessful: Boolean
        get() {
            // A null status, or any status other than "error", counts as success.
            return this.status != STATUS_FAILURE
        }
}
