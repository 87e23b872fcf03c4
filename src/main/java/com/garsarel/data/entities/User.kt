/*
 * A user record that Gson maps to and from JSON, with each field under a key equal to its property
 * name.
 */
package com.garsarel.data.entities

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Only id has a default, -1; every other field must be supplied on construction.
 */
data class User(

    @SerializedName("id")
    var id: Int = -1,

    @SerializedName("firstName")
    var firstName: String,

    @SerializedName("lastName")
    var lastName: String,

    @SerializedName("dob")
    var dob: Date,

    @SerializedName("countryId")
    var countryId: Int,

    @SerializedName("classId")
    var classId: Int,

    @SerializedName("guardianName")
    var guardianName: String,

    @SerializedName("guardianEmailId")
    var guardianEmailId: String
)
