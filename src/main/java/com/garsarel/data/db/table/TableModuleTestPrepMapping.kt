/*
 * Links one module id to one test-prep id as a row.
 */
package com.garsarel.data.db.table

data class TableModuleTestPrepMapping(
    val module_id: Long,
    val test_prep_id: Long
)
