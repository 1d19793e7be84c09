package app.scope

import kotlinx.coroutines.CoroutineScope

/** A page's coroutine scope as the first commit's Java names it (the Kotlin files import CoroutineScope under this name). */
interface CoroutineScopeHolder : CoroutineScope
