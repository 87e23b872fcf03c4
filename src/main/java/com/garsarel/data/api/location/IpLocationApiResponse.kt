/*
 * Gson model of the IP geolocation JSON; each property is bound to its JSON key. Every parameter
 * has a default, so Kotlin generates a no-argument constructor. Gson can use it, and keys missing
 * from the JSON keep their defaults ("" or 0.0).
 */
package com.garsarel.data.api.location

import com.google.gson.annotations.SerializedName

data class IpLocationApiResponse(

    @SerializedName("region")
    val regionCode: String = "",

    @SerializedName("regionName")
    val regionName: String = "",

    @SerializedName("timezone")
    val timezone: String = "",

    @SerializedName("isp")
    val isp: String = "",

    @SerializedName("as")
    val autonomousSystem: String = "",

    @SerializedName("city")
    val city: String = "",

    @SerializedName("country")
    val country: String = "",

    @SerializedName("countryCode")
    val countryCode: String = "",

    @SerializedName("lat")
    val lat: Double = 0.0,

    @SerializedName("lon")
    val lon: Double = 0.0,

    @SerializedName("query")
    val query: String = "",

    @SerializedName("status")
    val status: String = "",

    @SerializedName("zip")
    val zip: String = ""
) {
    /**
     * An empty companion object lets extension functions be declared on the type itself.
     */
    companion object
}
