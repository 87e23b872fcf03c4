/*
 * Bundle of optional imported values; every field defaults to null when omitted.
 */
package com.garsarel.sdk.db

import com.garsarel.sdk.api.response.GradeContent

data class ImportedData(
    val sendUniqueId: Boolean? = null,
    val gradeContent: GradeContent? = null,
    val gradeContentConfigToken: Map<String, Any>? = null,
    val uniqueSerialNumber: String? = null,
)
