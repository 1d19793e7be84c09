// Stands for androidx.lifecycle's LifecycleOwner: getLifecycle() = lifecycle (as the compiled form calls it), and
// Lifecycle's a(observer) = addObserver(observer).
package androidx.lifecycle

typealias u_2 = LifecycleOwner

fun LifecycleOwner.getLifecycle(): Lifecycle = lifecycle

fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)
