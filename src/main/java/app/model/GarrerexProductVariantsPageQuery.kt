/*
 * Describes the query that looks up product variants by their platform IDs through viewer,
 * application and mobile app, and returns each variant's favorite fields and the app's favorite
 * setting. The caller supplies the ID list. serializeVariables writes it under the document's
 * variable name, adapter() reads the response through ViewerHolderAdapter2, and rootField() roots
 * the selection tree at the Query type.
 */
package app.model

import app.announcements.GarrerexProductVariantsSelections
import app.graphql.GraphQL.QueryDataAdapter as MultiAdapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import app.graphql.GraphQL
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter.ViewerHolderAdapter2
import app.graphql.schema.Query

data class GarrerexProductVariantsPageQuery(
    val shopifyAPIIDs: List<String>,
): GraphQL.Executable {
    override fun name(): String = "GarrerexProductVariantsPage"
    override fun id(): String = "c306c07b73b4f48841c6dd1d5573496888102ad2eb34447e0e499bb00e20dd68"
    override fun document(): String {
        // Variants are fetched through productVariantsByShopifyAPIID and aliased as
        // productVariants, and the fragment's fields apply only to
        // ShopifyProductVariantWithoutStorefrontAPI results.
        return "query GarrerexProductVariantsPage(\$shopifyAPIIDs: [String!]!) { viewer { id application { id mobileApp { id productVariants: productVariantsByShopifyAPIID(shopifyAPIIDs: \$shopifyAPIIDs) { __typename ...ProductVariantFavoriteFragment } productFavoriteSetting { favoriteType } } } } }  fragment ProductVariantFavoriteFragment on ShopifyProductVariantWithoutStorefrontAPI { id shopifyAPIID isCustomerFavorite customerFavoriteCount }"
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The key must match the \$shopifyAPIIDs variable in document(), and that variable is
        // declared non-null, so the list itself is always required.
        writer.name("shopifyAPIIDs")
        Adapters.list(Adapters.StringAdapter).toJson(writer, customScalarAdapters, shopifyAPIIDs)
    }

    override fun adapter(): MultiAdapter {
        return Adapters.obj(
            ViewerHolderAdapter2.instance,
        )
    }

    override fun rootField(): GraphQL.FieldSelection {
        return GraphQL.FieldSelection(
            name = "data",
            type = Query.type,
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = GarrerexProductVariantsSelections.selections,
        )
    }
}
