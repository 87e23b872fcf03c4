/*
 * Carries lists of modules and tutors, a content token and the is304 flag as one Parcelable value.
 * The extra constructor builds it from a ModuleResponse. writeToParcel stores each list as a count
 * followed by its items, then the token, then the flag. CREATOR must read the fields back in
 * exactly that order.
 */
package com.garsarel.data.api.response

import android.os.Parcel
import android.os.Parcelable

data class LiveContent(
    val modules: List<Modules>,
    val tutors: List<Tutor>,
    val contentToken: String,
    val is304: Boolean
) : Parcelable {

    /**
     * Takes both lists from the ModuleResponse as they are, so they are shared rather than
     * rebuilt.
     */
    constructor(moduleResponse: ModuleResponse, contentToken: String, is304: Boolean) : this(
        moduleResponse.modules, moduleResponse.tutors, contentToken, is304
    )

    companion object CREATOR : Parcelable.Creator<LiveContent> {
        override fun createFromParcel(parcel: Parcel): LiveContent {
            val modules = mutableListOf<Modules>()
            // The count written by writeToParcel says how many Modules entries follow, so zero
            // leaves the list empty.
            val modulesSize = parcel.readInt()
            for(i in 0 until modulesSize) {
                modules.add(Modules.CREATOR.createFromParcel(parcel))
            }

            val tutors = mutableListOf<Tutor>()
            val tutorsSize = parcel.readInt()
            for(i in 0 until tutorsSize) {
                tutors.add(Tutor.CREATOR.createFromParcel(parcel))
            }

            // The token and flag come after both lists, so they can only be read once every item
            // has been read.
            return LiveContent(
                modules,
                tutors,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LiveContent?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(modules.size)
        modules.forEach {
            it.writeToParcel(parcel, flags)
        }

        writeInt(tutors.size)
        tutors.forEach {
            it.writeToParcel(parcel, flags)
        }

        writeString(contentToken)
        // Stores the Boolean as 1 or 0, and createFromParcel treats any nonzero value as true.
        writeInt(if(is304) 1 else 0)
    }
}
