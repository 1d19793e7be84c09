package app.storefront3

import operation.NodeHolder

/**
 * A null node still gives a valid holder, printed as Data(node=null).
 */
data class NodeData(val node: ActionTarget?) : NodeHolder {
  // Printed under the GraphQL type name rather than the class name.
  override fun toString(): String = "Data(node=$node)"
}
