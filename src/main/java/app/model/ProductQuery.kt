/*
 * Fetches one Storefront product by id, in the given country and language, and turns the JSON
 * answer into Data with hand-written adapters. serializeVariables fills the three variables that
 * document() declares, and the @inContext directive applies country and language to the product
 * field. rootField builds the same selection as compiled fields. adapter() wraps DataAdapter,
 * which reads down through ProductAdapter, PriceRangeAdapter and MoneyAdapter. Each toJson writes
 * the same field names its fromJson reads, so written output can be read back.
 */
package app.model

import app.graphql.schema.Query as QueryType
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import schema.IdType
import schema.MoneyV2Type
import schema.ProductType
import schema.StringType

/**
 * A product's title, vendor, description, lowest price and product type (Storefront `product(id:)`) in the customer's
 * country and language, as the raffle checkout page shows it.
 */
data class ProductQuery(val id: String, val countryCode: CountryCode, val languageCode: LanguageCode) : Query<ProductQuery.Data> {
    /**
     * product is null when the answer's product is JSON null or the key is absent.
     */
    data class Data(val product: Product?) : Query.Data
    /**
     * All six fields are required; ProductAdapter throws if any is missing from the answer.
     */
    data class Product(val id: String, val title: String, val vendor: String, val description: String, val priceRange: PriceRange, val productType: String) {
        /** The lowest variant price: what the page shows as the product's price. */
        val price: Money get() = priceRange.minVariantPrice
    }
    data class PriceRange(val minVariantPrice: Money)
    /**
     * amount stays the answer's string; nothing here converts it to a number.
     */
    data class Money(val amount: String, val currencyCode: String)

    override fun id(): String = "4c7e1a9d3f6b2e8c5a0d7f1b4e9c3a6d2f8b5e1c7a4d0f3b9e6c2a8d5f1b7e4c"

    override fun name(): String = "GarrerexRaffleCheckoutProductDetails"

    /**
     * All three variables are declared non-null, so serializeVariables must write each of them.
     */
    override fun document(): String =
        "query GarrerexRaffleCheckoutProductDetails(\$id: ID!, \$countryCode: CountryCode!, \$languageCode: LanguageCode!) @inContext(country: \$countryCode, language: \$languageCode) { product(id: \$id) { id title vendor description priceRange { minVariantPrice { amount currencyCode } } productType } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("id").value(id)
        // The enums are sent by rawValue, not by their Kotlin names.
        writer.name("countryCode").value(countryCode.rawValue)
        writer.name("languageCode").value(languageCode.rawValue)
    }

    /**
     * obj() wraps DataAdapter so that reading and writing open and close the enclosing JSON object
     * around it.
     */
    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    override fun rootField(): CompiledField {
        // Builds a non-null String leaf, used for title, vendor, description, productType and both
        // money fields.
        fun f(name: String) = CompiledField.Builder(name, StringType.type.notNull()).build()
        val money = CompiledField.Builder("minVariantPrice", MoneyV2Type.type.notNull()).selections(listOf(f("amount"), f("currencyCode"))).build()
        // The priceRange type is built in place as a non-null object type named ProductPriceRange.
        val range = CompiledField.Builder("priceRange", ObjectType.Builder("ProductPriceRange").build().notNull()).selections(listOf(money)).build()
        // The tree mirrors the document: data, then product(id: $id), then the scalars and
        // priceRange.minVariantPrice { amount currencyCode }.
        return CompiledField.Builder("data", QueryType.type).selections(listOf(
            CompiledField.Builder("product", ProductType.type)
                .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("id").build()).value(CompiledVariable("id")).build()))
                .selections(listOf(CompiledField.Builder("id", IdType.type.notNull()).build(), f("title"), f("vendor"), f("description"), range, f("productType")))
                .build(),
        )).build()
    }

    object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var product: Product? = null
            // selectName skips names that are not in the list and returns -1 at the end of the
            // object, which ends the loop; a JSON null product reads as null through nullable().
            while (reader.selectName(listOf("product")) == 0) product = ProductAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            return Data(product)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            // The product key is written even when the value is null, as JSON null.
            writer.name("product")
            ProductAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.product)
        }
    }

    object ProductAdapter : Adapter<Product> {
        /**
         * The order here fixes the indices used below: 0 id, 1 title, 2 vendor, 3 description, 4
         * priceRange, 5 productType.
         */
        private val NAMES = listOf("id", "title", "vendor", "description", "priceRange", "productType")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Product {
            // There are six slots so that a string field's index doubles as its slot; slot 4 stays
            // empty because priceRange goes to range instead.
            val s = arrayOfNulls<String>(6)
            var range: PriceRange? = null
            while (true) when (val i = reader.selectName(NAMES)) {
                0, 1, 2, 3, 5 -> s[i] = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> range = PriceRangeAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
            // A field that is absent leaves its slot null and missingField throws. For example, an
            // answer without vendor leaves s[2] null, so no Product is built.
            return Product(s[0] ?: missingField(reader, "id"), s[1] ?: missingField(reader, "title"),
                s[2] ?: missingField(reader, "vendor"), s[3] ?: missingField(reader, "description"),
                range ?: missingField(reader, "priceRange"), s[5] ?: missingField(reader, "productType"))
        }

        /**
         * Fields are written in the same order as NAMES.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Product) {
            writer.name("id").value(value.id)
            writer.name("title").value(value.title)
            writer.name("vendor").value(value.vendor)
            writer.name("description").value(value.description)
            writer.name("priceRange")
            PriceRangeAdapter.obj().toJson(writer, customScalarAdapters, value.priceRange)
            writer.name("productType").value(value.productType)
        }
    }

    object PriceRangeAdapter : Adapter<PriceRange> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceRange {
            var min: Money? = null
            // This uses the same loop as DataAdapter, so unknown keys are skipped.
            while (reader.selectName(listOf("minVariantPrice")) == 0) min = MoneyAdapter.obj().fromJson(reader, customScalarAdapters)
            // A priceRange without minVariantPrice makes missingField throw.
            return PriceRange(min ?: missingField(reader, "minVariantPrice"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceRange) {
            writer.name("minVariantPrice")
            MoneyAdapter.obj().toJson(writer, customScalarAdapters, value.minVariantPrice)
        }
    }

    object MoneyAdapter : Adapter<Money> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Money {
            var amount: String? = null
            var code: String? = null
            // Index 0 is amount and 1 is currencyCode; -1 marks the end of the object.
            while (true) when (reader.selectName(listOf("amount", "currencyCode"))) {
                0 -> amount = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
            // Both values are required; either one missing throws.
            return Money(amount ?: missingField(reader, "amount"), code ?: missingField(reader, "currencyCode"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Money) {
            writer.name("amount").value(value.amount)
            writer.name("currencyCode").value(value.currencyCode)
        }
    }
}
