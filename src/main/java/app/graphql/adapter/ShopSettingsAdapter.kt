/*
 * Converts shop-level settings between JSON and ShopSettings: an id, an optional return URL
 * decoded to a ktor Url by ValueAdapter.instance, two boolean flags, and a list of search types
 * read through SearchTypeAdapter. Only orderReturnExternalURL is optional, and the other four
 * fields are required on read. write emits all five keys in RESPONSE_FIELDS order.
 */
package app.graphql.adapter

import app.ui5.MissingFieldException
import app.graphql.adapters.ValueAdapter
import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model.ShopSettings
import search.SearchType
import search.SearchTypeAdapter
import io.ktor.http.Url

data object ShopSettingsAdapter: Adapter<ShopSettings> {
  /**
   * Position fixes the branch number: 0 "id", 1 "orderReturnExternalURL", 2
   * "isAvailableCountriesSelectEnabled", 3 "isSearchBarDisplayed", 4 "searchTypes".
   */
  val RESPONSE_FIELDS = listOf("id", "orderReturnExternalURL", "isAvailableCountriesSelectEnabled", "isSearchBarDisplayed", "searchTypes")
  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShopSettings {
    var id: kotlin.String? = null
    var orderReturnExternalURL: Url? = null
    // The flags are nullable only while reading, so a key that was never seen can be told apart
    // from a value of false.
    var isAvailableCountriesSelectEnabled: kotlin.Boolean? = null
    var isSearchBarDisplayed: kotlin.Boolean? = null
    var searchTypes: kotlin.collections.List<SearchType>? = null
    // Fields
    loop@ while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> id = Adapters.stringAdapter.read(reader, customScalarAdapters)
        1 -> orderReturnExternalURL = Adapters.nullable(ValueAdapter.instance).read(reader, customScalarAdapters)
        2 -> isAvailableCountriesSelectEnabled = Adapters.booleanAdapter.read(reader, customScalarAdapters)
        3 -> isSearchBarDisplayed = Adapters.booleanAdapter.read(reader, customScalarAdapters)
        // Each element goes straight through SearchTypeAdapter, without the notNull wrapper used
        // around the nested adapters elsewhere in these files.
        4 -> searchTypes = Adapters.list(SearchTypeAdapter).read(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // orderReturnExternalURL is passed unchanged, so an absent key gives a null Url. A flag set to
    // false is kept, and only a flag whose key never appeared reaches missingField.
    return ShopSettings(
      id = id ?: MissingFieldException.missingField(reader, "id"),
      orderReturnExternalURL = orderReturnExternalURL,
      isAvailableCountriesSelectEnabled = isAvailableCountriesSelectEnabled
        ?: MissingFieldException.missingField(reader, "isAvailableCountriesSelectEnabled"),
      isSearchBarDisplayed = isSearchBarDisplayed
        ?: MissingFieldException.missingField(reader, "isSearchBarDisplayed"),
      searchTypes = searchTypes ?: MissingFieldException.missingField(reader, "searchTypes")
    )
  }

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ShopSettings
  ) {
    writer.name("id")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.id)
    writer.name("orderReturnExternalURL")
    // The key is written even when orderReturnExternalURL is null, and the nullable wrapper
    // receives the null value.
    Adapters.nullable(ValueAdapter.instance).write(writer, customScalarAdapters, value.orderReturnExternalURL)
    writer.name("isAvailableCountriesSelectEnabled")
    Adapters.booleanAdapter.write(writer, customScalarAdapters, value.isAvailableCountriesSelectEnabled)
    writer.name("isSearchBarDisplayed")
    Adapters.booleanAdapter.write(writer, customScalarAdapters, value.isSearchBarDisplayed)
    writer.name("searchTypes")
    Adapters.list(SearchTypeAdapter).write(writer, customScalarAdapters, value.searchTypes)
  }
}
