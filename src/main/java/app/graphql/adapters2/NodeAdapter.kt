package app.graphql.adapters2

import app.storefront3.Node
import app.storefront3.OtherNode2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * A Storefront node of a nodes list, read by its __typename: no file describes the fields of any kind of node that these
 * lists hold, so every node reads as OtherNode2 (its other fields are skipped).
 */
object NodeAdapter : Adapter<Node> {
    private val TYPENAME = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Node {
        var typename: String? = null
        while (reader.selectName(TYPENAME) == 0) typename = reader.nextString()
        return OtherNode2(typename ?: missingField(reader, "__typename"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Node) {
        writer.name("__typename").value((value as OtherNode2).__typename)
    }
}
