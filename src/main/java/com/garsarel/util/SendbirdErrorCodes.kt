/*
 * Holds one named integer error code, so comparisons can use INVALID_TOKEN instead of the number.
 */
package com.garsarel.util

object SendbirdErrorCodes {
    const val INVALID_TOKEN = 400302
}
