/*
 * Maps a ProductData object of an id and an optional raffle to the model and back, with
 * PushNotificationAdapter handling the raffle object.
 */
package app.graphql.adapter

import app.model.ProductData
import app.model.Raffle
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object RaffleHolderAdapter : Adapter<app.model.ProductData> {

  val RESPONSE_NAMES = listOf("id", "raffle")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductData {
    var id: String? = null
    var raffle: Raffle? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = reader.nextString()!!
        // nullable() sits outside obj(), so a JSON null raffle is taken as null before the object
        // wrapper tries to open it. An absent raffle key also leaves null, because there is no
        // missingField check.
        1 -> raffle = PushNotificationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ProductData(
      id = id ?: missingField(reader, "id"),
      raffle = raffle
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductData) {
    writer.name("id")
    writer.value(value.id)
    writer.name("raffle")
    // A null raffle is written as an explicit null value under the raffle key.
    PushNotificationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.raffle)
  }
}
