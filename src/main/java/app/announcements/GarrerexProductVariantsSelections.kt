/*
 * Builds the selection tree of the product variants page query: under viewer, application and
 * mobileApp it selects the variant list, aliased productVariants, and the product favourite
 * setting. The list field takes its shopifyAPIIDs argument from the operation's variable of the
 * same name, and each element's fields sit in an inline fragment, read only when the element's
 * __typename matches ShopifyProductVariantWithoutStorefrontAPI, which is why __typename is
 * selected beside it.
 */
package app.announcements

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import schema.StringType

/** The selections of app.model.GarrerexProductVariantsPageQuery, as its document and ViewerRefInnerAdapter read them. */
object GarrerexProductVariantsSelections {
    /**
     * All leaves, the fragment's included, are typed as nullable Strings here.
     */
    private fun scalar(name: String) = CompiledField.Builder(name, StringType.type).build()

    /**
     * Every object from this helper is nullable and carries no arguments; the variant list is
     * built directly so it can take list(), an alias and an argument.
     */
    private fun obj(name: String, type: String, vararg selections: CompiledSelection) =
        CompiledField.Builder(name, ObjectType.Builder(type).build()).selections(selections.toList()).build()

    /** ProductVariantFavoriteFragment on ShopifyProductVariantWithoutStorefrontAPI. */
    private val variantFragment = CompiledFragment.Builder("ShopifyProductVariantWithoutStorefrontAPI",
        listOf("ShopifyProductVariantWithoutStorefrontAPI"))
        .selections(listOf(scalar("id"), scalar("shopifyAPIID"), scalar("isCustomerFavorite"), scalar("customerFavoriteCount"))).build()

    /**
     * viewer { id application { id mobileApp { id productVariants: productVariantsByShopifyAPIID(shopifyAPIIDs:)
     * { __typename ...ProductVariantFavoriteFragment } productFavoriteSetting { favoriteType } } } }
     */
    val selections: List<CompiledSelection> = listOf(obj("viewer", "User", scalar("id"), obj("application", "Application", scalar("id"),
        obj("mobileApp", "ShopifyMobileApp", scalar("id"),
            CompiledField.Builder("productVariantsByShopifyAPIID", ObjectType.Builder("ShopifyProductVariantWithoutStorefrontAPI").build().list())
                .alias("productVariants")
                .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("shopifyAPIIDs").build())
                    .value(CompiledVariable("shopifyAPIIDs")).build()))
                .selections(listOf(scalar("__typename"), variantFragment)).build(),
            obj("productFavoriteSetting", "MobileAppProductFavoriteSetting", scalar("favoriteType"))))))
}
