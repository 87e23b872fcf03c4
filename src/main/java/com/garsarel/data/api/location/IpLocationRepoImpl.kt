/*
 * Fetches the device's IP-based location in the background. It saves the result to preferences
 * only when the reported status is "success". A busy flag stops overlapping requests and is
 * cleared in both callbacks. spHelper is injected during construction, so mainComponent must
 * already exist.
 */
package com.garsarel.data.api.location

import com.garsarel.GarsaRelApp
import com.garsarel.data.repositories.IpLocationRepo
import com.garsarel.data.sp.SPHelper
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IpLocationRepoImpl(
    private val apiIp: IpLocationApiService
) : IpLocationRepo {

    @Inject
    lateinit var spHelper: SPHelper

    init {
        GarsaRelApp.mainComponent.inject(this)
    }

    /**
     * Set just before enqueueing and reset when the call finishes, whether it succeeds or fails.
     */
    var isLocationBeingFetched = false

    override fun getLocation() {
        // Dont call the API if its being fetched
        if (isLocationBeingFetched) return

        isLocationBeingFetched = true
        apiIp.getLocation().enqueue(object : Callback<IpLocationApiResponse> {
            override fun onFailure(call: Call<IpLocationApiResponse>?, t: Throwable?) {
                isLocationBeingFetched = false
            }

            override fun onResponse(
                call: Call<IpLocationApiResponse>?,
                responseBody: Response<IpLocationApiResponse>?
            ) {
                // if response is successful get location
                if (responseBody != null && responseBody.isSuccessful && responseBody.body() != null) {
                    // A reply with any status other than "success" leaves the previously saved
                    // location unchanged.
                    responseBody.body()?.let { locationApiResponse ->
                        // if status == success, only then save location
                        if (locationApiResponse.status == "success") {
                            spHelper.saveLastIpLocation(locationApiResponse)
                        }
                    }
                }

                // The flag is reset even for unsuccessful responses, so later calls can retry.
                isLocationBeingFetched = false
            }
        })
    }
}
