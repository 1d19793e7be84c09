// Stands for kotlinx-coroutines-play-services' TasksKt (kotlinx.coroutines.tasks): await(task) = task.await().
package app.ui5

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.tasks.await

object TaskAwaiter {
    @JvmStatic
    suspend fun <T> await(task: Task<T>): T = task.await()
}
