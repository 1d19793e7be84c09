/*
 * Represents a Node that carries nothing but its type name.
 */
package app.storefront3

data class OtherNode(
    val __typename: String,
) : Node
