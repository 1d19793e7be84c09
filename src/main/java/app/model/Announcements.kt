package app.model

/** A page of the customer's announcements, newest first. */
data class Announcements(
    val nodes: List<ShopifyAnnouncementRaffleWaitNode>,
    val pageInfo: PageInfo,
)
