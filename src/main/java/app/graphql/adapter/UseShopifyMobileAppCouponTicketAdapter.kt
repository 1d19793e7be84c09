/*
 * Maps UseShopifyMobileAppCouponTicketData to and from a JSON object with one field,
 * useShopifyMobileAppCouponTicket, whose content CouponTicketAdapter handles. This gives two
 * levels of nesting: the outer field wraps the couponTicket data, which CouponTicketAdapter in
 * turn passes to AppAvailabilityAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model.CouponTicketData
import app.model.UseShopifyMobileAppCouponTicketData
import app.ui5.MissingFieldException

public object UseShopifyMobileAppCouponTicketAdapter :
    Adapter<UseShopifyMobileAppCouponTicketData> {
  public val RESPONSE_NAMES: List<String> = listOf("useShopifyMobileAppCouponTicket")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UseShopifyMobileAppCouponTicketData
  ) {
    writer.name("useShopifyMobileAppCouponTicket")
    // CouponTicketAdapter.toJson writes the couponTicket name and its value for this nested data.
    Adapters.notNull(CouponTicketAdapter).toJson(writer, customScalarAdapters,
        value.useShopifyMobileAppCouponTicket)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UseShopifyMobileAppCouponTicketData {
    var useShopifyMobileAppCouponTicket: CouponTicketData? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> useShopifyMobileAppCouponTicket = Adapters.notNull(CouponTicketAdapter).fromJson(reader,
            customScalarAdapters) as CouponTicketData
        else -> break
      }
    }
    // The field is required; when the key never occurs, the local stays null and is passed to
    // missingField.
    if (useShopifyMobileAppCouponTicket == null) {
      MissingFieldException.missingField(reader, "useShopifyMobileAppCouponTicket")
    }
    return UseShopifyMobileAppCouponTicketData(useShopifyMobileAppCouponTicket)
  }
}
