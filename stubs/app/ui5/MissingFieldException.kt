// Apollo Kotlin's Assertions (com.apollographql.apollo.api.missingField) under the name that the adapters import.
package app.ui5

import com.apollographql.apollo.api.json.JsonReader

object MissingFieldException {
    @JvmStatic fun missingField(reader: JsonReader, fieldName: String): Nothing =
        com.apollographql.apollo.api.missingField(reader, fieldName)

    /** The same, under the names create/throwMissing that some adapters call it by. */
    @JvmStatic fun create(reader: JsonReader, fieldName: String): Nothing = missingField(reader, fieldName)

    @JvmStatic fun throwMissing(reader: JsonReader, fieldName: String): Nothing = missingField(reader, fieldName)
}
