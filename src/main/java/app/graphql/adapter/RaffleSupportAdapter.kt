/*
 * Passes a Product3 through the given writer and reader: a required id and isSupported, plus an
 * optional raffle and productRaffleCheckoutBefore. ProductInfo and IdEntry are imported under
 * aliases and handled by RaffleAdapter and IdAdapter. b keeps RESPONSE_NAMES order, and o fills
 * its locals by index.
 */
package app.graphql.adapter

import app.model.ProductInfo as Raffle
import app.model.IdEntry as ProductRaffleCheckoutBefore
import app.graphql.adapter.IdAdapter as ProductRaffleCheckoutBeforeAdapter
import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.graphql.util.FieldBuilder
import app.model.*
import app.ui5.I7_2
import T4.X
import T4.e0

object RaffleSupportAdapter : a_2<Product3> {
  val RESPONSE_NAMES = listOf(
    "id",
    "isSupported",
    "raffle",
    "productRaffleCheckoutBefore"
  )

  override fun b(writer: f_2, customScalarAdapters: s_2, value: Product3) {
    writer.e0("id")
    FieldBuilder.writeStringThenName(value.id, "value", writer, value.id, "isSupported")
    // isSupported goes through c_2.d, which o also uses to read it, and this call carries the name
    // raffle for the next value.
    FieldBuilder.writeValueThenName(value.isSupported, c_2.d, writer, customScalarAdapters, "raffle")
    c_2.b(c_2.c(RaffleAdapter)).b(writer, customScalarAdapters, value.raffle)
    // Unlike the FieldBuilder calls, the c_2 chain carries no following name, so this one is given
    // explicitly.
    writer.e0("productRaffleCheckoutBefore")
    c_2.b(c_2.c(ProductRaffleCheckoutBeforeAdapter)).b(writer, customScalarAdapters, value.productRaffleCheckoutBefore)
  }

  override fun o(reader: e_2, customScalarAdapters: s_2): Product3 {
    var id: String? = null
    var isSupported: Boolean? = null
    var raffle: Raffle? = null
    var productRaffleCheckoutBefore: ProductRaffleCheckoutBefore? = null
    while (true) {
      when (reader.X(RESPONSE_NAMES)) {
        0 -> id = FieldBuilder.readString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
        1 -> isSupported = c_2.d.o(reader, customScalarAdapters)
        2 -> raffle = c_2.b(c_2.c(RaffleAdapter)).o(reader, customScalarAdapters)
        3 -> productRaffleCheckoutBefore =
            c_2.b(c_2.c(ProductRaffleCheckoutBeforeAdapter)).o(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only id and isSupported are required; raffle and productRaffleCheckoutBefore stay null when
    // absent.
    return Product3(
      id = id ?: I7_2.a(reader, "id"),
      isSupported = isSupported ?: I7_2.a(reader, "isSupported"),
      raffle = raffle,
      productRaffleCheckoutBefore = productRaffleCheckoutBefore
    )
  }
}
