/*
 * Declares the GraphQL selection tree that reads, under mobileApp, the customer's unread
 * announcement count, the points expiring within a fixed number of days, approved points and
 * current rank. It also reads which of two add-ons are installed and a short list of customer
 * action entries with titles, action, icon and URLs. Two inline fragments fold
 * CustomerFragmentSelections and CustomerAccountFragmentSelections into the customer object. A
 * final fragment folds ApplicationFragmentSelections into the top level when the result is an
 * Application. Every argument value is a literal written into the tree, so no query variables are
 * involved, and changing a value means editing this list.
 */
package app.graphql.selections

import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list
import app.graphql.util.FieldBuilder
import app.graphql.schema.AppCollectionNodesType
import app.graphql.schema.BooleanType
import app.graphql.schema.Icon as CollectionPageAdapter
import app.graphql.schema.CurrentRankRuleType
import app.graphql.schema.NodeAction as DesignPageAdapter
import app.graphql.schema.IdFieldType
import app.graphql.schema.IntType
import app.graphql.schema.LinkUrlType
import app.graphql.schema.MyPageCustomerActionsType
import app.graphql.schema.QueryRootType
import app.graphql.schema.ShopifyAddon
import app.graphql.schema.ShopifyCustomerWithoutStorefrontAPI
import app.graphql.schema.ShopifyMobileApp

/**
 * Holds one immutable selection list, built when the object is first accessed.
 */
object MyPageSelections {

    /**
     * Under addon, isInstalled is selected twice with different definition arguments, TICKET and
     * QR_CODE_PROMOTION. GraphQL requires distinct aliases for that, so the results arrive as
     * isTicketInstalled and isQRCodePromotionInstalled. Dropping either alias would make the two
     * selections share one response key with conflicting arguments. expiresPointWithinDays passes
     * 14 through daysArgument, and myPageCustomerActions passes 6 through firstField. Both
     * customer fragments name the same type as the customer field, so their fields merge in
     * whenever customer is present. __typename is selected at the top and customer levels.
     */
    val selections: List<Selection> = listOf(
        FieldSelection(
            name = "__typename",
            type = QueryRootType,
        ),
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
                            name = "__typename",
                            type = QueryRootType
                        ),
                        FieldSelection(
                            name = "id",
                            type = IdFieldType
                        ),
                        FieldSelection(
                            name = "announcementUnreadCount",
                            type = IntType
                        ),
                        FieldSelection(
                            name = "expiresPointWithinDays",
                            type = IntType,
                            arguments = listOf(
                                FieldBuilder.argumentWithValue(
                                    arg = ShopifyCustomerWithoutStorefrontAPI.daysArgument,
                                    value = 14
                                )
                            ),
                        ),
                        FieldSelection(
                            name = "approvedPoint",
                            type = IntType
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
                        InlineFragment(
                            typeCondition = "ShopifyCustomerWithoutStorefrontAPI",
                            possibleTypes = listOf("ShopifyCustomerWithoutStorefrontAPI"),
                            directives = emptyList(),
                            selections = CustomerFragmentSelections.selections
                        ),
                        InlineFragment(
                            typeCondition = "ShopifyCustomerWithoutStorefrontAPI",
                            possibleTypes = listOf("ShopifyCustomerWithoutStorefrontAPI"),
                            directives = emptyList(),
                            selections = CustomerAccountFragmentSelections.selections
                        ),

                    )
                ),
                FieldSelection(
                    name = "addon",
                    type = ShopifyAddon.type.nullable(),
                    selections = listOf(
                        FieldSelection(
                            name = "id",
                            type = IdFieldType
                        ),
                        FieldSelection(
                            name = "isInstalled",
                            type = BooleanType,
                            alias = "isTicketInstalled",
                            arguments = listOf(
                                FieldBuilder.argumentWithValue(
                                    arg = ShopifyAddon.definitionArgument,
                                    value = "TICKET"
                                ),
                            )
                        ),
                        FieldSelection(
                            name = "isInstalled",
                            type = BooleanType,
                            alias = "isQRCodePromotionInstalled",
                            arguments = listOf(
                                FieldBuilder.argumentWithValue(
                                    arg = ShopifyAddon.definitionArgument,
                                    value = "QR_CODE_PROMOTION"
                                ),
                            )
                        )
                    )
                ),

                FieldSelection(
                    name = "myPageCustomerActions",
                    type = MyPageCustomerActionsType,
                    arguments = listOf(
                        FieldBuilder.argumentWithValue(
                            arg = ShopifyMobileApp.firstField,
                            value = 6
                        )
                    ),
                    selections = listOf(
                        FieldSelection(
                            name = "nodes",
                            type = AppCollectionNodesType.list(),
                            selections = listOf(
                                FieldSelection(
                                    name = "id",
                                    type = IdFieldType
                                ),
                                FieldSelection(
                                    name = "titleJapanese",
                                    type = QueryRootType
                                ),
                                FieldSelection(
                                    name = "titleEnglish",
                                    type = QueryRootType
                                ),
                                FieldSelection(
                                    name = "action",
                                    type = DesignPageAdapter.type
                                ),
                                FieldSelection(
                                    name = "icon",
                                    type = CollectionPageAdapter.type
                                ),
                                FieldSelection(
                                    name = "iconImageURL",
                                    type = LinkUrlType.nullable()
                                ),
                                FieldSelection(
                                    name = "url",
                                    type = LinkUrlType.nullable()
                                ),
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
            selections = ApplicationFragmentSelections.selections
        )
    )
}
