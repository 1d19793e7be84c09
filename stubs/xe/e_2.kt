// Stands for kotlinx-coroutines' MutexKt with its Mutex (kotlinx.coroutines.sync): e_2.a() = Mutex(), and on the mutex e(owner) = lock(owner), g(owner) = unlock(owner).
package xe

import kotlinx.coroutines.sync.Mutex

object e_2 {
    @JvmStatic
    fun a(): Mutex = Mutex()
}

suspend fun Mutex.e(owner: Any?) = lock(owner)

fun Mutex.g(owner: Any?) = unlock(owner)
