/*
 * One education entry decoded from JSON; start and end years are nullable strings, while school
 * name, qualification and course are non-null.
 */
package com.garsarel.data.api.response

import com.google.gson.annotations.SerializedName

data class Qualification(@SerializedName("name_of_school") val nameOfSchool: String,
                         @SerializedName("start_year") val startYear: String?,
                         @SerializedName("end_year") val endYear: String?,
                         val qualification: String,
                         val course: String)
