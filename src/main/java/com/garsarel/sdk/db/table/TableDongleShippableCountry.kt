/*
 * Holds one plan-to-country pairing as a serializable, parcelable data class, built from either of
 * two API response types or rebuilt from a Parcel. Parcel reading and writing go by position, so
 * the parcel constructor and writeToParcel must keep the same long, string, long, string order.
 */
package com.garsarel.sdk.db.table

import android.os.Parcel
import android.os.Parcelable
import com.garsarel.sdk.api.response.AppConfig
import com.garsarel.sdk.api.response.DongleShippableCountries
import kotlinx.serialization.Serializable

@Serializable
data class TableDongleShippableCountry(
    val plan_id: Long,
    val plan_code: String,
    val country_id: Long,
    val country_code: String,
) : Parcelable {

    /**
     * The !! assertions throw if a string slot holds null; writeToParcel always writes non-null
     * strings here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
    )

    constructor(dataShippableCountry: DongleShippableCountries) : this(
        dataShippableCountry.plan_id,
        dataShippableCountry.plan_code,
        dataShippableCountry.country_id,
        dataShippableCountry.country_code,
    )

    constructor(dataShippableCountry: AppConfig.DeviceShippableCountry) : this(
        dataShippableCountry.planId,
        dataShippableCountry.planCode,
        dataShippableCountry.countryId,
        dataShippableCountry.countryCode,
    )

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
     * Android looks up the static CREATOR field to rebuild instances, and naming the companion
     * object CREATOR provides it.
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
