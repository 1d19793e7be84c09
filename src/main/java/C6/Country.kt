package C6

/** A phone number's country (phone.PhoneCountry: region code and dial code), as the country field (app.ui3.ContentLambda kind 5) reads it. */
typealias Country = phone.PhoneCountry
