/*
 * Wraps a grade with an optional test-prep record so both can travel together through a Parcel.
 * The parceling is written by hand: it writes a 0/1 presence flag, then the test prep if present,
 * then the grade. The CREATOR reads in that same order, so the two must change together. Companion
 * extension functions build lists either from plain grades or from test preps matched to grades by
 * grade_code.
 */
package com.garsarel.data.db

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.garsarel.data.api.response.Grade
import com.garsarel.data.db.table.TableTestPreps

class GradeAndTestPreps(val tableTestPreps: TableTestPreps? = null, var grade: Grade): Parcelable{
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GradeAndTestPreps> = object : Parcelable.Creator<GradeAndTestPreps> {
            override fun createFromParcel(parcel: Parcel) = GradeAndTestPreps(
                tableTestPreps = when(parcel.readInt()) {
                    0 -> null
                    else -> TableTestPreps.CREATOR.createFromParcel(parcel)
                }, grade = parcelableCreator<Grade>().createFromParcel(parcel)
            )
            override fun newArray(size: Int) = arrayOfNulls<GradeAndTestPreps>(size)
        }

        fun List<Grade>.toGradeAndTestPrepsFromTableGrade(): List<GradeAndTestPreps>{
            return arrayListOf<GradeAndTestPreps>().also { list ->
                forEach { grade ->
                    list.add(GradeAndTestPreps(grade = grade))
                }
            }
        }

        fun List<TableTestPreps>.toGradeAndTestPrepsFromTestPrep(grades: List<Grade>): List<GradeAndTestPreps>{
            return arrayListOf<GradeAndTestPreps>().also { list ->
                forEach { testPrep ->
                    val grade = grades.first { it.grade_code ==  testPrep.grade_code}
                    list.add(GradeAndTestPreps(testPrep, grade))
                }
            }
        }

    }
    constructor(value: Grade): this(grade = value)

    /**
     * Equality uses only the test prep id and grade id, so two wrappers with no test prep compare
     * equal when their grade ids match.
     */
    override fun equals(other: Any?): Boolean {
        if (other is GradeAndTestPreps)
            if (other.tableTestPreps?.id == tableTestPreps?.id)
                if ((other as? GradeAndTestPreps)?.grade?.id == grade.id)
                    return true
        return false
    }

    override fun hashCode(): Int {
        var result = tableTestPreps?.id.hashCode()
        result = 31 * result + grade.id.hashCode()
        return result
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
       if (tableTestPreps == null) {
           parcel.writeInt(0)
       } else {
           parcel.writeInt(1)
           tableTestPreps.writeToParcel(parcel, flags)
       }

        grade.writeToParcel(parcel, flags)
    }
}
