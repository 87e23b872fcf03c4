package unnamed

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

/** The number [text] read for the region [region] (ISO code); throws when it can't be read. */
fun parsePhoneNumber(text: String, region: String?): Phonenumber.PhoneNumber =
    PhoneNumberUtil.getInstance().parse(text, region)
