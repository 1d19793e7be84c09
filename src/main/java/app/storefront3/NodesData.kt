/*
 * Wraps an operation result whose nodes list may hold nulls or any object type. Equality and
 * hashing go entirely through the list.
 */
package app.storefront3

import com.apollographql.apollo.api.Operation.Data as OperationData

class NodesData(
  val nodes: ArrayList<Any?>,
) : OperationData {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NodesData) return false

    if (nodes != other.nodes) return false

    return true
  }

  override fun hashCode(): Int {
    return nodes.hashCode()
  }

  override fun toString() = "Data(nodes=$nodes)"
}
