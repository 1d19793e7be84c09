package app.ui

import app.storefront3.AccessToken
import mapper.toStorefrontToken

/** What the device keeps of a signed-up customer's session (ActionHandler.customerRepository): the token. */
fun toStoredCustomer(customer: AccessToken): String = customer.toStorefrontToken()
