/*
 * Declares, as one static tree, the fields fetched for the viewer's announcement feed. The tree
 * runs from viewer to its application, then to the mobile app, then to the customer. Under the
 * customer it fetches the unread count and a page of announcements. Each j_2 call's last argument
 * lists the entries nested under it, so the nesting of the Kotlin calls follows the nesting of the
 * response. Announcement nodes can be several types: __typename is selected first, then one k
 * block per announcement type lists the content fields that type brings. Kotlin builds the tree
 * once, on first access to the object, and the object holds no other state.
 */
package app.announcements

import P4.J_2
import P4.h_2
import P4.i_2
import P4.j_2
import P4.k
import P4.m_2
import P4.q_2
import app.graphql.util.FieldBuilder as ArgumentBuilder
import app.storefront.fragments.variable
import app.graphql.util.FieldBuilder
import app.graphql.schema.Application2
import app.graphql.schema.ShopifyAnnouncementConnectionType as AttributeItemAdapter
import schema.BooleanType
import schema.DateTimeType
import schema.IdType as IdFieldType
import schema.IntType
import schema.UrlType as LinkUrlType
import app.graphql.schema.PageInfoType
import schema.StringType as QueryRootType
import app.graphql.schema.ShopifyAnnouncementRaffleLoserContentType
import app.graphql.schema.ShopifyAnnouncementRaffleOfflinePaymentWinContentType
import app.graphql.schema.ShopifyAnnouncementRaffleWaitingContentType
import app.graphql.schema.ShopifyAnnouncementRaffleWinnerContentType
import app.graphql.schema.ShopifyAnnouncementShopifyProductContentType
import app.graphql.schema.ShopifyAnnouncementTextContentType
import app.graphql.schema.ShopifyAnnouncementType
import app.graphql.schema.ShopifyAnnouncementURLContent
import app.graphql.schema.ShopifyCustomerWithoutStorefrontAPI
import app.graphql.schema.ShopifyMobileApp
import app.graphql.schema.ShopifyRaffleApplicant
import app.graphql.schema.ShopifyRaffleLoserResult
import app.graphql.schema.ShopifyRaffleOfflinePaymentWinnerResult
import app.graphql.schema.ShopifyRaffleWaitingResult
import app.graphql.schema.ShopifyRaffleWinnerResult
import app.graphql.schema.UserType

