/*
 * Builds the mark-all-read mutation's selections: the top field takes no arguments and answers
 * with the customer's id and its new non-null unread count.
 */
package app.announcements

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull
import schema.IdType
import schema.IntType

/** The selections of UpdateAllShopifyAnnouncementsToAlreadyRead, as its document and AnnouncementsAdapter read them. */
object UpdateAllShopifyAnnouncementsSelections {
    private val customer: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("announcementUnreadCount", IntType.type.notNull()).build(),
    )

    /**
     * The alias makes customer the response key, so the result is read as
     * ...customer.announcementUnreadCount.
     */
    private val payload: List<CompiledSelection> = listOf(
        CompiledField.Builder("customerWithoutStorefrontAPI", ObjectType.Builder("ShopifyCustomerWithoutStorefrontAPI").build())
            .alias("customer").selections(customer).build(),
    )

    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "updateAllShopifyAnnouncementsToAlreadyRead",
            ObjectType.Builder("UpdateAllShopifyAnnouncementsToAlreadyReadPayload").build(),
        ).selections(payload).build(),
    )
}
