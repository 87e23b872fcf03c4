/*
 * Retrofit interface with one GET to the relative "json" path, sending a key query parameter.
 */
package com.garsarel.data.api.location

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface IpLocationApiService {

    @GET("json")
    fun getLocation(
        @Query("key") key: String = "YOUR_IP_API_KEY"
    ): Call<IpLocationApiResponse>

}
