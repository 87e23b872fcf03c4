/*
 * Holds an attendance-marking result, including a nullable wildcard entry flag, as Serializable.
 */
package com.garsarel.data.api.response

import java.io.Serializable

data class MarkAttendanceResponse(
    val wildcard_entry: Boolean?,
    override val status:kotlin.String?,
    override val message:kotlin.String?,
    override val description:kotlin.String?): BaseData(),Serializable
