package app.model

/** The my page's customer actions (NodesAdapter7): the menu entries, each a Node. */
data class NodesData(val nodes: List<Node>)
