/*
 * Serializes the schema's input classes into writer calls, and reads back only two enum-like
 * values, through one class whose adapterIndex picks the branch in both overridden methods.
 * Nineteen shared instances in the companion object fix the indices 0 through 18. The write
 * branches for composite inputs nest other instances from that set; for example, CartInput reaches
 * the key value, cart line, customer update and metafields adapters. In each write branch, every
 * field name goes to writer.e0 before its value goes to a c_2 chain or to IdScalar, and most
 * fields are emitted only when they are a J_2. The read method o rejects every index other than 7
 * and 15.
 */
package app.graphql.input

import P4.J_2
import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.scalars.IdScalar
import app.scalars.toJson
import schema.AttributeInput
import schema.CartInput
import schema.CartLineInput
import schema.CartLineUpdateInput
import schema.ConfigValueInput
import app.graphql.type.CountryCode
import schema.CustomerLoginInput
import schema.CustomerUpdateInput as CustomerPartialInput
import schema.CustomerRegisterInput
import schema.CustomerUpdateInput
import schema.KeyValueInput
import schema.MailingAddressInput
import schema.MetafieldInput
import schema.ProductFilterInput
import schema.RangeInput
import schema.ValueEnum
import app.graphql.util.ComposeUpdater
import text.StringParser
import T4.e0
import T4.v

/**
 * Each instance serves one input kind, and adapterIndex should be one of the companion's values.
 * In o an unknown index falls to the rejecting else branch, while in b any index not in 0 to 17
 * falls to the ConfigValueInput branch.
 */
