/*
 * Stores one pairing of a plan and a country for dongle shipping, built either from an API
 * response object or rebuilt from a Parcel. writeToParcel and the Parcel constructor must use the
 * same field order (Long, String, Long, String), or values end up in the wrong fields.
 */
package com.garsarel.data.db.table

import android.os.Parcel
import android.os.Parcelable
import com.garsarel.data.api.response.DongleShippableCountries

data class TableDongleShippableCountry(
        val plan_id: Long,
        val plan_code: String,
        val country_id: Long,
        val country_code: String,
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them. The !! throws if a string slot
     * holds null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!
    )

    constructor(dataShippableCountry: DongleShippableCountries) : this(dataShippableCountry.plan_id, dataShippableCountry.plan_code, dataShippableCountry.country_id, dataShippableCountry.country_code)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(plan_id)
        parcel.writeString(plan_code)
        parcel.writeLong(country_id)
        parcel.writeString(country_code)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR object to rebuild instances. newArray returns an array of
     * nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<TableDongleShippableCountry> {
        override fun createFromParcel(parcel: Parcel): TableDongleShippableCountry {
            return TableDongleShippableCountry(parcel)
        }

        override fun newArray(size: Int): Array<TableDongleShippableCountry?> {
            return arrayOfNulls(size)
        }
    }
}
