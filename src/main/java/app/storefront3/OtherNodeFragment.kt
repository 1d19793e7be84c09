package app.storefront3

/** A node of a Storefront nodes list (ProductNode2, or any other kind by its __typename, OtherNode2). */
interface OtherNodeFragment : Node
