package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui6.ResultMessage
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/** A title over its value in compiled form (the raffle result's rows, ScreenContentLambda kinds 13 to 16): app.ui6.ResultMessage. */
object LabeledValue {
    /** ResultMessage(title, value); [modifier] is the row's (bit 2 of [defaults]: none), which ResultMessage lays out itself. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun show(title: String, value: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        val row: @Composable () -> Unit = { ResultMessage(title, value) }
        (row as (Composer, Int) -> Unit)(composer, 0)
    }

    /** [show] under the name app.ui.product.PageStateRenderer calls (as InfoRowKt, the raffle pickup page's rows). */
    @JvmStatic
    fun InfoRow(title: String, value: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        show(title, value, modifier, composer, changed, defaults)
}

/** The raffle pages' dates and times (yyyy/MM/dd HH:mm, here); no date reads as empty. */
object DateLabels {
    @JvmStatic
    fun format(instant: Instant?): String {
        val t = instant?.toLocalDateTime(TimeZone.currentSystemDefault()) ?: return ""
        return "%04d/%02d/%02d %02d:%02d".format(t.year, t.monthNumber, t.dayOfMonth, t.hour, t.minute)
    }

    /** [format] under the names app.ui.product.PageStateRenderer calls (as DateFormatKt): the pickup period's ends, an announcement's date. */
    @JvmStatic
    fun formatDate(instant: Instant?): String = format(instant)

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun formatDateText(instant: Instant?, composer: Composer): String = format(instant)
}
