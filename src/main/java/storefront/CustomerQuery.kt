/*
 * Describes the ProfileCustomer query for Apollo: the document text, the variables it sends, a
 * compiled field tree that matches the document, and adapters that turn the response into Data,
 * Customer and Metafield. The four metafields are requested under aliases. METAFIELDS is the one
 * list that the field tree, the reader's name list and the writer all follow, so its order must
 * match Customer's constructor and the aliases in the document. The document and rootField are
 * written separately, so a change to one needs the same change in the other.
 */
package storefront

import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import schema.IdType
import schema.QueryType
import schema.StringType

/**
 * The customer as the profile form edits it: names, e-mail, phone, and the kana names, gender and birthday, which the
 * shop keeps as the customer's metafields (`custom.*`).
 */
data class CustomerQuery(
    val customerAccessToken: String,
    val countryCode: CountryCode,
    val languageCode: LanguageCode,
) : Query<CustomerQuery.Data> {
    /**
     * customer is null when the response has it as null or leaves it out.
     */
    data class Data(val customer: Customer?) : Query.Data {
        /** The customer, as the member card (app.ui5.MembershipSection) reads it. */
        val product: Customer? get() = customer
    }

    data class Customer(
        val id: String,
        val firstName: String?,
        val lastName: String?,
        val email: String?,
        val phone: String?,
        val lastNameKana: Metafield?,
        val firstNameKana: Metafield?,
        val gender: Metafield?,
        val birthday: Metafield?,
    ) {
        /** What the member card's first code is made of: the customer's id. */
        val title: String get() = id
        /** The member card's second code: the Storefront keeps none for a customer, so the card shows one. */
        val subtitle: Metafield? get() = null
    }

    /**
     * A metafield's value is required; a metafield that is null in the response is read, through
     * the nullable adapter, as a null field on Customer.
     */
    data class Metafield(val value: String)

    /**
     * obj() wraps the adapter so that the response's data object is entered and left around
     * DataAdapter's reading and writing.
     */
    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    /**
     * The document requires all three variables, so each is written every time and
     * withDefaultValues is not read; the two codes go out as their raw values.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("customerAccessToken").value(customerAccessToken)
        writer.name("countryCode").value(countryCode.rawValue)
        writer.name("languageCode").value(languageCode.rawValue)
    }

    /**
     * The operation name serves as the id too.
     */
    override fun id(): String = OPERATION_NAME

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Mirrors the document for Apollo's cache. The customer field's argument is bound to the
     * customerAccessToken variable, and each metafield field carries its alias, so the four
     * metafield fields are kept apart by alias; the namespace and the key are literal values.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(listOf(
        CompiledField.Builder("customer", customerType)
            .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("customerAccessToken").build())
                .value(CompiledVariable("customerAccessToken")).build()))
            .selections(listOf(
                CompiledField.Builder("id", IdType.type.notNull()).build(),
                CompiledField.Builder("firstName", StringType.type).build(),
                CompiledField.Builder("lastName", StringType.type).build(),
                CompiledField.Builder("email", StringType.type).build(),
                CompiledField.Builder("phone", StringType.type).build(),
            ) + METAFIELDS.map { (alias, key) ->
                CompiledField.Builder("metafield", metafieldType).alias(alias)
                    .arguments(listOf(
                        CompiledArgument.Builder(CompiledArgumentDefinition.Builder("namespace").build()).value("custom").build(),
                        CompiledArgument.Builder(CompiledArgumentDefinition.Builder("key").build()).value(key).build()))
                    .selections(listOf(CompiledField.Builder("value", StringType.type.notNull()).build()))
                    .build()
            }).build(),
    )).build()

    object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var customer: Customer? = null
            // Reads fields until selectName reports none left from the list; if a customer field
            // came again, the later one would replace the earlier.
            while (true) {
                when (reader.selectName(listOf("customer"))) {
                    0 -> customer = CustomerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Data(customer)
        }

        // nullable() writes a null customer as JSON null and keeps the key.
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("customer")
            CustomerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
        }
    }

    object CustomerAdapter : Adapter<Customer> {
        /**
         * fromJson switches on the position in this list: 0 is id, 1 to 4 are the four strings, 5
         * to 8 are the metafield aliases. For example, firstNameKana is 6, lands in metafields[1]
         * and becomes Customer.firstNameKana.
         */
        private val names = listOf("id", "firstName", "lastName", "email", "phone") + METAFIELDS.map { it.first }
        private val metafield = MetafieldAdapter.obj().nullable()

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Customer {
            var id: String? = null
            // Four slots in each array, one per string field and one per alias in METAFIELDS.
            val strings = arrayOfNulls<String>(4)
            val metafields = arrayOfNulls<Metafield>(4)
            while (true) {
                when (val index = reader.selectName(names)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    in 1..4 -> strings[index - 1] = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    in 5..8 -> metafields[index - 5] = metafield.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only id is required: a response without it throws, while any other missing field
            // stays null.
            return Customer(id ?: throw IllegalStateException("missing field id"), strings[0], strings[1], strings[2],
                strings[3], metafields[0], metafields[1], metafields[2], metafields[3])
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Customer) {
            writer.name("id").value(value.id)
            writer.name("firstName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
            writer.name("lastName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
            writer.name("email")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
            writer.name("phone")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
            // The values are listed in METAFIELDS order, so index i pairs each value with its
            // alias; for example, gender is at i = 2 and is written under gender.
            listOf(value.lastNameKana, value.firstNameKana, value.gender, value.birthday).forEachIndexed { i, field ->
                writer.name(METAFIELDS[i].first)
                metafield.toJson(writer, customScalarAdapters, field)
            }
        }
    }

    object MetafieldAdapter : Adapter<Metafield> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Metafield {
            var value: String? = null
            while (true) {
                when (reader.selectName(listOf("value"))) {
                    0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A metafield object without a value throws instead of producing a Metafield.
            return Metafield(value ?: throw IllegalStateException("missing field value"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Metafield) {
            writer.name("value").value(value.value)
        }
    }

    companion object {
        /** The metafields' aliases and keys (namespace `custom`). */
        val METAFIELDS = listOf("lastNameKana" to "last_name_kana", "firstNameKana" to "first_name_kana",
            "gender" to "gender", "birthday" to "birthday")
        /**
         * These types are used only for rootField's field types.
         */
        private val customerType = ObjectType.Builder("Customer").build()
        private val metafieldType = ObjectType.Builder("Metafield").build()

        const val OPERATION_NAME: String = "ProfileCustomer"
        const val OPERATION_DOCUMENT: String =
            "query ProfileCustomer(\$customerAccessToken: String!, \$countryCode: CountryCode!, \$languageCode: LanguageCode!) @inContext(country: \$countryCode, language: \$languageCode) { customer(customerAccessToken: \$customerAccessToken) { id firstName lastName email phone lastNameKana: metafield(namespace: \"custom\", key: \"last_name_kana\") { value } firstNameKana: metafield(namespace: \"custom\", key: \"first_name_kana\") { value } gender: metafield(namespace: \"custom\", key: \"gender\") { value } birthday: metafield(namespace: \"custom\", key: \"birthday\") { value } } }"
    }
}
