package adapters

import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toLocalDateTime

/**
 * Kind 24: the date picker's pick handed to the form's date setter: the picked day (ActionDispatcher kind 18's Instant of
 * material3's UTC midnight, or null) as the start of that day in the device's zone, the form's form of a date.
 */
class DateSetter(private val kind: Int, private val setter: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(picked: Any?) {
        setter((picked as Instant?)?.let {
            it.toLocalDateTime(TimeZone.UTC).date.atStartOfDayIn(TimeZone.currentSystemDefault())
        })
    }
}
