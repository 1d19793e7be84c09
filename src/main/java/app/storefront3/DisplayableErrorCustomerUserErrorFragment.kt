/*
 * Holds an error's type name, optional field list and message for the customer user error and
 * customer info fragments.
 */
package app.storefront3

import app.graphql.fragment.CustomerInfo

data class DisplayableErrorCustomerUserErrorFragment(
  val __typename: String,
  val field: List<*>?,
  override val message: String,
) : CustomerUserErrorFragment, CustomerInfo {
  /**
   * Prints the name without the Fragment suffix.
   */
  override fun toString(): String =
      "DisplayableErrorCustomerUserError(__typename=${__typename}, field=$field, message=$message)"
}
