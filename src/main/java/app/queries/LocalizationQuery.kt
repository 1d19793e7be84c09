package app.queries

import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.obj
import schema.QueryType
import schema.StringType

/** The countries the shop delivers to (the address form's country list), in the customer's country and language. */
data class LocalizationQuery(val countryCode: CountryCode, val languageCode: LanguageCode) : Query<LocalizationQuery.Data> {
    data class Data(val localization: Localization) : Query.Data

    data class Localization(val availableCountries: List<Country>)

    data class Country(val isoCode: CountryCode, val name: String)

    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("countryCode").value(countryCode.rawValue)
        writer.name("languageCode").value(languageCode.rawValue)
    }

    override fun id(): String = OPERATION_NAME

    override fun name(): String = OPERATION_NAME

    override fun document(): String =
        "query $OPERATION_NAME(\$countryCode: CountryCode!, \$languageCode: LanguageCode!) @inContext(country: \$countryCode, language: \$languageCode) { localization { availableCountries { isoCode name } } }"

    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(listOf(
        CompiledField.Builder("localization", ObjectType.Builder("Localization").build().notNull()).selections(listOf(
            CompiledField.Builder("availableCountries", ObjectType.Builder("Country").build().notNull().list().notNull()).selections(listOf(
                CompiledField.Builder("isoCode", CountryCode.type.notNull()).build(),
                CompiledField.Builder("name", StringType.type.notNull()).build(),
            )).build(),
        )).build(),
    )).build()

    object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var localization: Localization? = null
            while (reader.selectName(listOf("localization")) == 0) localization = LocalizationAdapter.obj().fromJson(reader, customScalarAdapters)
            return Data(localization ?: missingField(reader, "localization"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("localization")
            LocalizationAdapter.obj().toJson(writer, customScalarAdapters, value.localization)
        }
    }

    object LocalizationAdapter : Adapter<Localization> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Localization {
            var countries: List<Country>? = null
            while (reader.selectName(listOf("availableCountries")) == 0) countries = CountryAdapter.obj().list().fromJson(reader, customScalarAdapters)
            return Localization(countries ?: missingField(reader, "availableCountries"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Localization) {
            writer.name("availableCountries")
            CountryAdapter.obj().list().toJson(writer, customScalarAdapters, value.availableCountries)
        }
    }

    object CountryAdapter : Adapter<Country> {
        private val RESPONSE_NAMES = listOf("isoCode", "name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Country {
            var isoCode: CountryCode? = null
            var name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> isoCode = CountryCode.safeValueOf(reader.nextString()!!)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Country(isoCode ?: missingField(reader, "isoCode"), name ?: missingField(reader, "name"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Country) {
            writer.name("isoCode").value(value.isoCode.rawValue)
            writer.name("name").value(value.name)
        }
    }

    companion object {
        const val OPERATION_NAME: String = "GarrerexLocalizationCountries"
    }
}
