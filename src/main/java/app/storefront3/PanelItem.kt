package app.storefront3

/** A panel that links an icon to a page (LazyItemRenderer kind 5): its content's address. */
interface PanelItem {
    val panel: Panel

    interface Panel {
        val content: Content
    }

    interface Content {
        val url: String
    }
}
