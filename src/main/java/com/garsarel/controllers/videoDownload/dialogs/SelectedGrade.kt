/*
 * Holds a grade's id and name as a Parcelable, written as a long followed by a string and read
 * back in that order.
 */
package com.garsarel.controllers.videoDownload.dialogs

import android.os.Parcel
import android.os.Parcelable

data class SelectedGrade(
	val gradeId: Long,
	val gradeName: String
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeLong(gradeId)
		parcel.writeString(gradeName)
	}

	companion object CREATOR : Parcelable.Creator<SelectedGrade> {

		override fun createFromParcel(parcel: Parcel): SelectedGrade {
			// The string is asserted non-null because writeToParcel stores the non-null gradeName.
			// A parcel holding null at that position would throw here.
			return SelectedGrade(parcel.readLong(), parcel.readString()!!)
		}

		override fun newArray(size: Int): Array<SelectedGrade?> {
			return arrayOfNulls(size)
		}
	}
}
