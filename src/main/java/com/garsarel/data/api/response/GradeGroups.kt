/*
 * Carries a grade group with an optional list of grades and parcels it by hand. writeToParcel
 * writes the fields in a fixed order, then a 0 or 1 flag for the grade list, then its size and
 * each grade. CREATOR reads them back in that same order, so any field change must touch both
 * sides. A second constructor copies a TableGradeGroup row.
 */
package com.garsarel.data.api.response

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.garsarel.data.db.table.TableGradeGroup

data class GradeGroups(
    val id: Long,
    val name: String,
    val display_name: String?,
    val code: String,
    val country_id: Long,
    val grades: List<Grade>?

) : Parcelable {
    /**
     * Rows hold no grades, so the result has grades null and parcels with only the 0 flag.
     */
    constructor(gradeGroup: TableGradeGroup) : this(
        id =  gradeGroup.id,
        name = gradeGroup.name,
        display_name = gradeGroup.display_name,
        code = gradeGroup.code,
        country_id = gradeGroup.country_id,
        grades = null

    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(display_name)
        parcel.writeString(code)
        parcel.writeLong(country_id)
        if (grades == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The size goes before the grades so the reader knows how many to read: for example, 3
            // and then three grades.
            parcel.writeInt(grades?.size!!)
            // Each grade uses its own writer and is read back through parcelableCreator<Grade>(), so both must
            // stay in step.
            grades?.forEach { it.writeToParcel(parcel, flags) }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GradeGroups> {
        override fun createFromParcel(parcel: Parcel): GradeGroups {
            val id = parcel.readLong()
            // name and code are asserted non-null, which holds because the writer takes them from
            // non-null fields.
            val name = parcel.readString()!!
            val displayName = parcel.readString()
            val code = parcel.readString()!!
            val countryId = parcel.readLong()

            // 0 marks a null list; otherwise the size follows, then each grade
            val grades = if (parcel.readInt() == 0) {
                null
            } else {
                val gradesListSize = parcel.readInt()
                val list = ArrayList<Grade>(gradesListSize)
                for (i in 0 until gradesListSize) {
                    list.add(parcelableCreator<Grade>().createFromParcel(parcel))
                }
                list
            }

           return GradeGroups(id, name, displayName,code, countryId,grades)
        }

        override fun newArray(size: Int): Array<GradeGroups?> {
            return arrayOfNulls(size)
        }
    }
}
