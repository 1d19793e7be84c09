package app.storefront3

/** A panel that links an icon to a page (LazyItemRenderer kind 5): its content's address. */
interface PanelItem {
    val panel: Panel

    /** The panel's type (a panel pager opens a WEB panel's address, ContentRenderer kind 1). */
    val type: app.schema.PanelType get() = app.schema.PanelType.UNKNOWN__

    /** The panel's content as the panel pager reads it (an app.model.PanelItemWeb for a web panel). */
    val content: Any? get() = panel.content

    interface Panel {
        val content: Content
    }

    interface Content {
        val url: String
    }
}
