package app.model

/** The customer's point log (PointLogsConnectionAdapter): points earned (positive) and used (negative), newest first. */
data class PointLogsConnection(val nodes: List<ClickableItem>)
