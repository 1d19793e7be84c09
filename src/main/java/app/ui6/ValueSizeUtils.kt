/*
 * toOptionalString turns a string into an Optional value. estimateSize gives a rough byte count
 * for a record value by adding a fixed cost per type to the UTF-8 length of any text, and it
 * recurses through maps and lists.
 */
package app.ui6

import app.bytes.ByteUtils
import com.apollographql.apollo.api.json.JsonNumber as StringRef
import com.apollographql.apollo.api.Optional.Present as ArgumentValue
import com.apollographql.apollo.api.Optional.Absent as EmptyValue
import P4.K_2 as OptionalInput
import com.apollographql.apollo.cache.normalized.api.CacheKey as RecordField
import io.channel.plugin.android.extension.nullIfEmpty

object ValueSizeUtils {

    fun toOptionalString(str: String): OptionalInput {
        val value = str.nullIfEmpty()
        // When nullIfEmpty yields null the result is EmptyValue; otherwise the value is wrapped in
        // ArgumentValue.
        return if (null == value) EmptyValue else ArgumentValue(value)
    }

    fun estimateSize(value: Any?): Int {
        if (value == null)
            return 4

        if (value is String)
            return ByteUtils.utf8Bytes(value).size

        if (value is Boolean)
            return 16

        if (value is Int)
            return 4

        if (value is Long || value is Double)
            return 8

        if (value is StringRef)
            return 8 + ByteUtils.utf8Bytes(value.value).size

        // A map costs 16 plus the estimate of each key and each value, so mapOf("a" to 1) gives 16
        // + 1 + 4 = 21.
        if (value is Map<*, *>) {
            var size = 16
            for (map in value.keys) {
                size += estimateSize(map)
            }
            for (map in value.values) {
                size += estimateSize(map)
            }
            return size
        }

        if (value is List<*>) {
            var size = 16
            for (element in value) {
                size += estimateSize(element)
            }
            return size
        }

        if (value is RecordField)
            return 16 + ByteUtils.utf8Bytes(value.key).size

        // Any other type, even one nested inside a map or list, ends the whole estimate with this
        // exception.
        throw IllegalStateException("Unknown field type in Record: '$value'")
    }
}
