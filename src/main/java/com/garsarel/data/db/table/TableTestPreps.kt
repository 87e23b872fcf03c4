/*
 * Holds a test prep's id, name, code and grade code as a Parcelable, so it can be passed between
 * Android components.
 */
package com.garsarel.data.db.table

import android.os.Parcel
import android.os.Parcelable
import com.garsarel.data.api.response.TestPrepAliases

data class TableTestPreps(
        val id: Long,
        val name: String,
        val code: String,
        val grade_code: String
): Parcelable {
    constructor(testPrep: TestPrepAliases) : this(
            id = testPrep.id,
            name = testPrep.name,
            code = testPrep.code,
            grade_code = testPrep.grade_code)

    /**
     * Any list that draws its items with toString shows just the prep's name.
     */
    override fun toString(): String {
        return name
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the order id, name, code, grade_code; createFromParcel must read them
     * in the same order, or values land in the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(name)
        out.writeString(code)
        out.writeString(grade_code)
    }

    companion object CREATOR : Parcelable.Creator<TableTestPreps> {
        /**
         * Reads in write order; each !! throws if the parcel holds a null string.
         */
        override fun createFromParcel(source: Parcel): TableTestPreps = source.run {
            TableTestPreps(
                    id = readLong(),
                    name = readString()!!,
                    code = readString()!!,
                    grade_code = readString()!!)
        }

        override fun newArray(size: Int): Array<TableTestPreps?> {
            return arrayOfNulls(size)
        }
    }

}
