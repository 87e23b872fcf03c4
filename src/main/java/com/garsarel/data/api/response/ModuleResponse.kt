/*
 * Carries an API reply with its message, status and description, plus lists of modules and tutors.
 * It writes itself to an Android Parcel and rebuilds itself from one. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, because a Parcel stores no field names.
 */
package com.garsarel.data.api.response

import android.os.Parcel
import android.os.Parcelable

data class ModuleResponse(
    override val message: String?,
    override val status: String?,
    override val description: String?,
    val modules: List<Modules>,
    val tutors: List<Tutor>
) : BaseData(), Parcelable {
    /**
     * Each list is read as a count followed by that many inline items, matching the
     * size-then-elements layout that writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        List(parcel.readInt()) { Modules.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { Tutor.CREATOR.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(status)
        parcel.writeString(description)
        parcel.writeInt(modules.size)
        for (module in modules) {
            module.writeToParcel(parcel, flags)
        }
        parcel.writeInt(tutors.size)
        for (tutor in tutors) {
            tutor.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ModuleResponse> {
            override fun createFromParcel(parcel: Parcel): ModuleResponse {
                return ModuleResponse(parcel)
            }

            override fun newArray(size: Int): Array<ModuleResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
