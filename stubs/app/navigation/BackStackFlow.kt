// Stands for Navigation's currentBackStackEntryFlow in compiled form (androidx.navigation.NavController): D is the
// read-only flow that it hands out, a the flow that it reads, and a(collector) that flow's collect.
package app.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReadonlyBackStackFlow(val a: Flow<NavBackStackEntry>)

val NavController.D: ReadonlyBackStackFlow get() = ReadonlyBackStackFlow(currentBackStackEntryFlow)

suspend fun Flow<NavBackStackEntry>.a(collector: FlowCollector<Any?>) = collect(collector)
