package app.locale

import java.util.Locale

/** The countries that a phone number may belong to, as locales of their region, by their name in the device's language. */
object LocaleFormatter {
    val locales: List<Locale>
        get() = Locale.getISOCountries().map { Locale("", it) }.sortedBy { it.displayCountry }
}
