// Stands for Compose's CompositionScopedCoroutineScopeCanceller (rememberCoroutineScope's remembered holder, written as
// runtime.ScopeHolder): a = its coroutine scope.
package z0

import kotlinx.coroutines.CoroutineScope

typealias v_2 = runtime.ScopeHolder

val runtime.ScopeHolder.a: CoroutineScope get() = scope
