/*
 * Maps CustomerCheckoutBanner to and from a JSON object with id, customer, checkout and
 * pageInformationBanner, and hands each nested object to its own adapter. toJson emits the fields
 * in RESPONSE_NAMES order into an object the caller has already begun. fromJson fills one nullable
 * local per field before building the result. Only id and checkout are required; customer and
 * pageInformationBanner may be absent or null.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.util.FieldBuilder
import app.model.Banner
import app.model.CheckoutPointsCustomer as Customer
import app.graphql.adapter.CheckoutPointsCustomerAdapter as CustomerAdapter
import app.model.CustomerCheckoutBanner
import app.model.Setting
import app.ui5.MissingFieldException

public object CustomerCheckoutBannerAdapter : Adapter<CustomerCheckoutBanner> {
  /**
   * The position of each name is its branch number in the when in fromJson, so this list and those
   * branches must change together.
   */
  public val RESPONSE_NAMES: List<String> = listOf("id", "customer", "checkout",
      "pageInformationBanner")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerCheckoutBanner
  ) {
    writer.name("id")
    // writes the id value, then the next field name
    FieldBuilder.writeString(value.id, "value", writer, value.id, "customer")
    // No writer.name("customer") comes before this because the writeString call above already
    // emitted that name after the id value.
    Adapters.nullable(Adapters.notNull(CustomerAdapter)).toJson(writer, customScalarAdapters,
        value.customer)
    writer.name("checkout")
    Adapters.notNull(SettingAdapter).toJson(writer, customScalarAdapters, value.checkout)
    writer.name("pageInformationBanner")
    Adapters.nullable(Adapters.notNull(BannerAdapter)).toJson(writer, customScalarAdapters,
        value.pageInformationBanner)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerCheckoutBanner {
    var id: String? = null
    var customer: Customer? = null
    var checkout: Setting? = null
    var pageInformationBanner: Banner? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = FieldBuilder.readString(reader, "reader", customScalarAdapters,
            "customScalarAdapters", "raw")
        // The cast to Customer? accepts a JSON null, which leaves customer null and never reaches
        // missingField.
        1 -> customer = Adapters.nullable(Adapters.notNull(CustomerAdapter)).fromJson(reader,
            customScalarAdapters) as Customer?
        2 -> checkout = Adapters.notNull(SettingAdapter).fromJson(reader,
            customScalarAdapters) as Setting
        // Like customer, pageInformationBanner is optional and has no missingField check below.
        3 -> pageInformationBanner =
            Adapters.nullable(Adapters.notNull(BannerAdapter)).fromJson(reader,
            customScalarAdapters) as Banner?
        else -> break
      }
    }
    // Only the two required fields are checked; an absent customer or banner stays null in the
    // constructed object.
    if (id == null) {
      MissingFieldException.missingField(reader, "id")
    }
    if (checkout == null) {
      MissingFieldException.missingField(reader, "checkout")
    }
    return CustomerCheckoutBanner(id, customer, checkout, pageInformationBanner)
  }
}
