/*
 * Reads and writes ResourcePage3, a wrapper around a single required blocks object that
 * NodesAdapter5 handles.
 */
package app.graphql.adapter

import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import app.model.Blocks
import app.model.ResourcePage3

object BlocksAdapter2 : Adapter<ResourcePage3> {
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResourcePage3 {
        var blocks: Blocks? = null
        // The loop needs no label because the else branch returns directly. Once selectName stops
        // matching "blocks", the result is built on the spot, and a missing blocks field raises
        // missingField instead.
        while(true) {
            when (reader.selectName(responseNames)) {
                0 -> blocks = Adapters.notNull(NodesAdapter5).read(reader, customScalarAdapters)

                else -> return ResourcePage3(
                    blocks = blocks ?: missingField(reader, "blocks")
                )
            }
        }
    }

    val responseNames = listOf("blocks")

    /**
     * write mirrors read: one name, then the nested object through the same notNull-wrapped
     * NodesAdapter5.
     */
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResourcePage3) {
        writer.name("blocks")
        Adapters.notNull(NodesAdapter5).write(writer, customScalarAdapters, value.blocks)
    }
}
