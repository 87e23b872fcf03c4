/*
 * Wraps one module id as a serializable row and converts id lists into such rows.
 */
package com.garsarel.sdk.db.table

import kotlinx.serialization.Serializable

@Serializable
data class TableRegisteredModules(
    val module_id: Long,
) {
    companion object {
        /**
         * Yields one row per id in input order, keeping duplicates; empty input gives an empty
         * list.
         */
        fun List<Long>.toTableRegisterModuleList(): List<TableRegisteredModules> {
            val list = ArrayList<TableRegisteredModules>()
            for (element in this) {
                list.add(TableRegisteredModules(element))
            }
            return list
        }
    }
}
