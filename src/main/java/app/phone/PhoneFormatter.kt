package app.phone

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import phone.PhoneNumbers

/** The sign-up's phone number in E.164 (SignInAction): phone.PhoneNumbers, with null for a number that does not parse. */
object PhoneFormatter {
    val numberUtil: PhoneNumberUtil get() = PhoneNumbers.util

    fun format(number: String, regionCode: String): String? =
        try {
            PhoneNumbers.format(number, regionCode)
        } catch (e: NumberParseException) {
            null
        }
}
