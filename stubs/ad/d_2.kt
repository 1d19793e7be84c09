// Stands for Kotlin's KClass (kotlin.reflect.KClass), as kotlinx-serialization's serializer caches take it.
package ad

typealias d_2 = kotlin.reflect.KClass<*>
