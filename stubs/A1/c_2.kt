// Stands for Compose's LocaleList (androidx.compose.ui.text.intl.LocaleList): a = its Companion, B() = current, c() = the first Locale, and Locale's a = platformLocale.
package A1

import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList

object c_2 {
    @JvmField
    val a = LocaleList.Companion

    /** [a] under the name that app.actions.ScreenContentLambda reads (its LocaleManager import). */
    @JvmField
    val instance = LocaleList.Companion
}

fun LocaleList.Companion.B(): LocaleList = current

fun LocaleList.c(): Locale = this[0]

val Locale.a: java.util.Locale get() = platformLocale

// The same members under the names that app.actions.ScreenContentLambda reads (its LocaleManager import):
// settings() = current, current() = the first Locale, locale = platformLocale.
fun LocaleList.Companion.settings(): LocaleList = current

fun LocaleList.current(): Locale = this[0]

val Locale.locale: java.util.Locale get() = platformLocale

/** LocaleList.current's locales, its first and that one's java.util.Locale, as ScreenLambda reads them. */
fun LocaleList.localeList(): List<Locale> = localeList
fun List<Locale>.primary(): Locale = first()
val Locale.javaLocale: java.util.Locale get() = platformLocale

/** LocaleList.current as a call, as ComposeScreenLambda writes it. */
fun LocaleList.Companion.current(): LocaleList = current
