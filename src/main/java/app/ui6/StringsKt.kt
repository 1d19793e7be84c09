package app.ui6

import app.ui5.dayOf
import kotlinx.datetime.Instant

/** An instant as the day it falls on here (yyyy-MM-dd). */
fun formatDate(instant: Instant): String = dayOf(instant)

/** The texts that compiled-form callers read through `StringsKt`. */
object StringsKt {
    @JvmStatic
    fun formatDate(instant: Instant): String = app.ui6.formatDate(instant)
}
