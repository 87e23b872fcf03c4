/*
 * Carries a login's status strings, learner list, tokens and country code, and round-trips them
 * through an Android Parcel. writeToParcel and the Parcel constructor must visit the fields in the
 * same order: three status strings, the learner list, then three more strings. CREATOR hands that
 * constructor to the platform.
 */
package com.garsarel.data.api.response

import android.os.Parcel
import android.os.Parcelable

data class LoginResponse(
    override val status: String?,
    override val message: String?,
    override val description: String?,
    var learners: List<Learner>? = null,
    var auth_token: String? = null,
    var game_token: String? = null,
    var business_country_code: String? = null
) : BaseData(), Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // A leading 0 marks a null list, otherwise the size and the items follow
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Learner.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(message)
        parcel.writeString(description)
        // Copying the mutable property into a local lets the null check smart-cast it, so the size
        // and the loop see the same list.
        val learners = learners
        if (learners == null) {
            parcel.writeInt(0)
        } else {
            // Writing 1 is needed because the constructor treats a leading 0 as null; an empty
            // list writes 1 then 0.
            parcel.writeInt(1)
            parcel.writeInt(learners.size)
            for (learner in learners) {
                learner.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(auth_token)
        parcel.writeString(game_token)
        parcel.writeString(business_country_code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginResponse> {
        override fun createFromParcel(parcel: Parcel): LoginResponse {
            return LoginResponse(parcel)
        }

        override fun newArray(size: Int): Array<LoginResponse?> {
            return arrayOfNulls(size)
        }
    }
}
