/*
 * Enumerates four OTP type constants, with DEFAULT first at ordinal zero.
 */
package com.garsarel.profile.domain.entity

enum class OTPType{
    DEFAULT,
    WHATSAPP,
    CALL,
    USSD_DIAL
}
