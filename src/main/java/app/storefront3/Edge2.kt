/*
 * Wraps a single Node as a connection edge; equality and hash depend solely on that node, and
 * toString labels it Edge.
 */
package app.storefront3

data class Edge2(
  val node: Node
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Edge2) return false
    if (node != other.node) return false
    return true
  }

  override fun hashCode(): Int {
    var h: Int = node.hashCode()
    return h
  }

  override fun toString(): String = "Edge(node=$node)"
}
