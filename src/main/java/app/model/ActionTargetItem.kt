package app.model

/**
 * The content of an announcement (ShopifyAnnouncementRaffleWaitNode.content): its id and title, and, by its class,
 * what a tap on it opens (NotificationData for a text, ShopProduct for a product, AnnouncementUrlContent for a URL,
 * RaffleAnnouncementContent for a raffle's result).
 */
interface ActionTargetItem {
    val id: String
    val title: String
}
