/*
 * Converts a JSON object with the string fields "id" and "title" into a CollectionInfo and back.
 * Fields are collected in arrival order through RESPONSE_NAMES indexes, and both are required
 * before the result is built.
 */
package app.graphql.adapters2

import app.storefront3.CollectionInfo
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object CollectionAdapter2 : Adapter<CollectionInfo> {
    val RESPONSE_NAMES = listOf("id", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollectionInfo {
        var id: String? = null
        var title: String? = null
        while(true) {
            when (   (reader.selectName(   (RESPONSE_NAMES   )))   ) {
                0 -> id = (StringAdapter).fromJson(reader, customScalarAdapters)
                // StringAdapter is the non-null string adapter, so "title" must hold a string.
                // Only an absent "title" reaches the missingField check below.
                1 -> title = (StringAdapter).fromJson(reader, customScalarAdapters)
                else -> {
                    if (id == null) {
                        missingField(reader, "id")
                    }
                    if (title == null) {
                        missingField(reader, "title")
                    }
                    return CollectionInfo(
                        id  =  id  ,
                        title  =  title
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: CollectionInfo) {
        // The enclosing object's braces are not written here. A caller must already have begun an
        // object on the writer, as the obj() wrapper does.
        writer.name( "id" ).value( value.id)
        writer.name( "title" )
        (StringAdapter).toJson(writer, customScalarAdapters, value.title)
    }
}
