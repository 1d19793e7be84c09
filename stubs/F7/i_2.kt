// Stands for Play services' TaskCompletionSource (com.google.android.gms.tasks.TaskCompletionSource): a = its task's
// side, a.s(result) = setResult(result), c(exception) = setException(exception).
package F7

import com.google.android.gms.tasks.TaskCompletionSource

typealias i_2 = TaskCompletionSource<Any?>

val TaskCompletionSource<Any?>.a: TaskCompletionSource<Any?> get() = this

fun TaskCompletionSource<Any?>.s(result: Any?) = setResult(result)

fun TaskCompletionSource<Any?>.c(exception: Exception) = setException(exception)
