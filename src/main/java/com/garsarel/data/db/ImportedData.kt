/*
 * Groups imported grade content, its config token, a serial number and a flag, each nullable.
 */
package com.garsarel.data.db

import com.google.gson.JsonObject
import com.garsarel.data.api.response.GradeContent

data class ImportedData(
    val sendUniqueId: Boolean?,
    val gradeContent: GradeContent?,
    val gradeContentConfigToken: JsonObject?,
    val uniqueSerialNumber: String?
)
