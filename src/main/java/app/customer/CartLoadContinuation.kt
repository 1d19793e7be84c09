/*
 * A suspend function object that converts the customer with toStoredCustomer and saves it through
 * store.customerRepository. LoginNavigationContinuation runs it on the main dispatcher before
 * navigating home.
 */
package app.customer

import app.action.ActionHandler
import app.storefront3.AccessToken as CustomerSession
import app.ui.toStoredCustomer
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the given customer through the store's customer repository.
 */
public class CartLoadContinuation(
  public val store: ActionHandler,
  public val customer: CustomerSession
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    store.customerRepository.save(toStoredCustomer(customer))
  }
}
