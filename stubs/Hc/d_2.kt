// Kotlin's kotlin.collections.List (a variable's list of input objects, written through a list adapter).
package Hc

typealias d_2 = List<Any?>
