/*
 * Room table of question options, one row per option id, each storing its question id, question
 * type and position.
 */
package com.garsarel.data.db.table.v2

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "OptionEntity")
data class OptionEntity constructor(
    val createdAt:String,
    @PrimaryKey
    val id: Int,
    val position:Int,
    val updatedAt:String,
    val value:String,
    val questionId:Int,
    val questionType:String
)
