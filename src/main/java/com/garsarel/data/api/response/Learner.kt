/*
 * Holds a learner's profile from the API and passes it between Android components by parcelling it
 * by hand. The private Parcel constructor reads fields in the order that writeToParcel writes
 * them. A second constructor builds the object from LearnerSharePrefs. Small helpers compare
 * stored country, grade and grade-group ids with incoming ids, check the country code and join the
 * names.
 */
package com.garsarel.data.api.response

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

data class Learner(
  val id: Long,
  val firstname: String,
  val lastname: String,
  val profile_id: String,
  val country: Country,
  var grade: Grade,
  val allotted_grade_id: Long,
  val grade_group_id: Long,
  val updated_at: String,
  val dob: String?,
  val email: String?,
  val parent_name: String?,
  val parent_email: String?,
  val parent_dialing_code: String?,
  val parent_mobile: String?,
  val parent_title: String?,
  val avatar: String?,
  val avatar_thumb: String?,
  val avatar_updated_at: String?,
  val mobile: String?,
  val dialing_code: String,
  var isSelected: Boolean = false,
  val addresses: ArrayList<Address>,
  val subscriptions: ArrayList<Subscription>,
  val premium: Boolean,
  val live_lesson_free_passes: Int,
  val unread_app_message_count: Int,
  var sendbird_token: String?,
  val encrypted_id: String?,
  var bundle: Bundle?,
  val leadsquared_id: String?
) : Parcelable {
  /**
   * Copies each field from LearnerSharePrefs except addresses and subscriptions, which start as
   * new empty lists; isSelected keeps its default of false.
   */
  constructor(learner: LearnerSharePrefs) : this(
    learner.id,
    learner.firstname,
    learner.lastname,
    learner.profile_id,
    learner.country,
    learner.grade,
    learner.allotted_grade_id,
    learner.grade_group_id,
    learner.updated_at,
    learner.dob,
    learner.email,
    learner.parent_name,
    learner.parent_email,
    learner.parent_dialing_code,
    learner.parent_mobile,
    learner.parent_title,
    learner.avatar,
    learner.avatar_thumb,
    learner.avatar_updated_at,
    learner.mobile,
    learner.dialing_code,
    addresses = arrayListOf(),
    subscriptions = arrayListOf(),
    premium = learner.premium,
    live_lesson_free_passes = learner.live_lesson_free_passes,
    unread_app_message_count = learner.unread_app_message_count,
    sendbird_token = learner.sendbird_token,
    encrypted_id = learner.encrypted_id,
    bundle = learner.bundle,
    leadsquared_id = learner.leadsquared_id
  )
  companion object {
    @Suppress("UNUSED")
    @JvmField
    val CREATOR = object : Parcelable.Creator<Learner> {
      override fun createFromParcel(parcel: Parcel): Learner {
        return Learner(parcel)
      }

      override fun newArray(size: Int): Array<Learner?> {
        return arrayOfNulls(size)
      }
    }

    const val GHANA = "GH"
  }
  /**
   * Reads values in exactly the order writeToParcel writes them, so a field added to one must go
   * at the same position in the other or every later value is read out of place. Each
   * readString()!! throws if a null was written for that field. Each list is read as a count
   * followed by that many items, and the bundle as a 0 or 1 flag followed by its body only when
   * the flag is 1.
   */
  private constructor(parcel: Parcel) : this(
    parcel.readLong(),
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    Country.CREATOR.createFromParcel(parcel),
    parcelableCreator<Grade>().createFromParcel(parcel),
    parcel.readLong(),
    parcel.readLong(),
    parcel.readString()!!,
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString()!!,
    parcel.readInt() != 0,
    ArrayList<Address>().apply { repeat(parcel.readInt()) { this.add(parcelableCreator<Address>().createFromParcel(parcel)) } },
    ArrayList<Subscription>().apply { repeat(parcel.readInt()) { this.add(Subscription.CREATOR.createFromParcel(parcel)) } },
    parcel.readInt() != 0,
    parcel.readInt(),
    parcel.readInt(),
    parcel.readString(),
    parcel.readString(),
    if (parcel.readInt() == 0) null
    else parcelableCreator<Bundle>().createFromParcel(parcel),
    parcel.readString()
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(id)
    parcel.writeString(firstname)
    parcel.writeString(lastname)
    parcel.writeString(profile_id)
    country.writeToParcel(parcel, flags)
    grade.writeToParcel(parcel, flags)
    parcel.writeLong(allotted_grade_id)
    parcel.writeLong(grade_group_id)
    parcel.writeString(updated_at)
    parcel.writeString(dob)
    parcel.writeString(email)
    parcel.writeString(parent_name)
    parcel.writeString(parent_email)
    parcel.writeString(parent_dialing_code)
    parcel.writeString(parent_mobile)
    parcel.writeString(parent_title)
    parcel.writeString(avatar)
    parcel.writeString(avatar_thumb)
    parcel.writeString(avatar_updated_at)
    parcel.writeString(mobile)
    parcel.writeString(dialing_code)
    // Booleans travel as ints: true is written as 1, and the reader turns any nonzero value back
    // into true.
    parcel.writeInt(if (isSelected) 1 else 0)
    // The size goes first so the reader knows how many items to read. For example, two addresses
    // are written as 2 followed by two Address records.
    parcel.writeInt(addresses.size)
    addresses.forEach { it.writeToParcel(parcel, flags) }
    parcel.writeInt(subscriptions.size)
    subscriptions.forEach { it.writeToParcel(parcel, flags) }
    parcel.writeInt(if (premium) 1 else 0)
    parcel.writeInt(live_lesson_free_passes)
    parcel.writeInt(unread_app_message_count)
    parcel.writeString(sendbird_token)
    parcel.writeString(encrypted_id)
    // The flag lets the reader tell a null bundle from a present one before it tries to read a
    // body.
    if (bundle == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      bundle!!.writeToParcel(parcel, flags)
    }
    parcel.writeString(leadsquared_id)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * A null id counts as a change, so countryNotChanged(null) returns false. The result is true
   * only when the ids are equal.
   */
  fun countryNotChanged(countryId: Long?): Boolean {
    return countryId != null && this.country.id == countryId
  }

  /**
   * Compares against allotted_grade_id, not grade. As with the country check, a null id returns
   * false.
   */
  fun gradeNotChanged(gradeId: Long?): Boolean {
    return gradeId != null && this.allotted_grade_id == gradeId
  }

  /**
   * This check works the other way round from the two above and returns true for a change, so
   * gradeGroupChanged(null) returns true.
   */
  fun gradeGroupChanged(gradeGroupId: Long?): Boolean {
    return gradeGroupId == null || this.grade_group_id != gradeGroupId
  }

  /**
   * Compares country_code exactly, including case, with the GHANA constant.
   */
  fun isFromGhana(): Boolean {
    return this.country.country_code == GHANA
  }

  /**
   * Joins the names with one space, so an empty lastname leaves a trailing space, as in "Ama ".
   */
  fun getFullName(): String {
    return "$firstname $lastname"
  }

  val fullName: String @JvmName("fullNameValue") get() = getFullName()

  // True when either the parent's mobile or the parent's name is set
  val hasParentInfo: Boolean
    get() = !(parent_mobile.isNullOrEmpty() && parent_name.isNullOrEmpty())
}
