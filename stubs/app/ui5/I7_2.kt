// Apollo Kotlin's Assertions (com.apollographql.apollo.api.missingField): a and missingField = missingField(reader, name).
package app.ui5

import com.apollographql.apollo.api.json.JsonReader

object I7_2 {
    @JvmStatic fun a(reader: JsonReader, fieldName: String): Nothing =
        com.apollographql.apollo.api.missingField(reader, fieldName)

    @JvmStatic fun missingField(reader: JsonReader, fieldName: String): Nothing = a(reader, fieldName)
}