class InputAdapters(
    val adapterIndex: Int
) : a_2<Any?> {

    /**
     * Instances are built once, when the companion initializes, and are then shared. The write
     * branches look up sibling adapters through these fields at call time, so renumbering an entry
     * has to be matched in both when blocks.
     */
    companion object {
        /**
         * Index 0 is reused for the attributes field by the cart, cart line and cart line update
         * branches.
         */
        val keyValueInputAdapter = InputAdapters(0)

        val customerUpdateInputAdapter = InputAdapters(1)

        val metafieldsAdapter = InputAdapters(2)

        /**
         * Index 3 writes CartInput, which is the deepest nesting in this class, reaching four
         * sibling adapters.
         */
        val cartInputAdapter = InputAdapters(3)

        val cartLineInputAdapter = InputAdapters(4)

        val cartLineUpdateInputAdapter = InputAdapters(5)

        val preferenceInputAdapter = InputAdapters(6)

        /**
         * Index 7 and index 15 are the only indices that o decodes. CustomerUpdateInput's
         * countryCode is built on this instance.
         */
        val stringScalarAdapter = InputAdapters(7)

        val customerLoginInputAdapter = InputAdapters(8)

        val customerRegisterInputAdapter = InputAdapters(9)

        val customerPartialInputAdapter = InputAdapters(10)

        val deliveryAddressPreferenceAdapter = InputAdapters(11)

        val mailingAddressInputAdapter = InputAdapters(12)

        val metafieldInputAdapter = InputAdapters(13)

        val rangeInputAdapter = InputAdapters(14)

        /**
         * Index 15 has both a read branch and a write branch, which work on rawValue strings.
         */
        val valueEnumAdapter = InputAdapters(15)

        val productFilterInputAdapter = InputAdapters(16)

        val attributeInputAdapter = InputAdapters(17)

        /**
         * Index 18 has no explicit case in b; its values are written by the else branch.
         */
        val configValueInputAdapter = InputAdapters(18)
    }

    /**
     * Only indices 7 and 15 return a value, and both start from a string obtained through
     * ComposeUpdater.readString. Every other index, including values outside 0 to 18, throws what
     * ComposeUpdater.unsupportedInput returns, with a message about an input type in output
     * position.
     */
    override fun o(reader: e_2, customScalarAdapters: s_2): Any? {
        return when (adapterIndex) {
            0 -> throw ComposeUpdater.unsupportedInput(
                reader,
                "reader",
                customScalarAdapters,
                "customScalarAdapters",
                "Input type used in output position")
            1 -> throw ComposeUpdater.unsupportedInput(
                reader,
                "reader",
                customScalarAdapters,
                "customScalarAdapters",
                "Input type used in output position")
            2 -> throw ComposeUpdater.unsupportedInput(
                reader,
                "reader",
                customScalarAdapters,
                "customScalarAdapters",
                "Input type used in output position")
            3 -> throw ComposeUpdater.unsupportedInput(
                reader,
                "reader",
                customScalarAdapters,
                "customScalarAdapters",
                "Input type used in output position")
            4 -> throw ComposeUpdater.unsupportedInput(
                reader,
                "reader",
                customScalarAdapters,
                "customScalarAdapters",
                "Input type used in output position")
            5 -> throw ComposeUpdater.unsupportedInput(
                reader,
                "reader",
                customScalarAdapters,
                "customScalarAdapters",
                "Input type used in output position")
            6 -> throw ComposeUpdater.unsupportedInput(
                reader,
                "reader",
                customScalarAdapters,
                "customScalarAdapters",
                "Input type used in output position")
            7 -> {
                val rawValue = ComposeUpdater.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")

                // Turning the string into a value is left entirely to StringParser.countryCodeOf,
                // so how an unrecognized code is handled is decided there and not in this branch.
                return StringParser.countryCodeOf(rawValue)
            }
            8 -> throw ComposeUpdater.unsupportedInput(
                reader,
                "reader",
                customScalarAdapters,
                "customScalarAdapters",
                "Input type used in output position")
            9 -> throw ComposeUpdater.unsupportedInput(
                reader,
                "reader",
                customScalarAdapters,
                "customScalarAdapters",
                "Input type used in output position")
            10 -> throw ComposeUpdater.unsupportedInput(
                reader,
                "reader",
                customScalarAdapters,
                "customScalarAdapters",
                "Input type used in output position")
            11 -> throw ComposeUpdater.unsupportedInput(
                reader,
                "reader",
                customScalarAdapters,
                "customScalarAdapters",
                "Input type used in output position")
            12 -> throw ComposeUpdater.unsupportedInput(
                reader,
                "reader",
                customScalarAdapters,
                "customScalarAdapters",
                "Input type used in output position")
            13 -> throw ComposeUpdater.unsupportedInput(
                reader,
                "reader",
                customScalarAdapters,
                "customScalarAdapters",
                "Input type used in output position")
            14 -> throw ComposeUpdater.unsupportedInput(
                reader,
                "reader",
                customScalarAdapters,
                "customScalarAdapters",
                "Input type used in output position")
            15 -> {
                val rawValue = ComposeUpdater.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")

                // Matching is exact on rawValue. A string that is not in knownValues, such as one
                // that differs only in letter case, yields ValueEnum.UNKNOWN__ instead of
                // throwing.
                return ValueEnum.knownValues.find { it.rawValue == rawValue } ?: ValueEnum.UNKNOWN__
            }

            16 -> throw ComposeUpdater.unsupportedInput(
                reader,
                "reader",
                customScalarAdapters,
                "customScalarAdapters",
                "Input type used in output position")
            17 -> throw ComposeUpdater.unsupportedInput(
                reader,
                "reader",
                customScalarAdapters,
                "customScalarAdapters",
                "Input type used in output position")
            // Index 18 has its own rejecting case, although the else branch below would reject it
            // in the same way.
            18 -> throw ComposeUpdater.unsupportedInput(
                reader,
                "reader",
                customScalarAdapters,
                "customScalarAdapters",
                "Input type used in output position")
            else ->
                throw ComposeUpdater.unsupportedInput(
                    reader,
                    "reader",
                    customScalarAdapters,
                    "customScalarAdapters",
                    "Input type used in output position")
        }
    }

    /**
     * Casts value to the input class for this index and passes each field to writer. A value of
     * the wrong class fails the cast with ClassCastException before anything is written. A failure
     * in a later field, however, leaves the earlier fields already written.
     */
    override fun b(
        writer: f_2,
        customScalarAdapters: s_2,
        value: Any?
    ) {
        when (adapterIndex) {
            // Both fields of KeyValueInput are written unconditionally, key before value, and both
            // go through c_2.a.b.
            0 -> {
                value as KeyValueInput

                writer.e0("key")
                c_2.a.b(writer, customScalarAdapters, value.key)
                writer.e0("value")
                c_2.a.b(writer, customScalarAdapters, value.value)
            }
            // Each of the seven fields is written only when it is a J_2, so a CustomerUpdateInput
            // with none of them produces no e0 calls at all. Fields are emitted in the order the
            // checks appear below.
            1 -> {
                value as CustomerUpdateInput

                if (value.email is J_2) {
                    writer.e0("email")
                    c_2.d(c_2.f)
                        .M(writer, customScalarAdapters, value.email)
                }
                if (value.phone is J_2) {
                    writer.e0("phone")
                    c_2.d(c_2.f)
                        .M(writer, customScalarAdapters, value.phone)
                }
                if (value.companyLocationId is J_2) {
                    writer.e0("companyLocationId")
                    c_2.d(c_2.b(IdScalar))
                        .M(writer, customScalarAdapters, value.companyLocationId)
                }
                if (value.countryCode is J_2) {
                    writer.e0("countryCode")
                    // countryCode goes through a chain built on stringScalarAdapter, whose branch
                    // 7 in b writes a CountryCode's rawValue and throws ClassCastException for any
                    // other class.
                    c_2.d(c_2.b(stringScalarAdapter))
                        .M(writer, customScalarAdapters, value.countryCode)
                }
                if (value.customerAccessToken is J_2) {
                    writer.e0("customerAccessToken")
                    c_2.d(c_2.f)
                        .M(writer, customScalarAdapters, value.customerAccessToken)
                }
                if (value.deliveryAddressPreferences is J_2) {
                    writer.e0("deliveryAddressPreferences")
                    // deliveryAddressPreferences has one more wrapper, c_2.a, than preferences
                    // below. This matches the shape of the attributes and lines chains in the cart
                    // branch.
                    c_2.d(c_2.b(c_2.a(c_2.c(deliveryAddressPreferenceAdapter))))
                        .M(writer, customScalarAdapters, value.deliveryAddressPreferences)
                }
                if (value.preferences is J_2) {
                    writer.e0("preferences")
                    c_2.d(c_2.b(c_2.c(preferenceInputAdapter)))
                        .M(writer, customScalarAdapters, value.preferences)
                }
            }
            2 -> {
                // The input type for this adapter is never created, so every value is rejected
                if (value != null) throw ClassCastException()
                throw NullPointerException()
            }
            // CartInput writes up to seven fields, all of them conditional. Attributes, lines,
            // buyerIdentity and metafields are built from sibling adapters, while discountCodes
            // and giftCardCodes share one chain over c_2.a.
            3 -> {
                value as CartInput

                if (value.attributes is J_2) {
                    writer.e0("attributes")
                    c_2.d(c_2.b(c_2.a(c_2.c(keyValueInputAdapter))))
                        .M(writer, customScalarAdapters, value.attributes)
                }
                if (value.lines is J_2) {
                    writer.e0("lines")
                    c_2.d(c_2.b(c_2.a(c_2.c(cartLineInputAdapter))))
                        .M(writer, customScalarAdapters, value.lines)
                }
                if (value.discountCodes is J_2) {
                    writer.e0("discountCodes")
                    c_2.d(c_2.b(c_2.a(c_2.a)))
                        .M(writer, customScalarAdapters, value.discountCodes)
                }
                if (value.giftCardCodes is J_2) {
                    writer.e0("giftCardCodes")
                    c_2.d(c_2.b(c_2.a(c_2.a)))
                        .M(writer, customScalarAdapters, value.giftCardCodes)
                }
                if (value.note is J_2) {
                    writer.e0("note")
                    c_2.d(c_2.f).M(writer,
                        customScalarAdapters, value.note)
                }
                if (value.buyerIdentity is J_2) {
                    writer.e0("buyerIdentity")
                    // buyerIdentity reuses index 1, so it goes through the same seven J_2 checks
                    // as a top-level CustomerUpdateInput.
                    c_2.d(c_2.b(c_2.c(customerUpdateInputAdapter)))
                        .M(writer, customScalarAdapters, value.buyerIdentity)
                }
                if (value.metafields is J_2) {
                    writer.e0("metafields")
                    c_2.d(c_2.b(c_2.a(c_2.c(metafieldsAdapter))))
                        .M(writer, customScalarAdapters, value.metafields)
                }
            }
            // merchandiseId is the only unconditional field of CartLineInput. Attributes and
            // quantity come before it and sellingPlanId comes after it, each written only when it
            // is a J_2.
            4 -> {
                value as CartLineInput

                if (value.attributes is J_2) {
                    writer.e0("attributes")
                    c_2.d(c_2.b(c_2.a(c_2.c(keyValueInputAdapter))))
                        .M(writer, customScalarAdapters, value.attributes)
                }
                if (value.quantity is J_2) {
                    writer.e0("quantity")
                    c_2.d(c_2.h).M(writer,
                        customScalarAdapters, value.quantity)
                }
                writer.e0("merchandiseId")
                // Unlike the optional ids elsewhere, the required merchandiseId goes straight to
                // IdScalar.toJson without any c_2 wrapper.
                IdScalar.toJson(writer, customScalarAdapters, value.merchandiseId)
                if (value.sellingPlanId is J_2) {
                    writer.e0("sellingPlanId")
                    c_2.d(c_2.b(IdScalar))
                        .M(writer, customScalarAdapters, value.sellingPlanId)
                }
            }
            // CartLineUpdateInput starts with its required id. Quantity, merchandiseId, attributes
            // and sellingPlanId follow in that order, each only when it is a J_2. Compared with
            // CartLineInput, merchandiseId is optional here.
            5 -> {
                value as CartLineUpdateInput

                writer.e0("id")
                IdScalar.toJson(writer, customScalarAdapters, value.id)
                if (value.quantity is J_2) {
                    writer.e0("quantity")
                    c_2.d(c_2.h).M(writer,
                        customScalarAdapters, value.quantity)
                }
                if (value.merchandiseId is J_2) {
                    writer.e0("merchandiseId")
                    c_2.d(c_2.b(IdScalar)).M(writer,
                        customScalarAdapters, value.merchandiseId)
                }
                if (value.attributes is J_2) {
                    writer.e0("attributes")
                    c_2.d(c_2.b(c_2.a(c_2.c(keyValueInputAdapter))))
                        .M(writer, customScalarAdapters, value.attributes)
                }
                if (value.sellingPlanId is J_2) {
                    writer.e0("sellingPlanId")
                    c_2.d(c_2.b(IdScalar)).M(writer,
                        customScalarAdapters, value.sellingPlanId)
                }
            }
            6 -> {
                // The input type for this adapter is never created, so every value is rejected
                if (value != null) throw ClassCastException()
                throw NullPointerException()
            }
            7 -> {
                // A null value throws NullPointerException, and a value of any other class throws
                // ClassCastException. Otherwise only the CountryCode's rawValue goes to writer.v,
                // with no preceding writer.e0 call, unlike the object branches.
                writer.v(((value ?: throw NullPointerException()) as? CountryCode ?: throw ClassCastException()).rawValue)
            }

            // Both login fields are required and are written unconditionally, email first and then
            // password.
            8 -> {
                value as CustomerLoginInput

                writer.e0("email")
                c_2.a.b(writer, customScalarAdapters, value.email)
                writer.e0("password")
                c_2.a.b(writer, customScalarAdapters, value.password)
            }
            // Register input mixes required and optional fields. Email and password are always
            // written, while firstName, lastName, phone and acceptsMarketing must each be a J_2,
            // and all six appear in the order of the statements below.
            9 -> {
                value as CustomerRegisterInput

                if (value.firstName is J_2) {
                    writer.e0("firstName")
                    c_2.d(c_2.f)
                        .M(writer, customScalarAdapters, value.firstName)
                }
                if (value.lastName is J_2) {
                    writer.e0("lastName")
                    c_2.d(c_2.f)
                        .M(writer, customScalarAdapters, value.lastName)
                }
                writer.e0("email")
                c_2.a.b(writer, customScalarAdapters, value.email)
                if (value.phone is J_2) {
                    writer.e0("phone")
                    c_2.d(c_2.f)
                        .M(writer, customScalarAdapters, value.phone)
                }
                writer.e0("password")
                c_2.a.b(writer, customScalarAdapters, value.password)
                // As in CustomerPartialInput, acceptsMarketing is written only when it is a J_2.
                if (value.acceptsMarketing is J_2) {
                    writer.e0("acceptsMarketing")
                    c_2.d(c_2.i).M(writer,
                        customScalarAdapters, value.acceptsMarketing)
                }
            }
            // This branch checks the same six field names in the same order as the register
            // branch, but here every field, email and password included, is written only when it
            // is a J_2.
            10 -> {
                value as CustomerPartialInput

                if (value.firstName is J_2) {
                    writer.e0("firstName")
                    c_2.d(c_2.f)
                        .M(writer, customScalarAdapters, value.firstName)
                }
                if (value.lastName is J_2) {
                    writer.e0("lastName")
                    c_2.d(c_2.f)
                        .M(writer, customScalarAdapters, value.lastName)
                }
                if (value.email is J_2) {
                    writer.e0("email")
                    c_2.d(c_2.f)
                        .M(writer, customScalarAdapters, value.email)
                }
                if (value.phone is J_2) {
                    writer.e0("phone")
                    c_2.d(c_2.f)
                        .M(writer, customScalarAdapters, value.phone)
                }
                if (value.password is J_2) {
                    writer.e0("password")
                    c_2.d(c_2.f)
                        .M(writer, customScalarAdapters, value.password)
                }
                if (value.acceptsMarketing is J_2) {
                    writer.e0("acceptsMarketing")
                    c_2.d(c_2.i).M(writer,
                        customScalarAdapters, value.acceptsMarketing)
                }
            }
            11 -> {
                // The input type for this adapter is never created, so every value is rejected
                if (value != null) throw ClassCastException()
                throw NullPointerException()
            }
            // MailingAddressInput has ten fields, all written only when they are a J_2 and all
            // through the same c_2.d(c_2.f) chain, so an address with none of them set produces no
            // e0 calls.
            12 -> {
                value as MailingAddressInput

                if (value.address1 is J_2) {
                    writer.e0("address1")
                    c_2.d(c_2.f)
                        .M(writer, customScalarAdapters, value.address1)
                }
                if (value.address2 is J_2) {
                    writer.e0("address2")
                    c_2.d(c_2.f)
                        .M(writer, customScalarAdapters, value.address2)
                }
                if (value.city is J_2) {
                    writer.e0("city")
                    c_2.d(c_2.f)
                        .M(writer, customScalarAdapters, value.city)
                }
                if (value.company is J_2) {
                    writer.e0("company")
                    c_2.d(c_2.f).M(writer,
                        customScalarAdapters, value.company)
                }
                if (value.country is J_2) {
                    writer.e0("country")
                    c_2.d(c_2.f).M(writer,
                        customScalarAdapters, value.country)
                }
                if (value.firstName is J_2) {
                    writer.e0("firstName")
                    c_2.d(c_2.f)
                        .M(writer, customScalarAdapters, value.firstName)
                }
                if (value.lastName is J_2) {
                    writer.e0("lastName")
                    c_2.d(c_2.f)
                        .M(writer, customScalarAdapters, value.lastName)
                }
                if (value.phone is J_2) {
                    writer.e0("phone")
                    c_2.d(c_2.f)
                        .M(writer, customScalarAdapters, value.phone)
                }
                if (value.province is J_2) {
                    writer.e0("province")
                    c_2.d(c_2.f).M(writer,
                        customScalarAdapters, value.province)
                }
                if (value.zip is J_2) {
                    writer.e0("zip")
                    c_2.d(c_2.f).M(writer,
                        customScalarAdapters, value.zip)
                }
            }
            // All three MetafieldInput fields are required and are written as namespace, key,
            // value. The productMetafield and variantMetafield filters reach this branch.
            13 -> {
                value as MetafieldInput

                writer.e0("namespace")
                c_2.a.b(writer, customScalarAdapters, value.namespace)
                writer.e0("key")
                c_2.a.b(writer, customScalarAdapters, value.key)
                writer.e0("value")
                c_2.a.b(writer, customScalarAdapters, value.value)
            }
            // RangeInput is reached through ProductFilterInput.price, and both of its bounds share
            // the c_2.d(c_2.g) chain.
            14 -> {
                value as RangeInput

                // min and max are each written only when they are a J_2.
                if (value.min is J_2) {
                    writer.e0("min")
                    c_2.d(c_2.g).M(writer, customScalarAdapters,
                        value.min)
                }
                if (value.max is J_2) {
                    writer.e0("max")
                    c_2.d(c_2.g).M(writer, customScalarAdapters,
                        value.max)
                }
            }
            // This is the inverse of o at index 15: a written rawValue reads back as the first
            // knownValues entry carrying that rawValue, or as UNKNOWN__ if no entry has it.
            15 -> writer.v((value as ValueEnum).rawValue)
            // ProductFilterInput has eight fields, all conditional. variantOption, price,
            // productMetafield and variantMetafield are objects written by the sibling adapters at
            // indices 18, 14 and 13, while the rest use plain c_2 chains.
            16 -> {
                value as ProductFilterInput

                if (value.available is J_2) {
                    writer.e0("available")
                    c_2.d(c_2.i).M(writer,
                        customScalarAdapters, value.available)
                }
                if (value.variantOption is J_2) {
                    writer.e0("variantOption")
                    c_2.d(c_2.b(c_2.c(configValueInputAdapter)))
                        .M(writer, customScalarAdapters, value.variantOption)
                }
                if (value.productType is J_2) {
                    writer.e0("productType")
                    c_2.d(c_2.f).M(writer,
                        customScalarAdapters, value.productType)
                }
                if (value.productVendor is J_2) {
                    writer.e0("productVendor")
                    c_2.d(c_2.f).M(writer,
                        customScalarAdapters, value.productVendor)
                }
                if (value.price is J_2) {
                    writer.e0("price")
                    // price goes through rangeInputAdapter, so min and max keys are emitted for
                    // it only when they are J_2.
                    c_2.d(c_2.b(c_2.c(rangeInputAdapter)))
                        .M(writer, customScalarAdapters, value.price)
                }
                if (value.productMetafield is J_2) {
                    writer.e0("productMetafield")
                    // productMetafield and variantMetafield share metafieldInputAdapter, so once a
                    // field's own J_2 check passes, its namespace, key and value are all written.
                    c_2.d(c_2.b(c_2.c(metafieldInputAdapter)))
                        .M(writer, customScalarAdapters, value.productMetafield)
                }
                if (value.variantMetafield is J_2) {
                    writer.e0("variantMetafield")
                    c_2.d(c_2.b(c_2.c(metafieldInputAdapter)))
                        .M(writer, customScalarAdapters, value.variantMetafield)
                }
                if (value.tag is J_2) {
                    writer.e0("tag")
                    c_2.d(c_2.f).M(writer,
                        customScalarAdapters, value.tag)
                }
            }
            // AttributeInput and ConfigValueInput below write the same two required fields, name
            // then value, but they need separate branches because their cast targets differ.
            17 -> {
                value as AttributeInput

                writer.e0("name")
                c_2.a.b(writer, customScalarAdapters, value.name)
                writer.e0("value")
                c_2.a.b(writer, customScalarAdapters, value.value)
            }
            else -> {
                // Reached for index 18 and for any index not covered above, so an out-of-range
                // adapterIndex fails on this cast unless the value happens to be a
                // ConfigValueInput.
                value as ConfigValueInput

                writer.e0("name")
                c_2.a.b(writer, customScalarAdapters, value.name)
                writer.e0("value")
                c_2.a.b(writer, customScalarAdapters, value.value)
            }
        }
    }
}
