package app.ui5

/** Shopify global ids (gid://shopify/Customer/123): toId = the numeric id at the end. */
object GlobalIdConverter {
    fun toId(globalId: String): String = globalId.substringAfterLast('/').substringBefore('?')
}
