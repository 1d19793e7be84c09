/*
 * Converts a TypedAttribute, which adds __typename to the id and value pair, between response JSON
 * and Kotlin. fromJson takes the three fields in any order. It throws naming the first one absent,
 * checked in the order __typename, id, value. toJson writes __typename, then id, then value.
 */
package app.graphql.adapters2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.util.FieldBuilder
import app.graphql.util.Lists
import app.storefront3.TypedAttribute
import com.apollographql.apollo.api.missingField

object TypedAttributeAdapter : Adapter<TypedAttribute> {
    /**
     * Index 0 is __typename here, so id and value sit one position later than in
     * SelectedOptionAdapter and AttributeAdapter7.
     */
    val RESPONSE_NAMES = Lists.of("__typename", "id", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypedAttribute {
        var __typename: String? = null
        var id: String? = null
        var value: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    __typename = AnyAdapter.fromJson(reader, customScalarAdapters) as String
                }
                1 -> {
                    id = FieldBuilder.readNonNullString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                }
                2 -> {
                    value = AnyAdapter.fromJson(reader, customScalarAdapters) as String
                }
                else -> break
            }
        }
        if (__typename == null) {
            throw missingField(reader, "__typename")
        }
        if (id == null) {
            throw missingField(reader, "id")
        }
        if (value == null) {
            throw missingField(reader, "value")
        }
        return TypedAttribute(__typename, id, value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypedAttribute) {
        writer.name("__typename")
        AnyAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        // also writes the next field's name
        FieldBuilder.writeNonNullValue(value.id, "value", writer, value.id, "value")
        AnyAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
