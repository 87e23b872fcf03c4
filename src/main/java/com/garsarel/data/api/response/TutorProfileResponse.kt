/*
 * Wraps an optional tutor profile together with the status fields declared by BaseData.
 */
package com.garsarel.data.api.response

data class TutorProfileResponse (
    override val status: String?,
    override val message: String?,
    override val description: String?,
    val data: TutorProfileData?
) : BaseData()
