package app.model

/** The data that HeaderTabsAdapter reads and writes: a design page's headerTabs { nodes { id title designPage { id } } }. */
data class HeaderTabs(
    val nodes: List<HeaderTab>,
)

data class HeaderTab(val id: String, val title: String, val designPage: IdData?)
