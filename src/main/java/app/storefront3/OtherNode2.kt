/*
 * Holds only a node's __typename, printed by toString as OtherNode.
 */
package app.storefront3

data class OtherNode2(
  val __typename: String,
) : OtherNodeFragment {
  override fun toString(): String = "OtherNode(__typename=${__typename})"
}
