/*
 * Holds one user's profile fields as read-only properties, and as a data class it gets value-based
 * equals, hashCode, toString and copy.
 */
package com.garsarel.controllers.profile.profileView

import java.util.Date

data class User(
    val className: String,
    val mobileNumber: String,
    val firstName: String,
    val lastName: String,
    val dateOfBirth: Date,
    val country: String,
    val gender : String,
    val subscriptionModel: String,
    val flagResId: Int
)
