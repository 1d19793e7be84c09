/*
 * CustomerUserError implementation that carries only a typename. Two instances are equal exactly
 * when their typenames match, and the hash is the typename's hash.
 */
package app.storefront3

class OtherCustomerUserError(
  val typename: String,
) : CustomerUserError {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OtherCustomerUserError) return false

    if (typename != other.typename) return false

    return true
  }

  override fun hashCode(): Int {
    return typename.hashCode()
  }

  override fun toString() = "OtherCustomerUserError(__typename=$typename)"
}
