/*
 * Packs an optional grade filter id, a title and a list of CompleteSubject entries into a Parcel.
 * The writer emits the id flag, the title, the list size and then each subject, and
 * createFromParcel consumes them in exactly that order.
 */
package com.garsarel.controllers.videoDownload.dialogs

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class SubjectFilter(
	val gradeFilterId : Long?,
	val title : String,
	val subjects : List<CompleteSubject>
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (gradeFilterId == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeLong(gradeFilterId)
		}
		parcel.writeString(title)
		// The count comes before the items so the reader knows how many subjects to rebuild. An
		// empty list writes 0 and reads back as an empty list.
		parcel.writeInt(subjects.size)
		subjects.forEach {
			it.writeToParcel(parcel, flags)
		}
	}

	companion object CREATOR : Parcelable.Creator<SubjectFilter> {

		override fun createFromParcel(parcel: Parcel): SubjectFilter {
			// The title is asserted non-null because the writer stores a non-null title. The map
			// reads subjects one after another from the parcel's current position, so a stored
			// size of 3 rebuilds three subjects in the order they were written.
			return SubjectFilter(
				if (parcel.readInt() == 0) null else parcel.readLong(),
				parcel.readString()!!,
				(0 until parcel.readInt()).map { parcelableCreator<CompleteSubject>().createFromParcel(parcel) }
			)
		}

		override fun newArray(size: Int): Array<SubjectFilter?> {
			return arrayOfNulls(size)
		}
	}
}
