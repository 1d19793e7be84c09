/*
 * Converts a policy object with an id and three optional link fields to ConsentLinkText and back.
 * Each link goes through ValueAdapter wrapped in nullable and ends up as a Ktor Url or null. Only
 * id is required. fromJson expects the reader inside the object, and toJson writes the four pairs
 * in RESPONSE_NAMES order for the caller to enclose.
 */
package app.graphql.adapter

import oc.value
import io.ktor.http.Url
import P4.c_2.nullable
import P4.a_2 as Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import app.graphql.adapters.ValueAdapter
import app.model.ConsentLinkText
import app.ui5.MissingFieldException

/** 정책. */
object PolicyAdapter : Adapter<ConsentLinkText> {
  val RESPONSE_NAMES = listOf("id", "termsOfUse", "privacyPolicy", "personalDataProtectionPolicy")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : ConsentLinkText {
    var id: String? = null
    var termsOfUse: Url? = null
    var privacyPolicy: Url? = null
    var personalDataProtectionPolicy: Url? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = reader.readString()
        // The three links are never checked, so if any of them is absent its Url stays null and
        // ConsentLinkText is still built.
        1 -> termsOfUse = nullable(ValueAdapter).fromJson(reader, customScalarAdapters)
        2 -> privacyPolicy = nullable(ValueAdapter).fromJson(reader, customScalarAdapters)
        3 -> personalDataProtectionPolicy = nullable(ValueAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    checkNotNull(id) { MissingFieldException.throwMissing(reader, "id") }
    // For example, an object with only id and termsOfUse yields privacyPolicy and
    // personalDataProtectionPolicy as null.
    return ConsentLinkText(id, termsOfUse, privacyPolicy, personalDataProtectionPolicy)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConsentLinkText) {
    // The nullable wrapper is used for writing as well, because termsOfUse and the other links are
    // typed Url? on the value.
    writer.name("id"); writer.value(value.id); writer.name("termsOfUse"); nullable(ValueAdapter).toJson(writer, customScalarAdapters, value.termsOfUse)
    writer.name("privacyPolicy"); nullable(ValueAdapter).toJson(writer, customScalarAdapters, value.privacyPolicy)
    writer.name("personalDataProtectionPolicy"); nullable(ValueAdapter).toJson(writer, customScalarAdapters, value.personalDataProtectionPolicy)
  }
}
