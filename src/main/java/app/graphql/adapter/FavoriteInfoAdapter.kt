/*
 * Parses and writes FavoriteInfo as a four-key object: __typename, id, customerFavoriteCount and
 * isCustomerFavorite. All four keys are required on input, and toJson writes them in the same
 * order this names list declares.
 */
package app.graphql.adapter

import app.model.FavoriteInfo
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object FavoriteInfoAdapter : Adapter<FavoriteInfo> {

  /**
   * Branches 0 to 3 in fromJson match these positions. __typename is listed like any other key, so
   * it is read as a plain string and does not pick a subtype.
   */
  val RESPONSE_NAMES = listOf("__typename", "id", "customerFavoriteCount", "isCustomerFavorite")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavoriteInfo {
    var __typename: String? = null
    var id: String? = null
    var customerFavoriteCount: Int? = null
    var isCustomerFavorite: Boolean? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // id is read with nextString()!! rather than StringAdapter, so a JSON null id throws a
        // NullPointerException here before missingField is ever reached.
        1 -> id = reader.nextString()!!
        2 -> customerFavoriteCount = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> isCustomerFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // For example, an object with id, customerFavoriteCount 3 and isCustomerFavorite true but no
    // __typename throws from missingField, even though the other three values parsed.
    return FavoriteInfo(
      __typename = __typename ?: missingField(reader, "__typename"),
      id = id ?: missingField(reader, "id"),
      customerFavoriteCount = customerFavoriteCount ?: missingField(reader, "customerFavoriteCount"),
      isCustomerFavorite = isCustomerFavorite ?: missingField(reader, "isCustomerFavorite")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavoriteInfo) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    writer.value(value.id)
    writer.name("customerFavoriteCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.customerFavoriteCount)
    writer.name("isCustomerFavorite")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isCustomerFavorite)
  }
}
