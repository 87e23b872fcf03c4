/*
 * Holds the argument key under which the expiry date string is passed.
 */
package com.garsarel.controllers.profile

object ProfileConstant {
    const val EXPIRY_DATE = "expiry_date"
}
