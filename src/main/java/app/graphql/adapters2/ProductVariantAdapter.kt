/*
 * Converts a product variant node (VariantPriceNode, imported as Node) to and from JSON with four
 * required fields: __typename, id, title, and a price decoded by MoneyAdapter10 as a MoneyAmount.
 * The NODE property returns this same object, giving the adapter a second name.
 */
package app.graphql.adapters2

import app.graphql.Collections
import app.graphql.Json
import app.graphql.Types
import app.storefront3.VariantPriceNode as Node
import app.storefront3.MoneyAmount as Price
import app.ui5.MissingFieldException

object ProductVariantAdapter : Types.Adapter<Node> {
  val RESPONSE_NAMES =
    Collections.Lists.of(
      "__typename",
      "id",
      "title",
      "price"
    )


  override fun toJson(
    writer: Json.JsonWriter,
    customScalarAdapters: Types.CustomScalarAdapters,
    value: Node
  ) {
    writer.name("__typename")
    Types.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("id")
    // id is written as a bare string value, matching fromJson, which reads it with nextString
    // rather than through a scalar adapter.
    writer.value(value.id)
    writer.name("title")
    Types.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("price")
    Types.Adapters.nonNull(MoneyAdapter10).toJson(writer, customScalarAdapters, value.price)
  }

  override fun fromJson(
    reader: Json.JsonReader,
    customScalarAdapters: Types.CustomScalarAdapters
  ): Node {
    var typename: String? = null
    var id: String? = null
    var title: String? = null
    var price: Price? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          typename = Types.Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        }
        1 -> {
          id =
              reader.nextString()!!
        }
        2 -> {
          title = Types.Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        }
        3 -> {
          // nonNull delegates the nested price object to MoneyAdapter10, and an absent price key
          // is caught by the check after the loop.
          price =
              Types.Adapters.nonNull(MoneyAdapter10).fromJson(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    // Every field is required, so an object missing any key fails with MissingFieldException. The
    // checks run in list order; for example, a node lacking both id and price reports id.
    if (typename == null) {
      throw MissingFieldException.missingField(reader, "__typename")
    }
    if (id == null) {
      throw MissingFieldException.missingField(reader, "id")
    }
    if (title == null) {
      throw MissingFieldException.missingField(reader, "title")
    }
    if (price == null) {
      throw MissingFieldException.missingField(reader, "price")
    }
    return Node(
      typename = typename,
      id = id,
      title = title,
      price = price,
    )
  }

  /** This adapter under the name NodesAdapter gives it (a `nodes` list of variants). */
  val NODE: Types.Adapter<Node> get() = this
}
