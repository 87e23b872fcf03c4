package com.garsarel.data.db.table

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Leaving id as 0 lets Room assign the key on insert. searchedOn may be null.
 */
@Entity
data class UserSearch(
    @PrimaryKey(autoGenerate = true)val id : Int=0,
    val name:String,
    val tag:String,
    val type:String,
    val typeId:Long,
    val subjectId:Long,
    val freebie:Boolean,
    val grade_id:Long,
    val searchedOn:Date?
)
