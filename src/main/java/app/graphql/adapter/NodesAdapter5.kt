/*
 * Reads and writes Blocks, whose single nodes key holds a list of objects. Each entry is handled
 * by SharedAdapter.BLOCK through Adapters.list and Adapters.obj.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model.IdEntry as Block
import app.model.Blocks
import app.ui5.MissingFieldException

object NodesAdapter5: Adapter<Blocks> {
    val RESPONSE_NAMES = listOf("nodes")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Blocks {
        var nodes: List<Block>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> nodes = Adapters.list(Adapters.obj(SharedAdapter.BLOCK)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An empty list is not null, so "nodes": [] passes and produces a Blocks with no entries;
        // only an absent key is reported.
        if (nodes == null) {
            MissingFieldException.missingField(reader, "nodes")
        }

        return Blocks(nodes )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Blocks) {
        // Entries are written in list order by the same chain of adapters that reads them.
        writer.name("nodes")
        Adapters.list(Adapters.obj(SharedAdapter.BLOCK)).toJson(writer, customScalarAdapters, value.nodes)
    }
}
