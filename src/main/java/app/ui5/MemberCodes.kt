package app.ui5

import app.ui5.AccountSession.Token

/** The member code that the member card shows for a customer id: its last path segment (gid://shopify/Customer/7 is 7). */
fun memberCode(customerId: String): String = customerId.substringAfterLast('/')

/** A stored token that a request can carry: not null and not empty. */
val Token?.isValid: Boolean get() = !this?.accessToken.isNullOrEmpty()
