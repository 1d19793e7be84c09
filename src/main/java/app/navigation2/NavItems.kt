package app.navigation2

import app.pelmeto.WebNavigationBarItem

/** The footer's web tab: its pages, one per tab of its pager (what FooterRouteBuilder hands `WebNavigationRoute`). */
data class NavItems(val items: List<WebNavigationBarItem>)
