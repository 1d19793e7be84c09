/*
 * Wraps a single Node value and carries no other fields.
 */
package app.storefront3

data class Edge(val node: Node)
