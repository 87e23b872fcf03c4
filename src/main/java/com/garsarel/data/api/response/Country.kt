/*
 * Describes a country with its display and dialing details, enabled flags and optional grade
 * groups, grades and states. A Country comes either from API data, with those nested lists
 * possibly filled, or from a TableCountry row, which always leaves the lists null. writeToParcel
 * and createFromParcel form a fixed sequence of reads and writes. Changing one without the other
 * shifts every later field.
 */
package com.garsarel.data.api.response

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.garsarel.data.db.table.TableCountry
import com.garsarel.util.Commons
import com.garsarel.util.extensions.fromISOFormat

data class Country(
    val id: Long,
    val position: Int,
    val name: String,
    val flag_unicode: String?,
    val country_code: String,
    var currency: String?,
    val dialing_code: String,
    val updated_at: String,
    var grade_groups: List<GradeGroups>?,
    var grades: List<Grade>?,
    var states: List<State>?,
    val enabled: Boolean,
    val device_retailing_enabled: Boolean
) : Parcelable {

    /**
     * The flag goes through Commons.getFlag and the timestamp through fromISOFormat, so parcelled
     * or displayed values may differ from the raw row columns.
     */
    constructor(country: TableCountry) : this(
        country.id,
        country.position,
        country.name,
        Commons.getFlag(country.flag_unicode),
        country.country_code,
        country.currency,
        country.dialing_code,
        country.updated_at.fromISOFormat(),
        null,
        null,
        null,
        country.enabled,
        country.device_retailing_enabled
    )

    /**
     * Case-sensitive exact match against "GH"; "gh" would return false.
     */
    fun isGhana() = country_code == GHANA

    override fun toString() = name

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(id)
            writeInt(position)
            writeString(name)
            writeString(flag_unicode)
            writeString(country_code)
            writeString(currency)
            writeString(dialing_code)
            writeString(updated_at)
            // Each nullable list is written as a marker int: 0 means null, and 1 is followed by
            // the size and then each element. Two grades write 1, 2 and then both grades. An empty
            // list writes 1, 0 and reads back as empty, not null.
            if(grade_groups == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(grade_groups!!.size)
                grade_groups!!.forEach { it.writeToParcel(parcel, flags) }
            }
            if(grades == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(grades!!.size)
                grades!!.forEach { it.writeToParcel(parcel, flags) }
            }
            if(states == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(states!!.size)
                states!!.forEach { it.writeToParcel(parcel, flags) }
            }
            // Booleans are stored as ints, 1 for true and 0 for false, and read back as true when
            // nonzero.
            writeInt(if(enabled) 1 else 0)
            writeInt(if(device_retailing_enabled) 1 else 0)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Country> {
        /**
         * Reads must mirror writeToParcel exactly, field for field and list for list. Nested
         * elements are consumed inline from the same parcel, so each element creator must read
         * exactly what its writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel): Country {
            val id = parcel.readLong()
            val position = parcel.readInt()
            val name = parcel.readString()
            val flag_unicode = parcel.readString()
            val country_code = parcel.readString()
            val currency = parcel.readString()
            val dialing_code = parcel.readString()
            val updated_at = parcel.readString()!!
            // A marker of 0 gives null. Otherwise the next int is the count, and that many
            // GradeGroups are read one after another.
            val grade_groups = if(parcel.readInt() == 0) null
            else {
                val grade_groupsSize = parcel.readInt()
                val grade_groups = arrayListOf<GradeGroups>()
                grade_groupsSize.let { for(i in 0 until it) grade_groups.add(GradeGroups.CREATOR.createFromParcel(parcel)) }
                grade_groups
            }
            val grades = if(parcel.readInt() == 0) null
            else {
                val gradesSize = parcel.readInt()
                val grades = arrayListOf<Grade>()
                gradesSize.let { for(i in 0 until it) grades.add(parcelableCreator<Grade>().createFromParcel(parcel)) }
                grades
            }
            val states = if(parcel.readInt() == 0) null
            else {
                val statesSize = parcel.readInt()
                val states = arrayListOf<State>()
                statesSize.let { for(i in 0 until it) states.add(State.CREATOR.createFromParcel(parcel)) }
                states
            }
            val enabled = parcel.readInt() != 0
            val device_retailing_enabled = parcel.readInt() != 0
            // The not-null assertions throw if name, country_code or dialing_code was written as
            // null.
            return Country(id, position, name!!, flag_unicode, country_code!!, currency, dialing_code!!, updated_at, grade_groups, grades, states, enabled, device_retailing_enabled)
        }

        override fun newArray(size: Int) = arrayOfNulls<Country>(size)

        /**
         * NIGERIA is public, while GHANA is private and is used only through isGhana.
         */
        const val NIGERIA = "NG"
        private const val GHANA = "GH"
    }
}
