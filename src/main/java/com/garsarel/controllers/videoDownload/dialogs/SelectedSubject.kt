/*
 * Holds a chosen subject whose id and name may be absent, plus an isAll flag. It is parceled as a
 * flagged id, then the name, then the flag.
 */
package com.garsarel.controllers.videoDownload.dialogs

import android.os.Parcel
import android.os.Parcelable

data class SelectedSubject(
	val subjectId: Int?,
	val subjectName: String?,
	val isAll: Boolean = false
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// The nullable Int uses a presence flag: subjectId 12 is written as 1, 12, and null is
		// written as just 0.
		if (subjectId == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(subjectId)
		}
		parcel.writeString(subjectName)
		// The Boolean is stored as an int. The reader treats any non-zero value as true, and reads
		// the name as nullable to match writeString.
		parcel.writeInt(if (isAll) 1 else 0)
	}

	companion object CREATOR : Parcelable.Creator<SelectedSubject> {

		override fun createFromParcel(parcel: Parcel): SelectedSubject {
			return SelectedSubject(
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readInt() != 0
			)
		}

		override fun newArray(size: Int): Array<SelectedSubject?> {
			return arrayOfNulls(size)
		}
	}
}
