/*
 * Maps a Blocks wrapper to and from a JSON object whose single required field, blocks, holds a
 * BlockList. The nested value is handed to MinVariantPrice, wrapped with Adapters.obj, in both
 * directions. fromJson throws MissingFieldException if the loop ends without blocks having been
 * read.
 */
package app.graphql.adapter

import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import app.ui5.MissingFieldException
import app.model.BlockList
import app.model.Blocks

/*
Handles the serialization and deserialization of a `Blocks` object for GraphQL.
*/

internal object BlocksAdapter : Adapter<Blocks> {
  val FIELD_NAMES = listOf("blocks")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Blocks,
  ) {
    writer.name("blocks")
    Adapters.obj(MinVariantPrice).toJson(writer, customScalarAdapters, value.blocks)

  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Blocks {
    var blocks: BlockList? = null
    while(true) {
      when(reader.selectName(FIELD_NAMES)) {
        0 -> {
          // The cast requires the nested adapter to return a BlockList; a value of any other type
          // would fail here with a ClassCastException.
          blocks = Adapters.obj(MinVariantPrice).fromJson(reader, customScalarAdapters) as BlockList?
        }

        else -> {
          if (blocks == null) {
            throw MissingFieldException.missingField(reader, "blocks")
          }

          return Blocks(blocks)
        }
      }
    }
  }
}
