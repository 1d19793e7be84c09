// androidx.navigation / androidx.lifecycle: NavController.currentBackStackEntry (backStackEntry),
// NavBackStackEntry.savedStateHandle (stateHandle), SavedStateHandle.getStateFlow(key, initial) (b, initial first).
package app.search

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import kotlinx.coroutines.flow.StateFlow

fun NavController.backStackEntry(): NavBackStackEntry? = currentBackStackEntry

fun NavBackStackEntry.stateHandle(): SavedStateHandle = savedStateHandle

fun <T> SavedStateHandle.b(initialValue: T, key: String): StateFlow<T> = getStateFlow(key, initialValue)
