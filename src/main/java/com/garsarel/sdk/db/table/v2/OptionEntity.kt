/*
 * Immutable record that links a positioned option value to its question.
 */
package com.garsarel.sdk.db.table.v2

import kotlinx.serialization.Serializable

/**
 * Property names serve as the serialized keys.
 */
@Serializable
data class OptionEntity(

    val createdAt: String,

    val id: Int,

    val position: Int,

    val updatedAt: String,

    val value: String,

    val questionId: Int,

    val questionType: String
)
