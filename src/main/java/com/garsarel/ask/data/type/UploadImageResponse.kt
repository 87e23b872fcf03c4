/*
 * Gson reads the JSON key data into text, alongside image_id and an error flag.
 */
package com.garsarel.ask.data.type

import com.google.gson.annotations.SerializedName

data class UploadImageResponse(
    @SerializedName("data") val text: String,
    @SerializedName("image_id") val imageId: String,
    @SerializedName("error") val error: Boolean
)
