// Stands for Compose's State (androidx.compose.runtime.State).
package z0

typealias N0_2<T> = androidx.compose.runtime.State<T>
