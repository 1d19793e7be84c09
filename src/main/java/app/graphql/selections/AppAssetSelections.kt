/*
 * Declares, as a fixed tree of FieldSelection values, the GraphQL fields read for an object's id,
 * its optional mobileApp with the customer's current rank rule, and its optional appAsset with the
 * logo URL. Each nested selections list names the sub-fields read under its parent field, so the
 * tree mirrors the response shape level by level.
 */
package app.graphql.selections

import app.graphql.selections.nullable
import app.graphql.schema.AppAsset
import app.graphql.schema.CurrentRankRuleType
import app.graphql.schema.IdFieldType
import app.graphql.schema.LinkUrlType
import app.graphql.schema.QueryRootType
import app.graphql.schema.ShopifyCustomerWithoutStorefrontAPI
import app.graphql.schema.ShopifyMobileApp

object AppAssetSelections {

    /**
     * Every object level selects id next to its other fields. The customerWithoutStorefrontAPI
     * field has the alias "customer", so its data comes back under the key customer rather than
     * under the field name. mobileApp, appAsset, customer and appLogoURL are marked nullable() and
     * may come back null. currentRankRule is not marked nullable, but it is only reached when
     * customer is present.
     */
    val selections: List<Selection> = listOf(
        FieldSelection(
            name = "id",
            type = IdFieldType
        ),
        FieldSelection(
            name = "mobileApp",
            type = ShopifyMobileApp.type.nullable(),
            selections = listOf(
                FieldSelection(
                    name = "id",
                    type = IdFieldType
                ),
                FieldSelection(
                    name = "customerWithoutStorefrontAPI",
                    type = ShopifyCustomerWithoutStorefrontAPI.type.nullable(),
                    alias = "customer",
                    selections = listOf(
                        FieldSelection(
                            name = "id",
                            type = IdFieldType
                        ),
                        FieldSelection(
                            name = "currentRankRule",
                            type = CurrentRankRuleType,
                            selections = listOf(
                                FieldSelection(
                                    name = "id",
                                    type = IdFieldType
                                ),
                                FieldSelection(
                                    name = "name",
                                    type = QueryRootType
                                ),
                            )
                        ),
                    )
                ),
            )
        ),
        FieldSelection(
            name = "appAsset",
            type = AppAsset.type.nullable(),
            selections = listOf(
                FieldSelection(
                    name = "id",
                    type = IdFieldType
                ),
                FieldSelection(
                    name = "appLogoURL",
                    type = LinkUrlType.nullable()
                ),
            )
        )
    )
}
