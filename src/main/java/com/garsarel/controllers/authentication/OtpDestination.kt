/*
 * Selects which password flow the OTP verification leads to.
 */
package com.garsarel.controllers.authentication

enum class OtpDestination { RESET_PASSWORD, CREATE_PASSWORD }
