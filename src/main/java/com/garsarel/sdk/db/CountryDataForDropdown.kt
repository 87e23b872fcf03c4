/*
 * A serializable, flattened country record for dropdown lists, built from an API Country.
 */
package com.garsarel.sdk.db

import com.garsarel.sdk.api.response.Country
import kotlinx.serialization.Serializable

@Serializable
data class CountryDataForDropdown(val id :Long,val countryName: String,
                                  val countryCode: String,val dialCode: String,val flagUniCode:String? = null){

    /**
     * Missing country or dialing codes become empty strings, while the flag stays nullable.
     */
    constructor(country: Country): this(country.id, country.name, country.country_code ?: "", country.dialing_code ?: "",
        country.flag_unicode)

}
