/*
 * Maps CartLegacy to and from a JSON cart object of nine fields, passing nested parts to other
 * adapters. lines goes to CartLinesAdapter, cost to CartCostAdapter, attributes to
 * AttributeAdapter and discountCodes to DiscountCodeAdapter2. Each of these is wrapped by
 * Adapters.obj, and the two arrays are also wrapped by Adapters.list. Several JSON names map to
 * differently named properties: __typename to typeName, id to cartId and lines to cartLines. On
 * read, every field except note must be present.
 */
package app.graphql.adapters2

import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import io.ktor.http.Url
import app.storefront3.Attribute2
import app.storefront3.CartCost2
import app.storefront3.CartLegacy
import app.storefront3.CartLinesConnection
import app.graphql.util.FieldBuilder as SerializationSupport
import app.ui5.MissingFieldException
import oc.value

object CartAdapter4: Adapter<CartLegacy> {
  /**
   * read's when branches depend on these positions, running from 0 for __typename to 8 for
   * discountCodes. The order write uses is coded separately and must be kept in line by hand.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "id",
    "lines",
    "cost",
    "totalQuantity",
    "attributes",
    "note",
    "checkoutUrl",
    "discountCodes"
  )
  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CartLegacy,
  ) {
    writer.name("__typename");
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.typeName);
    writer.name("id");
    // The id goes out as a bare string through writer.value, and read takes it back through
    // SerializationSupport.readId rather than through a string adapter.
    writer.value(value.cartId);
    writer.name("lines");
    Adapters.obj(CartLinesAdapter).write(writer, customScalarAdapters, value.cartLines);
    writer.name("cost");
    Adapters.obj(CartCostAdapter).write(writer, customScalarAdapters, value.cost);
    writer.name("totalQuantity");
    Adapters.IntAdapter.write(writer, customScalarAdapters, value.totalQuantity);
    writer.name("attributes");
    Adapters.list(Adapters.obj(AttributeAdapter)).write(writer, customScalarAdapters, value.attributes);
    writer.name("note");
    Adapters.NullableStringAdapter.write(writer, customScalarAdapters, value.note);
    writer.name("checkoutUrl");
    // checkoutUrl is held as a Url and written through the value extension imported from oc.value;
    // read rebuilds it with SerializationSupport.readUrl.
    writer.value(value.checkoutUrl.value);
    writer.name("discountCodes");
    Adapters.list(Adapters.obj(DiscountCodeAdapter2)).write(writer, customScalarAdapters, value.discountCodes);
  }

  override fun read(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): CartLegacy {
    var `typename`: String? = null
    var `id`: String? = null
    var `lines`: CartLinesConnection? = null
    var `cost`: CartCost2? = null
    var `totalQuantity`: Int? = null
    var `attributes`: List<Attribute2?>? = null
    var `note`: String? = null
    var `checkoutUrl`: Url? = null
    var `discountCodes`: List<Any>? = null
    while (true) {
      // A repeated key overwrites the value stored earlier. Any result outside 0 to 8 ends the
      // loop and leads to the checks below.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> `typename` = Adapters.StringAdapter.read(reader, customScalarAdapters)
        1 -> `id` = SerializationSupport.readId(reader, "reader", customScalarAdapters, "customScalarAdapters")
        2 -> `lines` = Adapters.obj(CartLinesAdapter).read(reader, customScalarAdapters)
        3 -> `cost` = Adapters.obj(CartCostAdapter).read(reader, customScalarAdapters)
        4 -> `totalQuantity` = Adapters.IntAdapter.read(reader, customScalarAdapters)
        5 -> `attributes` = Adapters.list(Adapters.obj(AttributeAdapter)).read(reader, customScalarAdapters)
        6 -> `note` = Adapters.NullableStringAdapter.read(reader, customScalarAdapters)
        7 -> `checkoutUrl` = SerializationSupport.readUrl(reader, "reader", customScalarAdapters, "customScalarAdapters")
        8 -> `discountCodes` = Adapters.list(Adapters.obj(DiscountCodeAdapter2)).read(reader, customScalarAdapters)
        else -> break
      }
    }
    // note has no missing-field fallback, so an absent note key and an explicit null both give a
    // null note. The other eight fields go to missingField under their JSON name; for example, a
    // missing lines key is reported as "lines", not as cartLines.
    return CartLegacy(
      typeName = `typename` ?: MissingFieldException.missingField(reader, "__typename"),
      cartId = `id` ?: MissingFieldException.missingField(reader, "id"),
      cartLines = `lines` ?: MissingFieldException.missingField(reader, "lines"),
      cost = `cost` ?: MissingFieldException.missingField(reader, "cost"),
      totalQuantity = `totalQuantity` ?: MissingFieldException.missingField(reader, "totalQuantity"),
      attributes = `attributes` ?: MissingFieldException.missingField(reader, "attributes"),
      note = `note`,
      checkoutUrl = `checkoutUrl` ?: MissingFieldException.missingField(reader, "checkoutUrl"),
      discountCodes = `discountCodes` ?: MissingFieldException.missingField(reader, "discountCodes")
    )
  }
}
