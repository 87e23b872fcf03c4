/*
 * Stores one answer option of a question, converted from a ResponseOption together with the id of
 * the question that owns it.
 */
package com.garsarel.data.db.table

import com.garsarel.data.api.response.ResponseOption
import com.garsarel.util.extensions.fromISOFormat
import java.util.Date

data class TableOption
   (
    val id: Long,
    val question_id:Long,
    val is_correct:Boolean,
    val position:Int,
    val updated_at: Date?,
    val value:String,
)
{
    // The question id comes from the caller, not from the response; updated_at is parsed only when
    // present and is otherwise null.
    constructor( question_id:Long, option: ResponseOption):
            this(
                option.id,
                question_id,
                option.is_correct,
                option.position,
                option.updated_at?.fromISOFormat(),
                option.value)

}
