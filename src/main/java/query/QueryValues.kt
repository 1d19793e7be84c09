package query

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * A field's value as the REST API reads it: a list joined with commas, an enum by its name in lower case, a date and
 * time in ISO form, anything else as its string; null (an unset field) stays null and is left out.
 */
object QueryValues {
    @JvmStatic
    fun encode(value: Any?): String? = when (value) {
        null -> null
        is Collection<*> -> value.filterNotNull().joinToString(",") { encode(it).orEmpty() }
        is Enum<*> -> value.name.lowercase()
        is LocalDateTime -> value.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
        else -> value.toString()
    }
}
