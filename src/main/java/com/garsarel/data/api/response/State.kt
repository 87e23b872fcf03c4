/*
 * Represents a state with its country id and an optional city list, built from a Parcel or a
 * TableState row. Its parcel layout is id, name, country id, a presence int, and then a count and
 * each City.
 */
package com.garsarel.data.api.response

import android.os.Parcel
import android.os.Parcelable
import com.garsarel.data.db.table.TableState

data class State(
    val id: Long,
    val name: String,
    val country_id: Long,
    var cities: List<City>?
) : Parcelable {
    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel) =
                State(parcel)

            override fun newArray(size: Int) =
                arrayOfNulls<State>(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt().takeUnless { it == 0 }?.let {
            val list = mutableListOf<City>()
            repeat(parcel.readInt()) {
                list.add(City.CREATOR.createFromParcel(parcel))
            }
            list
        }
    )

    /**
     * Database rows carry no cities, so this constructor leaves cities null.
     */
    constructor(state: TableState) : this(
        state.id,
        state.name,
        state.country_id,
        null
    )

    /**
     * The string form is just the name, so State(1, "Alpha", 5, null) prints Alpha.
     */
    override fun toString() = name
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with (parcel) {
            writeLong(id)
            writeString(name)
            writeLong(country_id)
            if (cities == null) writeInt(0) else {
                writeInt(1)
                // Reading the var into a local once makes the size and the loop use the same list.
                val cities = cities!!
                writeInt(cities.size)
                cities.forEach { it.writeToParcel(this, flags) }
            }
        }
    }
}
