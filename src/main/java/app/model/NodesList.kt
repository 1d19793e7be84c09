package app.model

/** The customer's pass tickets, as NodesListAdapter reads them. */
data class NodesList(val nodes: ArrayList<NoticeItem>)
