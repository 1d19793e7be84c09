package app.chat

// What app.chat.action.ChatActionTask's kinds 3 and 4 read from the values they are handed.

/** A collection group's entry (kind 3): its id, which CollectionGroupNavItem opens. */
interface ProfileEntry {
    fun value(): String
}

/** A collection's entry (kind 4): its Shopify id, which the collection page opens. */
interface TokenEntry {
    fun value(): String
}

