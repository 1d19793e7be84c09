package app.navigation2

import app.pelmeto.WebNavigationBarItem
import kotlinx.serialization.Serializable

/** The footer's web tab: its pages, one per tab of its pager (what FooterRouteBuilder hands `WebNavigationRoute`). */
@Serializable
data class NavItems(val items: List<WebNavigationBarItem>)
