package app.customer

import app.action.ActionHandler
import app.state.UiState as CacheStorage
import app.navigation.NavigationOptions
import app.request.CustomerLoader
import app.navigation2.HomeRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the state's customer loader and, on success, stores the customer and navigates home.
 */
public class LoginNavigationContinuation(
  public val state: CacheStorage,
  public val store: ActionHandler
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // The cast throws if the loader is not a CustomerLoader. A null result or a failure does
    // nothing.
    val result = (state.loader as CustomerLoader).invoke()
    result?.onSuccess { customer ->
      // The customer is saved before leaving for the home route, which is navigated to on the main thread.
      withContext(Dispatchers.Main.immediate, CartLoadContinuation(store, customer))
      store.navController.navigate(HomeRoute.INSTANCE, NavigationOptions(1))
    }
  }
}
