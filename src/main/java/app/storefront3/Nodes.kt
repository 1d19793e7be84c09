package app.storefront3

/** A `nodes` list of product variants (`__typename id title price`), as NodesAdapter reads it. */
data class Nodes(
    val nodes: List<VariantPriceNode>,
)
