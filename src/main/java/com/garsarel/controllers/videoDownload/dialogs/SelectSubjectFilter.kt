/*
 * Parcels an optional grade filter id together with one CompleteSubject. The fields are written in
 * a fixed order, and createFromParcel must read them back in that same order.
 */
package com.garsarel.controllers.videoDownload.dialogs

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class SelectSubjectFilter(
	val gradeFilterId: Long?,
	val subject: CompleteSubject
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A leading int flag encodes the nullable Long. For example, id 7 is written as 1 then 7,
		// while null writes only 0, so the reader checks the flag before reading a long.
		if (gradeFilterId == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeLong(gradeFilterId)
		}
		// The subject is written by its own writeToParcel and read back through parcelableCreator,
		// so both sides depend on CompleteSubject's own format.
		subject.writeToParcel(parcel, flags)
	}

	companion object CREATOR : Parcelable.Creator<SelectSubjectFilter> {

		override fun createFromParcel(parcel: Parcel): SelectSubjectFilter {
			return SelectSubjectFilter(
				if (parcel.readInt() == 0) null else parcel.readLong(),
				parcelableCreator<CompleteSubject>().createFromParcel(parcel)
			)
		}

		override fun newArray(size: Int): Array<SelectSubjectFilter?> {
			return arrayOfNulls(size)
		}
	}
}
