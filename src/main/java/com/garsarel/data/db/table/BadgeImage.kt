package com.garsarel.data.db.table

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class BadgeImage(
	@PrimaryKey
	val id: Long,
	val file_url: String,
	val isDownloaded: Boolean // This variable is to check if new image is downloaded into local storage
)
