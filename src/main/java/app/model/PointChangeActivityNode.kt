package app.model

/** One ERP app point change activity (PointChangeActivityNodeAdapter): its title and the change. */
data class PointChangeActivityNode(val id: String, val title: String, val pointChange: PointChange)
