package app.graphql.fragment

/** A node of a product's media (MediaImageNode). */
interface MediaNode
