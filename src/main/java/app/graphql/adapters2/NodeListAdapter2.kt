/*
 * Reads and writes CartSummaryLines, whose only field, nodes, is a list of CartLine objects. Each
 * element is handled by CartLineAdapter2, aliased here as CartLineAdapter4.
 */
package app.graphql.adapters2

import app.storefront3.CartLine
import app.storefront3.CartSummaryLines
import app.graphql.adapters2.CartLineAdapter2 as CartLineAdapter4
import P4.c_2.list as nonNullList
import P4.c_2.nonNull
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object NodeListAdapter2 : Adapter<CartSummaryLines> {
  val RESPONSE_NAMES = listOf(
    "nodes"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartSummaryLines) {
    writer.name("nodes")
    // The list adapter is composed from the element adapter wrapped in nonNull. fromJson builds
    // the same composition again, so both directions match.
    nonNullList(nonNull(CartLineAdapter4)).toJson( writer,
      customScalarAdapters, value.nodes)

  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartSummaryLines {
    var nodes: List<CartLine>? = null
    loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> nodes = nonNullList(nonNull(CartLineAdapter4)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // nodes is required: if the name never appears while reading, missingField throws instead of
    // building the object.
    return CartSummaryLines(
      nodes = nodes ?: missingField(reader, "nodes"),
    )
  }
}
