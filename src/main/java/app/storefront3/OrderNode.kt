package app.storefront3

/** An order whose item's product app.chat.action.ChatActionTask kind 21 opens. */
interface OrderNode {
    val item: Item

    interface Item {
        val id: String
    }
}
