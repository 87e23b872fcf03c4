/*
 * Wraps one TableGrade so it can travel in a Parcel. writeToParcel and createFromParcel move the
 * grade through the generic writeValue/readValue pair.
 */
package com.garsarel.controllers.videoDownload.dialogs

import android.os.Parcel
import android.os.Parcelable
import com.garsarel.data.db.table.TableGrade

data class SelectGradeFilter(
	val grade: TableGrade
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeValue(grade)
	}

	companion object CREATOR : Parcelable.Creator<SelectGradeFilter> {

		override fun createFromParcel(parcel: Parcel): SelectGradeFilter {
			// readValue needs this class loader to resolve the grade's class. The cast throws if
			// the value read back is null or not a TableGrade.
			return SelectGradeFilter(parcel.readValue(SelectGradeFilter::class.java.classLoader) as TableGrade)
		}

		override fun newArray(size: Int): Array<SelectGradeFilter?> {
			return arrayOfNulls(size)
		}
	}
}
