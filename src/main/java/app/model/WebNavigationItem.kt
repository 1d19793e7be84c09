package app.model

/** The data that WebNavigationItemAdapter reads and writes: a footer tab's web navigation bar items. */
data class WebNavigationItem(
    val nodes: List<WebNavigationNode>,
)

data class WebNavigationNode(val id: String, val title: String, val url: String)
