/*
 * Builds the single nested selection tree of the product page container query from two local
 * helpers whose fields are all nullable. scalar makes String-typed leaves and obj makes objects
 * from vararg children; only the product field is built directly, since it needs the alias product
 * and a shopifyAPIID argument bound to the productShopifyAPIID variable.
 */
package app.announcements

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import schema.StringType

/** The selections of app.model.GarrerexProductPageContainerQuery, as its document and adapters read them. */
object GarrerexProductPageSelections {
    /**
     * Every leaf, id and isSupported included, is typed as a nullable String here, whatever its
     * type is in the schema.
     */
    private fun scalar(name: String) = CompiledField.Builder(name, StringType.type).build()

    /**
     * vararg lets the tree be written inline, one call per level; a call with no children yields
     * an object with an empty selection list.
     */
    private fun obj(name: String, type: String, vararg selections: CompiledSelection) =
        CompiledField.Builder(name, ObjectType.Builder(type).build()).selections(selections.toList()).build()

    /** viewer { id application { id mobileApp { id product: productByShopifyAPIID(shopifyAPIID:) { id isSupported raffle { id } productRaffleCheckoutBefore { id } } } } } */
    val root: List<CompiledSelection> = listOf(obj("viewer", "User", scalar("id"), obj("application", "Application", scalar("id"),
        obj("mobileApp", "ShopifyMobileApp", scalar("id"),
            CompiledField.Builder("productByShopifyAPIID", ObjectType.Builder("ShopifyProductWithoutStorefrontAPI").build()).alias("product")
                .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("shopifyAPIID").build())
                    .value(CompiledVariable("productShopifyAPIID")).build()))
                .selections(listOf(scalar("id"), scalar("isSupported"), obj("raffle", "ShopifyProductRaffle", scalar("id")),
                    obj("productRaffleCheckoutBefore", "MobileAppProductRaffleCheckoutBefore", scalar("id")))).build()))))
}
