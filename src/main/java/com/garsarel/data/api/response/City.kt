/*
 * Holds a city's id, name and parent state id, built either from API data or from a TableCity row.
 * It is parcelled field by field in a fixed order, and toString yields only the name.
 */
package com.garsarel.data.api.response

import android.os.Parcel
import android.os.Parcelable
import com.garsarel.data.db.table.TableCity

data class City(
    val id: Long,
    val name: String,
    val state_id: Long
) : Parcelable {

    constructor(city: TableCity) : this(city.id, city.name, city.state_id)

    override fun toString() = name

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(id)
            writeString(name)
            writeLong(state_id)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<City> {
        /**
         * Kotlin evaluates these arguments left to right, so the reads run in the order
         * writeToParcel wrote them; a null name fails at the not-null assertion.
         */
        override fun createFromParcel(parcel: Parcel) = City(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readLong()
        )

        override fun newArray(size: Int) = arrayOfNulls<City>(size)
    }
}
