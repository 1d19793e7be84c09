/*
 * Maps MobileAppCustomerFavoriteResourcePageBlockAddData to and from a JSON object whose single
 * field, mobileAppCustomerFavoriteResourcePageBlockAdd, holds a PageBlockAdd converted by
 * PageBlockAddAdapter. Both directions work inside an object the caller has opened.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model.MobileAppCustomerFavoriteResourcePageBlockAddData
import app.model.PageBlockAdd
import app.ui5.MissingFieldException

public object MobileAppCustomerFavoriteResourcePageBlockAddAdapter :
    Adapter<MobileAppCustomerFavoriteResourcePageBlockAddData> {
  /**
   * The field name also appears in toJson and in the missingField call, and all three must match
   * or reading and writing disagree.
   */
  public val RESPONSE_NAMES: List<String> = listOf("mobileAppCustomerFavoriteResourcePageBlockAdd")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MobileAppCustomerFavoriteResourcePageBlockAddData
  ) {
    writer.name("mobileAppCustomerFavoriteResourcePageBlockAdd")
    Adapters.notNull(PageBlockAddAdapter).toJson(writer, customScalarAdapters,
        value.mobileAppCustomerFavoriteResourcePageBlockAdd)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MobileAppCustomerFavoriteResourcePageBlockAddData {
    var mobileAppCustomerFavoriteResourcePageBlockAdd: PageBlockAdd? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The result is cast to a non-null PageBlockAdd, so a JSON null here fails the cast and
        // never reaches the missingField check.
        0 -> mobileAppCustomerFavoriteResourcePageBlockAdd =
            Adapters.notNull(PageBlockAddAdapter).fromJson(reader, customScalarAdapters) as
            PageBlockAdd
        else -> break
      }
    }
    // Reached only when the key never appeared, since any value that was present has already been
    // assigned.
    if (mobileAppCustomerFavoriteResourcePageBlockAdd == null) {
      MissingFieldException.missingField(reader, "mobileAppCustomerFavoriteResourcePageBlockAdd")
    }
    return MobileAppCustomerFavoriteResourcePageBlockAddData(mobileAppCustomerFavoriteResourcePageBlockAdd)
  }
}
