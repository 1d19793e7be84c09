/*
 * Reads and writes PrivacySetting, which holds a required id plus three optional policy URLs.
 * fromJson leaves a URL null when its key is absent or its value is JSON null, and toJson writes
 * all four keys every time.
 */
package app.graphql.adapter

import oc.value
import app.model.PrivacySetting
import io.ktor.http.Url
import app.graphql.adapters.ValueAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable

object PolicySetAdapter : Adapter<PrivacySetting> {

  /**
   * Only id has a missingField check, so the other three names may be missing without failing the
   * parse.
   */
  val RESPONSE_NAMES = listOf("id", "privacyPolicy", "specifiedCommercialTransactionAct", "personalDataProtectionPolicy")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrivacySetting {
    var id: String? = null
    var privacyPolicy: Url? = null
    var specifiedCommercialTransactionAct: Url? = null
    var personalDataProtectionPolicy: Url? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = reader.nextString()!!
        // nullable() consumes a JSON null and returns null without calling ValueAdapter, which
        // therefore only sees non-null values.
        1 -> privacyPolicy = ValueAdapter.nullable().fromJson(reader, customScalarAdapters)
        2 -> specifiedCommercialTransactionAct = ValueAdapter.nullable().fromJson(reader, customScalarAdapters)
        3 -> personalDataProtectionPolicy = ValueAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // For example, an input with id p and privacyPolicy null gives all three URLs null. Writing
    // that back adds specifiedCommercialTransactionAct and personalDataProtectionPolicy as
    // explicit null keys.
    return PrivacySetting(
      id = id ?: missingField(reader, "id"),
      privacyPolicy = privacyPolicy,
      specifiedCommercialTransactionAct = specifiedCommercialTransactionAct,
      personalDataProtectionPolicy = personalDataProtectionPolicy
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrivacySetting) {
    writer.name("id")
    writer.value(value.id)
    writer.name("privacyPolicy")
    // For a null URL the nullable wrapper writes JSON null, so the key is kept rather than
    // dropped.
    ValueAdapter.nullable().toJson(writer, customScalarAdapters, value.privacyPolicy)
    writer.name("specifiedCommercialTransactionAct")
    ValueAdapter.nullable().toJson(writer, customScalarAdapters, value.specifiedCommercialTransactionAct)
    writer.name("personalDataProtectionPolicy")
    ValueAdapter.nullable().toJson(writer, customScalarAdapters, value.personalDataProtectionPolicy)
  }
}
