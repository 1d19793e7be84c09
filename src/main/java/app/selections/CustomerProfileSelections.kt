/*
 * Builds the compiled selections for the platform's profile query and profile update without
 * generated schema types. Every leaf is made by `scalar`, and every object field by `obj` with a
 * type built only from its name. The single `customer` field is shared. `profileRoot` nests it
 * under viewer, application and mobileApp. `updateRoot` copies its type and selections into an
 * unaliased field named `customer`, so both answers carry the same id, legacyResourceID and
 * profile subtree.
 */
package app.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import schema.StringType

/** The roots of the platform's profile operations: the customer's profile, and updateShopifyCustomerProfile. */
object CustomerProfileSelections {
    /**
     * Every leaf is typed as a nullable String, the ids and birthdate included.
     */
    private fun scalar(name: String) = CompiledField.Builder(name, StringType.type).build()

    /**
     * `alias` follows the vararg, so it can only be passed by name; a null alias leaves the
     * response key as the field name.
     */
    private fun obj(name: String, type: String, vararg selections: CompiledSelection, alias: String? = null) =
        CompiledField.Builder(name, ObjectType.Builder(type).build()).alias(alias).selections(selections.toList()).build()

    /** customer: customerWithoutStorefrontAPI { id legacyResourceID profile { id gender birthdate } } */
    private val customer = obj("customerWithoutStorefrontAPI", "ShopifyCustomerWithoutStorefrontAPI", scalar("id"),
        scalar("legacyResourceID"), obj("profile", "ShopifyCustomerProfile", scalar("id"), scalar("gender"), scalar("birthdate")),
        alias = "customer")

    /**
     * Each level down to the customer also selects its own `id`.
     */
    val profileRoot: List<CompiledSelection> = listOf(obj("viewer", "User", scalar("id"),
        obj("application", "Application", scalar("id"), obj("mobileApp", "ShopifyMobileApp", scalar("id"), customer))))

    /**
     * The copy keeps `customer`'s type and selections but not its alias or name, so the payload's
     * own `customer` field is selected. Its `input` argument definition is built from the name
     * alone and bound to $input.
     */
    val updateRoot: List<CompiledSelection> = listOf(
        CompiledField.Builder("updateShopifyCustomerProfile", ObjectType.Builder("UpdateShopifyCustomerProfilePayload").build())
            .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("input").build()).value(CompiledVariable("input")).build()))
            .selections(listOf(customer.let { CompiledField.Builder("customer", it.type).selections(it.selections).build() }))
            .build())
}
