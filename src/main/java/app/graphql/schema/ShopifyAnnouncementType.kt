package app.graphql.schema

/** The announcement interface; its kinds are the ShopifyAnnouncement* types (text, product, URL, raffle results). */
object ShopifyAnnouncementType {
    val type: P4.A_2 = P4.A_2("ShopifyAnnouncement", listOf(), listOf(NodeType.type), listOf())
}
