/*
 * Carries an exam authority's short and full names with one subject's name, theme key and id, and
 * is Parcelable so it can travel in Android bundles and intents. writeToParcel and
 * createFromParcel must keep the same field order, four strings then one long, or fields are read
 * into the wrong slots.
 */
package com.garsarel.data.db

import android.os.Parcel
import android.os.Parcelable

data class ExamByAuthority(
    val examAuthority: String,
    val examAuthorityFull: String,
    val subjectName: String,
    val subjectThemeKey: String,
    val subjectId: Long
):Parcelable{
    companion object CREATOR : Parcelable.Creator<ExamByAuthority> {
        override fun createFromParcel(parcel: Parcel): ExamByAuthority {
            return ExamByAuthority(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong())
        }

        override fun newArray(size: Int): Array<ExamByAuthority?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(examAuthority)
            writeString(examAuthorityFull)
            writeString(subjectName)
            writeString(subjectThemeKey)
            writeLong(subjectId)
        }
    }

}
