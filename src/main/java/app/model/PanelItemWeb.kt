package app.model

import app.storefront3.PanelItem

/** A web panel's content: the address it shows, opened in the browser when [openInBrowser] (ContentRenderer kind 1). */
data class PanelItemWeb(override val url: String, val openInBrowser: Boolean) : PanelItem.Content
