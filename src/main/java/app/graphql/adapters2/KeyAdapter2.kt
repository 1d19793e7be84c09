/*
 * Converts a JSON object with a single required string field, "key", into a Key and back.
 */
package app.graphql.adapters2

import app.storefront3.Key
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object KeyAdapter2 : Adapter<Key> {
    val RESPONSE_NAMES = listOf("key")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Key {
        var key: String? = null
        while(true) {
            when (   (reader.selectName(   (RESPONSE_NAMES   )))   ) {
                // A repeated "key" name overwrites the earlier value, so the last one read wins.
                0 -> key = (StringAdapter).fromJson(reader, customScalarAdapters)
                else -> {
                    // If the object ends without "key", for example {}, missingField throws
                    // instead of returning a Key.
                    if (key == null) {
                        missingField(reader, "key")
                    }
                    return Key(
                        key  =  key
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: Key) {
        writer.name( "key" )
        (StringAdapter).toJson(writer, customScalarAdapters, value.key)
    }
}
