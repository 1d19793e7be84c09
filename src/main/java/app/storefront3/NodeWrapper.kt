package app.storefront3

/** The NodeWrapper that NodeWrapperAdapter reads and writes. */
data class NodeWrapper(
    val node: Node?,
)
