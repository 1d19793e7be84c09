package app.storefront3

/** An order's line items as OrderFieldSelections asks them: `lineItems(first: 40) { nodes { variant { id image { id url } } } }`. */
data class FulfillmentLineItems(
    val nodes: List<FulfillmentLineItem>,
)

/** A line item; its variant is null once the variant is gone from the shop. */
data class FulfillmentLineItem(
    val variant: FulfillmentLineItemVariant?,
)

data class FulfillmentLineItemVariant(
    val id: String,
    val image: Image?,
)
