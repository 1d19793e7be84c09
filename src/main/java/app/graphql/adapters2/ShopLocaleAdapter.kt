/*
 * Maps ShopLocaleData to and from two JSON arrays, availableLanguages and availableCountries, and
 * two objects, country and language. The arrays go through obj().list(), which reads or writes
 * each element as an object through the element adapter. AvailableCountryData and CountryData both
 * alias LocalizationQuery.Country, and AvailableCountryAdapter and CountryDataAdapter both alias
 * its CountryAdapter, so the country list and the single country share one type and one adapter.
 */
package app.graphql.adapters2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import app.queries.LocalizationQuery.Country as AvailableCountryData
import app.queries.LocalizationQuery.Country as CountryData
import app.storefront3.Language2
import app.storefront3.Locale as LocaleData
import app.storefront3.ShopLocaleData
import app.queries.LocalizationQuery.CountryAdapter as AvailableCountryAdapter
import app.queries.LocalizationQuery.CountryAdapter as CountryDataAdapter

object ShopLocaleAdapter: Adapter<ShopLocaleData> {
  /**
   * selectName returns indexes 0 to 3 in this order.
   */
  val RESPONSE_NAMES = listOf("availableLanguages", "availableCountries", "country", "language")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ShopLocaleData) {
    writer.name("availableLanguages")
    LocaleAdapter.obj().list().toJson(writer, customScalarAdapters, value.availableLanguages)

    writer.name("availableCountries")
    AvailableCountryAdapter.obj().list().toJson(writer, customScalarAdapters, value.availableCountries)

    writer.name("country")
    CountryDataAdapter.obj().toJson(writer, customScalarAdapters, value.country)

    writer.name("language")
    // language is written and read by CountryAdapter itself, not by the aliased LocalizationQuery
    // adapter, and is held as a Language2.
    CountryAdapter.obj().toJson(writer, customScalarAdapters, value.language)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ShopLocaleData {
    var availableLanguages: List<LocaleData>? = null
    var availableCountries: List<AvailableCountryData>? = null
    var country: CountryData? = null
    var language: Language2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // An empty JSON array gives an empty list, which passes the null check below; that check
        // only catches a key that never appeared.
        0 -> availableLanguages = LocaleAdapter.obj().list().fromJson(reader, customScalarAdapters)
        1 -> availableCountries = AvailableCountryAdapter.obj().list().fromJson(reader, customScalarAdapters)
        2 -> country = CountryDataAdapter.obj().fromJson(reader, customScalarAdapters)
        3 -> language = CountryAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Every field is required; missingField throws, and when several fields are absent,
    // availableLanguages is reported first.
    if (availableLanguages == null) {
      missingField(reader, "availableLanguages")
    }

    if (availableCountries == null) {
      missingField(reader, "availableCountries")
    }

    if (country == null) {
      missingField(reader, "country")
    }

    if (language == null) {
      missingField(reader, "language")
    }

    return ShopLocaleData(
      availableLanguages = availableLanguages,
      availableCountries = availableCountries,
      country = country,
      language = language
    )
  }
}
