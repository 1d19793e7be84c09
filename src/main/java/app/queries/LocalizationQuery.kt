/*
 * Defines an Apollo query for the shop's localization in the customer's country and language: the
 * languages and countries it offers, and the current country and language. Unlike the cart
 * queries, id() and name() both return OPERATION_NAME, and document() builds its text from that
 * name each time it is called. DataAdapter requires the localization object and hands it to
 * ShopLocaleAdapter. Country and CountryAdapter read and write a single isoCode/name pair.
 */
package app.queries

import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import com.apollographql.apollo.api.Adapter
import app.graphql.adapters2.ShopLocaleAdapter
import app.storefront3.ShopLocaleData
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledType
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

/**
 * The shop's localization in the customer's country and language (ShopLocaleAdapter's shape): the countries it delivers
 * to (the address form's country list) and the languages it offers, and the country and language that the query's
 * `@inContext` carried, as the Storefront answers them (the country and language page).
 */
data class LocalizationQuery(val countryCode: CountryCode, val languageCode: LanguageCode) : Query<LocalizationQuery.Data> {
    data class Data(val localization: ShopLocaleData) : Query.Data

    /**
     * Both fields are required; CountryAdapter fails when either one is absent.
     */
    data class Country(val isoCode: CountryCode, val name: String)

    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("countryCode").value(countryCode.rawValue)
        writer.name("languageCode").value(languageCode.rawValue)
    }

    /**
     * The id is the plain operation name, so it matches name() and is not a hash of the document.
     */
    override fun id(): String = OPERATION_NAME

    override fun name(): String = OPERATION_NAME

    /**
     * The field order here (availableLanguages, availableCountries, country, language) is the same
     * order that rootField builds.
     */
    override fun document(): String =
        "query $OPERATION_NAME(\$countryCode: CountryCode!, \$languageCode: LanguageCode!) @inContext(country: \$countryCode, language: \$languageCode) { localization { availableLanguages { isoCode endonymName } availableCountries { isoCode name } country { isoCode name } language { isoCode endonymName } } }"

    override fun rootField(): CompiledField {
        // The same non-null Country type serves both the list's items and the single country
        // field; the list wraps it with list().notNull().
        val countryType = ObjectType.Builder("Country").build().notNull()
        val languageType = ObjectType.Builder("Language").build().notNull()
        // The local helpers give every country selection the same two fields, and every language
        // selection the same two, so the four entries cannot drift apart.
        fun country(name: String, type: CompiledType) = CompiledField.Builder(name, type).selections(listOf(
            CompiledField.Builder("isoCode", CountryCode.type.notNull()).build(),
            CompiledField.Builder("name", StringType.type.notNull()).build(),
        )).build()
        fun language(name: String, type: CompiledType) = CompiledField.Builder(name, type).selections(listOf(
            CompiledField.Builder("isoCode", LanguageCode.type.notNull()).build(),
            CompiledField.Builder("endonymName", StringType.type.notNull()).build(),
        )).build()
        // Only availableLanguages and availableCountries are lists; country and language are
        // single non-null objects.
        return CompiledField.Builder("data", QueryType.type).selections(listOf(
            CompiledField.Builder("localization", ObjectType.Builder("Localization").build().notNull()).selections(listOf(
                language("availableLanguages", languageType.list().notNull()),
                country("availableCountries", countryType.list().notNull()),
                country("country", countryType),
                language("language", languageType),
            )).build(),
        )).build()
    }

    object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var localization: ShopLocaleData? = null
            // Each 0 from selectName reads the localization again, so a repeated key keeps the
            // last value; any other result ends the loop.
            while (reader.selectName(listOf("localization")) == 0) localization = ShopLocaleAdapter.obj().fromJson(reader, customScalarAdapters)
            // When the key never appears, missingField throws instead of returning a Data without
            // a localization.
            return Data(localization ?: missingField(reader, "localization"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("localization")
            ShopLocaleAdapter.obj().toJson(writer, customScalarAdapters, value.localization)
        }
    }

    object CountryAdapter : Adapter<Country> {
        private val RESPONSE_NAMES = listOf("isoCode", "name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Country {
            var isoCode: CountryCode? = null
            var name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nextString()!! throws on a JSON null isoCode, and safeValueOf maps a code
                    // the enum doesn't know to its unknown case rather than failing.
                    0 -> isoCode = CountryCode.safeValueOf(reader.nextString()!!)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A country that lacks either isoCode or name fails through missingField.
            return Country(isoCode ?: missingField(reader, "isoCode"), name ?: missingField(reader, "name"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Country) {
            // Writing the rawValue means the written JSON can be read back through safeValueOf.
            writer.name("isoCode").value(value.isoCode.rawValue)
            writer.name("name").value(value.name)
        }
    }

    companion object {
        /**
         * This one name serves as the operation's name, its id and the name inside the document
         * text.
         */
        const val OPERATION_NAME: String = "GarrerexLocalization"
    }
}
