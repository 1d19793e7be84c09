// Stands for Kotlin's Continuation (kotlin.coroutines.Continuation).
package Kc

typealias b_2<T> = kotlin.coroutines.Continuation<T>
