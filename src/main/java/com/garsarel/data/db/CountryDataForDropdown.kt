/*
 * Room entity and Parcelable copy of a Country, keeping its id, name, code, dialing code and
 * optional flag unicode. The secondary constructor maps the fields, and the companion extensions
 * wrap it for one country or a whole list.
 */
package com.garsarel.data.db

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.garsarel.data.api.response.Country
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity
data class CountryDataForDropdown(
    @PrimaryKey()
    val id: Long,
    val countryName: String,
    val countryCode: String,
    val dialCode: String,
    val flagUniCode: String?
) : Parcelable {
    constructor(country: Country) : this(
        country.id,
        country.name,
        country.country_code,
        country.dialing_code,
        country.flag_unicode
    )

    companion object {

        fun List<Country>.toCountryDropDown(): List<CountryDataForDropdown>{
            val list = mutableListOf<CountryDataForDropdown>()
            // The input order is kept, and an empty list gives an empty list.
            forEach { list.add(it.toCountryDropDown()) }
            return list
        }

        fun Country.toCountryDropDown(): CountryDataForDropdown{
            return CountryDataForDropdown(this)
        }
    }
}
