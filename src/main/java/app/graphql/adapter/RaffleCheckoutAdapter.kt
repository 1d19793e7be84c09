/*
 * Maps RaffleCheckout, made of an id and an optional productRaffleCheckoutBefore entry, to and
 * from JSON. The nested entry is an IdEntry handled by IdAdapter, and both are imported under
 * raffle-specific local names. read gathers fields in whatever order the keys arrive, and write
 * emits "id" and then "productRaffleCheckoutBefore".
 */
package app.graphql.adapter

import app.ui5.MissingFieldException
import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter.IdAdapter as ProductRaffleCheckoutBeforeAdapter
import app.model.IdEntry as ProductRaffleCheckoutBefore
import app.model.RaffleCheckout

data object RaffleCheckoutAdapter: Adapter<RaffleCheckout> {
  val RESPONSE_FIELDS = listOf("id", "productRaffleCheckoutBefore")
  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RaffleCheckout {
    var id: kotlin.String? = null
    var productRaffleCheckoutBefore: ProductRaffleCheckoutBefore? = null
    // Fields
    loop@ while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> id = Adapters.stringAdapter.read(reader, customScalarAdapters)
        // This field is wrapped in nullable, and the result below does not send it to
        // missingField, so a response without it still builds a RaffleCheckout with a null entry.
        1 -> productRaffleCheckoutBefore = Adapters.nullable(Adapters.notNull(ProductRaffleCheckoutBeforeAdapter)).read(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return RaffleCheckout(
      id = id ?: MissingFieldException.missingField(reader, "id"),
      productRaffleCheckoutBefore = productRaffleCheckoutBefore
    )
  }

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RaffleCheckout
  ) {
    // Both names are always written, so "productRaffleCheckoutBefore" appears in the output even
    // when its value is null.
    writer.name("id")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.id)
    writer.name("productRaffleCheckoutBefore")
    Adapters.nullable(Adapters.notNull(ProductRaffleCheckoutBeforeAdapter)).write(writer, customScalarAdapters, value.productRaffleCheckoutBefore)
  }
}
