package com.garsarel.sdk.db.table

import kotlinx.serialization.Serializable

/**
 * Represents a table row that maps a module ID to a related test prep ID.
 */
@Serializable
data class TableModuleTestPrepMapping(
    val module_id: Long,
    val test_prep_id: Long
)
