// Stands for Kotlin's CoroutineSingletons (kotlin.coroutines.intrinsics.CoroutineSingletons, internal to the standard
// library): COROUTINE_SUSPENDED, which a compiled coroutine body reads first (the bodies here never suspend).
package Lc

enum class a_2 { COROUTINE_SUSPENDED }
