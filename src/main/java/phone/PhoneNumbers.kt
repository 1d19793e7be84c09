package phone

import com.google.i18n.phonenumbers.PhoneNumberUtil

/** A country's phone numbers: its region code and dial code ("+81"); [text] is what the phone field's country button shows. */
class PhoneCountry(val regionCode: String, val dialCode: String) {
    val text: String get() = dialCode
}

/** libphonenumber as the profile form uses it. */
object PhoneNumbers {
    val util: PhoneNumberUtil get() = PhoneNumberUtil.getInstance()

    fun countryFor(regionCode: String): PhoneCountry =
        PhoneCountry(regionCode, "+" + util.getCountryCodeForRegion(regionCode))

    /** A national number of [regionCode] in E.164 ("+819012345678"). */
    fun format(national: String, regionCode: String): String =
        util.format(util.parse(national, regionCode), PhoneNumberUtil.PhoneNumberFormat.E164)
}
