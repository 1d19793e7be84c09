package app.ui6

import app.ui5.dayOf
import kotlinx.datetime.Instant

/** Texts that the pages build from values. */
object StringsKt {
    /** An instant as the day it falls on here (yyyy-MM-dd). */
    @JvmStatic
    fun formatDate(instant: Instant): String = dayOf(instant)
}
