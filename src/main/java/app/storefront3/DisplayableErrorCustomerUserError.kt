/*
 * Holds an error's type name, optional field list and message.
 */
package app.storefront3

import app.graphql.fragment.CustomerInfo

data class DisplayableErrorCustomerUserError(
  val __typename: String,
  val field: List<*>?,
  override val message: String,
) : CustomerUserError, CustomerInfo
