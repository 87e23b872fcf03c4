/*
 * Stores module ids as single-column Room rows keyed by the id.
 */
package com.garsarel.data.db.table

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity("table_registered_modules")
data class TableRegisteredModules(
    @PrimaryKey
    val module_id: Long
) {
    companion object {
        /**
         * Wraps each id in its own row, keeping order and duplicates.
         */
        fun List<Long>.toTableRegisterModuleList(): List<TableRegisteredModules> {
            return map { TableRegisteredModules(it) }
        }
    }
}
