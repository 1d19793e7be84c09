/*
 * Builds the GraphQL selection tree that reads whether point use at checkout is enabled, the
 * customer's approved points and point discount code, and the checkout's customer account
 * condition. Nested FieldSelection lists mirror the response shape. A trailing InlineFragment
 * merges the fields of CheckoutApplicationFragmentSelections into the same top level when the
 * returned object is an Application. The list is a fixed value, built once when the object is
 * first accessed.
 */
package app.graphql.selections

import com.apollographql.apollo.api.nullable
import app.graphql.schema.BooleanType
import app.graphql.schema.CustomerAccountCondition
import app.graphql.schema.IdFieldType
import app.graphql.schema.IntType
import app.graphql.schema.QueryRootType
import app.graphql.schema.ShopifyCustomerWithoutStorefrontAPI
import app.graphql.schema.ShopifyMobileApp
import app.graphql.schema.ShopifyMobileAppCheckout
import app.graphql.schema.ShopifyMobileAppCheckoutSetting
import app.graphql.schema.ShopifyVIPAppPoint
import app.graphql.schema.ShopifyVIPAppPointDiscountCode
import app.graphql.schema.ShopifyVIPAppSetting
import app.graphql.schema.ShopifyVIPAppType

object CheckoutPointsSelections {

    /**
     * __typename is read first at the top level so the concrete type of the response is known, and
     * the Application fragment is matched against that through possibleTypes. vipApp, mobileApp,
     * customer and pointDiscountCode are nullable and can be absent. point, both setting fields
     * and checkout are not marked nullable under their parents. The alias "customer" makes
     * customerWithoutStorefrontAPI arrive under the key customer. Two fields are named point: the
     * VIP app's point object and the integer inside pointDiscountCode. They sit under different
     * parents, so their response keys do not clash.
     */
    val selections: List<Selection> = listOf(
        FieldSelection(
            name = "__typename",
            type = QueryRootType
        ),
        FieldSelection(name = "id", type = IdFieldType),
        FieldSelection(
            name = "vipApp",
            type = ShopifyVIPAppType.type.nullable(),
            selections = listOf(
                FieldSelection(name = "id", type = IdFieldType),
                FieldSelection(
                    name = "point",
                    type = ShopifyVIPAppPoint.type,
                    selections = listOf(
                        FieldSelection(name = "id", type = IdFieldType),
                        FieldSelection(
                            name = "setting",
                            type = ShopifyVIPAppSetting.type,
                            selections = listOf(
                                FieldSelection(name = "id", type = IdFieldType),
                                FieldSelection(name = "isUsePointCheckoutEnabled", type = BooleanType)
                            )
                        )
                    )
                )
            )
        ),
        FieldSelection(
            name = "mobileApp",
            type = ShopifyMobileApp.type.nullable(),
            selections = listOf(
                FieldSelection(name = "id", type = IdFieldType),
                FieldSelection(
                    name = "customerWithoutStorefrontAPI",
                    type = ShopifyCustomerWithoutStorefrontAPI.type.nullable(),
                    alias = "customer",
                    selections = listOf(
                        FieldSelection(name = "id", type = IdFieldType),
                        FieldSelection(name = "approvedPoint", type = IntType),
                        FieldSelection(
                            name = "pointDiscountCode",
                            type = ShopifyVIPAppPointDiscountCode.type.nullable(),
                            selections = listOf(
                                FieldSelection(name = "id", type = IdFieldType),
                                FieldSelection(name = "point", type = IntType),
                            )
                        )
                    )
                ),
                FieldSelection(
                    name = "checkout",
                    type = ShopifyMobileAppCheckout.type,
                    selections = listOf(
                        FieldSelection(name = "id", type = IdFieldType),
                        FieldSelection(
                            name = "setting",
                            type = ShopifyMobileAppCheckoutSetting.type,
                            selections = listOf(
                                FieldSelection(name = "id", type = IdFieldType),
                                FieldSelection(
                                    name = "checkoutCustomerAccountCondition",
                                    type = CustomerAccountCondition.type
                                )
                            )
                        ),
                    )
                ),
            )
        ),
        InlineFragment(
            typeCondition = "Application",
            possibleTypes = listOf("Application"),
            directives = emptyList(),
            selections = CheckoutApplicationFragmentSelections.selections
        ),
    )
}
