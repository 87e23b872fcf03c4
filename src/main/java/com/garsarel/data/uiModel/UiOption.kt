/*
 * Turns a test option row, an exam option row or a v2 option entity into one display model, with
 * each secondary constructor mapping its source's fields onto the primary constructor.
 */
package com.garsarel.data.uiModel

import com.garsarel.data.db.table.TableExamOption
import com.garsarel.data.db.table.TableTestOption
import com.garsarel.data.db.table.v2.OptionEntity
import com.garsarel.util.extensions.fromISOFormat

data class UiOption(
    val id: Long,
    var is_correct: Boolean,
    val position: Int,
    val updated_at: String?,
    val value: String
) {
    /**
     * Sits outside the primary constructor, so equals, hashCode, copy and toString ignore it, and
     * each new instance starts unselected.
     */
    var was_selected: Boolean = false
    constructor(tableOption: TableTestOption) : this (
        id = tableOption.id,
        is_correct = tableOption.is_correct,
        position = tableOption.position,
        updated_at = tableOption.updated_at?.fromISOFormat(),
        value = tableOption.value
    )
    constructor(tableOption: TableExamOption) : this (
        id = tableOption.id,
        is_correct = tableOption.is_correct,
        position = tableOption.position,
        updated_at = tableOption.updated_at?.fromISOFormat(),
        value = tableOption.value
    )

    /**
     * Sets is_correct to false and keeps updatedAt unconverted, unlike the table constructors.
     */
    constructor(option: OptionEntity) : this (
        id = option.id.toLong(),
        is_correct = false,
        position = option.position,
        updated_at = option.updatedAt,
        value = option.value
    )
}
