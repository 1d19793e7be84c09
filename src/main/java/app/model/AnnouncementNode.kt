package app.model

import kotlinx.datetime.Instant

/**
 * One announcement. content's class follows __typename: NotificationData (ShopifyAnnouncementText), ShopProduct
 * (ShopifyAnnouncementShopifyProduct), AnnouncementUrlContent (ShopifyAnnouncementURL), RaffleAnnouncementContent
 * (the raffle results).
 */
data class AnnouncementNode(
    val __typename: String,
    val id: String,
    val content: Any,
    val publishTime: Instant,
)
