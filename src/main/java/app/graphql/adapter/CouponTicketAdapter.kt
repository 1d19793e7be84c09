/*
 * Converts CouponTicketData to and from a JSON object that holds a single couponTicket field. The
 * nested value goes to AppAvailabilityAdapter in both directions, and toJson writes only the name
 * and value, so the caller must already have opened the enclosing object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model.AppAvailability
import app.model.CouponTicketData
import app.ui5.MissingFieldException

public object CouponTicketAdapter : Adapter<CouponTicketData> {
  /**
   * Each index here is a branch number in fromJson, and index 0 selects couponTicket, so
   * reordering the list changes which branch runs.
   */
  public val RESPONSE_NAMES: List<String> = listOf("couponTicket")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CouponTicketData
  ) {
    writer.name("couponTicket")
    Adapters.notNull(AppAvailabilityAdapter).toJson(writer, customScalarAdapters,
        value.couponTicket)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CouponTicketData {
    var couponTicket: AppAvailability? = null
    // Loops until selectName returns a value outside the listed indexes; that value falls to else
    // and exits. A repeated couponTicket key overwrites the earlier value.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> couponTicket = Adapters.notNull(AppAvailabilityAdapter).fromJson(reader,
            customScalarAdapters) as AppAvailability
        else -> break
      }
    }
    if (couponTicket == null) {
      MissingFieldException.missingField(reader, "couponTicket")
    }
    return CouponTicketData(couponTicket)
  }
}
