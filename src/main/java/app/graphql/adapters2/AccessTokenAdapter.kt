/*
 * Converts an AccessToken to and from its GraphQL JSON fields: __typename, accessToken and
 * expiresAt. fromJson fills one nullable local per field as the names arrive, in any order. It
 * then builds the token, and missingField throws if any of the three never arrived. toJson writes
 * the same three pairs in list order and sends expiresAt as a string.
 */
package app.graphql.adapters2

import app.storefront3.AccessToken
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter as stringAdapter
import kotlinx.datetime.Instant as Instant2

internal object AccessTokenAdapter : Adapter<AccessToken> {
  /**
   * selectName returns a name's position in this list, and the when branches in fromJson use those
   * positions. Reordering or inserting a name means renumbering those branches.
   */
  val RESPONSE_NAMES = listOf(
    "__typename",
    "accessToken",
    "expiresAt"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccessToken) {
    writer.name("__typename")
    stringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("accessToken")
    stringAdapter.toJson(writer, customScalarAdapters, value.accessToken)

    writer.name("expiresAt")
    // kotlinx Instant.toString produces the text that Instant.parse reads back in fromJson, so the
    // value round-trips.
    writer.value(value.expiresAt.toString())
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccessToken {
    var __typename: String? = null
    var accessToken: String? = null
    var expiresAt: Instant2? = null
    // The loop runs until selectName gives an index with no branch. If expiresAt is a JSON null,
    // the !! throws before missingField is reached.
    loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = stringAdapter.fromJson(reader, customScalarAdapters)
        1 -> accessToken = stringAdapter.fromJson(reader, customScalarAdapters)
        // expiresAt arrives as an ISO-8601 string
        2 -> expiresAt = Instant2.parse(reader.nextString()!!)
        else -> break@loop
      }
    }
    return AccessToken(
      __typename = __typename ?: missingField(reader, "__typename"),
      accessToken = accessToken ?: missingField(reader, "accessToken"),
      expiresAt = expiresAt ?: missingField(reader, "expiresAt"),
    )
  }
}