/** Compiled selection set of the viewer's announcements query. */
object AnnouncementsQuery {
    @JvmField
    val viewerSelections: List<j_2> = listOf(
        j_2(
            "viewer",
            FieldBuilder.objectType(UserType.type, "viewer", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            listOf(
                j_2("id", FieldBuilder.scalarType(IdFieldType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                j_2(
                    "application",
                    FieldBuilder.objectType(Application2.type, "application", "name", "type"),
                    null,
                    emptyList(),
                    emptyList(),
                    listOf(
                        j_2("id", FieldBuilder.scalarType(IdFieldType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                        j_2(
                            "mobileApp",
                            ShopifyMobileApp.type,
                            null,
                            emptyList(),
                            emptyList(),
                            listOf(
                                j_2("id", FieldBuilder.scalarType(IdFieldType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                                j_2(
                                    "customerWithoutStorefrontAPI",
                                    ShopifyCustomerWithoutStorefrontAPI.type,
                                    "customer",
                                    listOf(i_2("getAnnouncementsFlag")),
                                    emptyList(),
                                    listOf(
                                        j_2("id", FieldBuilder.scalarType(IdFieldType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                                        j_2("announcementUnreadCount", FieldBuilder.scalarType(IntType.type, "announcementUnreadCount", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                                        listOf(
                                            j_2(
                                                "nodes",
                                                m_2.b(m_2.a(m_2.b(ShopifyAnnouncementType.type))),
                                                null,
                                                emptyList(),
                                                emptyList(),
                                                listOf<q_2>(
                                                    j_2("__typename", FieldBuilder.scalarType(QueryRootType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                                                    k(
                                                        "ShopifyAnnouncementText",
                                                        FieldBuilder.possibleTypes("ShopifyAnnouncementText", "ShopifyAnnouncementText", "typeCondition", "possibleTypes"),
                                                        emptyList(),
                                                        listOf(
                                                            j_2("id", FieldBuilder.scalarType(IdFieldType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                                                            j_2(
                                                                "content",
                                                                FieldBuilder.objectType(ShopifyAnnouncementTextContentType.type, "content", "name", "type"),
                                                                null,
                                                                emptyList(),
                                                                emptyList(),
                                                                listOf(
                                                                    j_2("id", FieldBuilder.scalarType(IdFieldType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                                                                    j_2("title", FieldBuilder.scalarType(QueryRootType.type, "title", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                                                                    j_2("message", FieldBuilder.scalarType(QueryRootType.type, "message", "name", "type"), null, emptyList(), emptyList(), emptyList())
                                                                )
                                                            ),
                                                            j_2("publishTime", FieldBuilder.scalarType(DateTimeType.type, "publishTime", "name", "type"), null, emptyList(), emptyList(), emptyList())
                                                        )
                                                    ),
                                                    k(
                                                        "ShopifyAnnouncementShopifyProduct",
                                                        FieldBuilder.possibleTypes("ShopifyAnnouncementShopifyProduct", "ShopifyAnnouncementShopifyProduct", "typeCondition", "possibleTypes"),
                                                        emptyList(),
                                                        listOf(
                                                            j_2("id", FieldBuilder.scalarType(IdFieldType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                                                            j_2(
                                                                "content",
                                                                FieldBuilder.objectType(ShopifyAnnouncementShopifyProductContentType.type, "content", "name", "type"),
                                                                null,
                                                                emptyList(),
                                                                emptyList(),
                                                                listOf(
                                                                    j_2("id", FieldBuilder.scalarType(IdFieldType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                                                                    j_2("title", FieldBuilder.scalarType(QueryRootType.type, "title", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                                                                    j_2("shopifyProductID", FieldBuilder.scalarType(IdFieldType.type, "shopifyProductID", "name", "type"), null, emptyList(), emptyList(), emptyList())
                                                                )
                                                            ),
                                                            j_2("publishTime", FieldBuilder.scalarType(DateTimeType.type, "publishTime", "name", "type"), null, emptyList(), emptyList(), emptyList())
                                                        )
                                                    ),
                                                    k(
                                                        "ShopifyAnnouncementRaffleWin",
                                                        FieldBuilder.possibleTypes("ShopifyAnnouncementRaffleWin", "ShopifyAnnouncementRaffleWin", "typeCondition", "possibleTypes"),
                                                        emptyList(),
                                                        listOf(
                                                            j_2("id", FieldBuilder.scalarType(IdFieldType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                                                            j_2(
                                                                "content",
                                                                FieldBuilder.objectType(ShopifyAnnouncementRaffleWinnerContentType.type, "content", "name", "type"),
                                                                null,
                                                                emptyList(),
                                                                emptyList(),
                                                                listOf(
                                                                    j_2("id", FieldBuilder.scalarType(IdFieldType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                                                                    j_2("title", FieldBuilder.scalarType(QueryRootType.type, "title", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                                                                    j_2(
                                                                        "applicant",
                                                                        FieldBuilder.objectType(ShopifyRaffleApplicant.type, "applicant", "name", "type"),
                                                                        null,
                                                                        emptyList(),
                                                                        emptyList(),
                                                                        listOf(
                                                                            j_2("id", FieldBuilder.scalarType(IdFieldType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                                                                            j_2(
                                                                                "winnerResult",
                                                                                ShopifyRaffleWinnerResult.type,
                                                                                null,
                                                                                emptyList(),
                                                                                emptyList(),
                                                                                listOf(
                                                                                    j_2("id", FieldBuilder.scalarType(IdFieldType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList())
                                                                                )
                                                                            )
                                                                        )
                                                                    )
                                                                )
                                                            ),
                                                            j_2("publishTime", FieldBuilder.scalarType(DateTimeType.type, "publishTime", "name", "type"), null, emptyList(), emptyList(), emptyList())
                                                        )
                                                    ),
                                                    k(
                                                        "ShopifyAnnouncementRaffleOfflinePaymentWin",
                                                        FieldBuilder.possibleTypes("ShopifyAnnouncementRaffleOfflinePaymentWin", "ShopifyAnnouncementRaffleOfflinePaymentWin", "typeCondition", "possibleTypes"),
                                                        emptyList(),
                                                        listOf(
                                                            j_2("id", FieldBuilder.scalarType(IdFieldType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                                                            j_2(
                                                                "content",
                                                                FieldBuilder.objectType(ShopifyAnnouncementRaffleOfflinePaymentWinContentType.type, "content", "name", "type"),
                                                                null,
                                                                emptyList(),
                                                                emptyList(),
                                                                listOf(
                                                                    j_2("id", m_2.b(IdFieldType.type), null, emptyList(), emptyList(), emptyList()),
                                                                    j_2("title", FieldBuilder.scalarType(QueryRootType.type, "title", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                                                                    j_2(
                                                                        "applicant",
                                                                        FieldBuilder.objectType(ShopifyRaffleApplicant.type, "applicant", "name", "type"),
                                                                        null,
                                                                        emptyList(),
                                                                        emptyList(),
                                                                        listOf(
                                                                            j_2("id", FieldBuilder.scalarType(IdFieldType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                                                                            j_2(
                                                                                "offlinePaymentWinnerResult",
                                                                                ShopifyRaffleOfflinePaymentWinnerResult.type,
                                                                                null,
                                                                                emptyList(),
                                                                                emptyList(),
                                                                                listOf(
                                                                                    j_2("id", FieldBuilder.scalarType(IdFieldType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList())
                                                                                )
                                                                            )
                                                                        )
                                                                    )
                                                                )
                                                            ),
                                                            j_2("publishTime", FieldBuilder.scalarType(DateTimeType.type, "publishTime", "name", "type"), null, emptyList(), emptyList(), emptyList())
                                                        )
                                                    ),
                                                    k(
                                                        "ShopifyAnnouncementRaffleLose",
                                                        FieldBuilder.possibleTypes("ShopifyAnnouncementRaffleLose", "ShopifyAnnouncementRaffleLose", "typeCondition", "possibleTypes"),
                                                        emptyList(),
                                                        listOf(
                                                            j_2("id", FieldBuilder.scalarType(IdFieldType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                                                            j_2(
                                                                "content",
                                                                FieldBuilder.objectType(ShopifyAnnouncementRaffleLoserContentType.type, "content", "name", "type"),
                                                                null,
                                                                emptyList(),
                                                                emptyList(),
                                                                listOf(
                                                                    j_2("id", FieldBuilder.scalarType(IdFieldType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                                                                    j_2("title", FieldBuilder.scalarType(QueryRootType.type, "title", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                                                                    j_2(
                                                                        "applicant",
                                                                        FieldBuilder.objectType(ShopifyRaffleApplicant.type, "applicant", "name", "type"),
                                                                        null,
                                                                        emptyList(),
                                                                        emptyList(),
                                                                        listOf(
                                                                            j_2("id", FieldBuilder.scalarType(IdFieldType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                                                                            j_2(
                                                                                "loserResult",
                                                                                ShopifyRaffleLoserResult.type,
                                                                                null,
                                                                                emptyList(),
                                                                                emptyList(),
                                                                                listOf(
                                                                                    j_2("id", FieldBuilder.scalarType(IdFieldType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList())
                                                                                )
                                                                            )
                                                                        )
                                                                    )
                                                                )
                                                            ),
                                                            j_2("publishTime", FieldBuilder.scalarType(DateTimeType.type, "publishTime", "name", "type"), null, emptyList(), emptyList(), emptyList())
                                                        )
                                                    ),
                                                    k(
                                                        "ShopifyAnnouncementRaffleWait",
                                                        FieldBuilder.possibleTypes("ShopifyAnnouncementRaffleWait", "ShopifyAnnouncementRaffleWait", "typeCondition", "possibleTypes"),
                                                        emptyList(),
                                                        listOf(
                                                            j_2("id", FieldBuilder.scalarType(IdFieldType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                                                            j_2(
                                                                "content",
                                                                FieldBuilder.objectType(ShopifyAnnouncementRaffleWaitingContentType.type, "content", "name", "type"),
                                                                null,
                                                                emptyList(),
                                                                emptyList(),
                                                                listOf(
                                                                    j_2("id", FieldBuilder.scalarType(IdFieldType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                                                                    j_2("title", FieldBuilder.scalarType(QueryRootType.type, "title", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                                                                    j_2(
                                                                        "applicant",
                                                                        FieldBuilder.objectType(ShopifyRaffleApplicant.type, "applicant", "name", "type"),
                                                                        null,
                                                                        emptyList(),
                                                                        emptyList(),
                                                                        listOf(
                                                                            j_2("id", FieldBuilder.scalarType(IdFieldType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                                                                            j_2(
                                                                                "waitingResult",
                                                                                ShopifyRaffleWaitingResult.type,
                                                                                null,
                                                                                emptyList(),
                                                                                emptyList(),
                                                                                listOf(
                                                                                    j_2("id", FieldBuilder.scalarType(IdFieldType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList())
                                                                                )
                                                                            )
                                                                        )
                                                                    )
                                                                )
                                                            ),
                                                            j_2("publishTime", FieldBuilder.scalarType(DateTimeType.type, "publishTime", "name", "type"), null, emptyList(), emptyList(), emptyList())
                                                        )
                                                    ),
                                                    k(
                                                        "ShopifyAnnouncementURL",
                                                        FieldBuilder.possibleTypes("ShopifyAnnouncementURL", "ShopifyAnnouncementURL", "typeCondition", "possibleTypes"),
                                                        emptyList(),
                                                        listOf(
                                                            j_2("id", FieldBuilder.scalarType(IdFieldType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                                                            j_2(
                                                                "content",
                                                                FieldBuilder.objectType(ShopifyAnnouncementURLContent.type, "content", "name", "type"),
                                                                null,
                                                                emptyList(),
                                                                emptyList(),
                                                                listOf(
                                                                    j_2("id", FieldBuilder.scalarType(IdFieldType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                                                                    j_2("title", m_2.b(QueryRootType.type), null, emptyList(), emptyList(), emptyList()),
                                                                    j_2("url", FieldBuilder.scalarType(LinkUrlType.type, "url", "name", "type"), null, emptyList(), emptyList(), emptyList())
                                                                )
                                                            ),
                                                            j_2("publishTime", FieldBuilder.scalarType(DateTimeType.type, "publishTime", "name", "type"), null, emptyList(), emptyList(), emptyList())
                                                        )
                                                    )
                                                )
                                            ),
                                            j_2(
                                                "pageInfo",
                                                FieldBuilder.objectType(PageInfoType.type, "pageInfo", "name", "type"),
                                                null,
                                                emptyList(),
                                                emptyList(),
                                                listOf(
                                                    j_2("startCursor", FieldBuilder.scalarType(QueryRootType.type, "startCursor", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                                                    j_2("endCursor", FieldBuilder.scalarType(QueryRootType.type, "endCursor", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                                                    j_2("hasNextPage", FieldBuilder.scalarType(BooleanType.type, "hasNextPage", "name", "type"), null, emptyList(), emptyList(), emptyList())
                                                )
                                            )
                                        ).let { selections ->
                                            // Announcements are paged and ordered by publish time, newest first.
                                            j_2(
                                                "announcements",
                                                FieldBuilder.objectType(AttributeItemAdapter.type, "announcements", "name", "type"),
                                                null,
                                                emptyList(),
                                                FieldBuilder.arguments(
                                                    arrayOf(
                                                        h_2(
                                                            ShopifyCustomerWithoutStorefrontAPI.afterArgument4,
                                                            FieldBuilder.variableValue(ShopifyCustomerWithoutStorefrontAPI.afterArgument4, "definition", "")
                                                        ),
                                                        h_2(
                                                            ShopifyCustomerWithoutStorefrontAPI.firstArgument4,
                                                            J_2(ArgumentBuilder.variable(ShopifyCustomerWithoutStorefrontAPI.firstArgument4, "definition", "first"))
                                                        ),
                                                        h_2(
                                                            ShopifyCustomerWithoutStorefrontAPI.orderByArgument5,
                                                            J_2(mapOf("direction" to "DESC", "field" to "PUBLISH_TIME"))
                                                        )
                                                    ),
                                                    "arguments",
                                                    selections,
                                                    "selections"
                                                ),
                                                selections
                                            )
                                        }
                                    )
                                )
                            )
                        )
                    )
                )
            )
        )
    )
}
