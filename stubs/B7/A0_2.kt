// Stands for Compose's State (androidx.compose.runtime.State): b1 reads its value.
package B7

import androidx.compose.runtime.State

typealias A0_2<T> = State<T>

fun <T> State<T>.b1(): T = value
