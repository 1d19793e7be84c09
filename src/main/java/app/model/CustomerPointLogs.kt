package app.model

/** The customer's point history (CustomerPointLogsAdapter): approved logs and those still pending. */
data class CustomerPointLogs(
    val __typename: String,
    val id: String,
    val pointLogs: PointLogsConnection,
    val pendingPointLogs: NodesOnlyData,
)
