/*
 * Parcelable board record: id, names, optional update time and icon thumbnail.
 */
package com.garsarel.data.api.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResponseBoard(
		val id:Long,
		val name:String,
		val short_name:String,
		val updated_at:String?,
		val icon_thumb:String
): Parcelable
