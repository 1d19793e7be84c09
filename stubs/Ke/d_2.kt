// Stands for kotlinx-serialization's PolymorphicSerializer (kotlinx.serialization.PolymorphicSerializer): d_2(baseClass).
package Ke

import kotlin.reflect.KClass
import kotlinx.serialization.PolymorphicSerializer

@Suppress("UNCHECKED_CAST")
fun d_2(baseClass: KClass<*>): PolymorphicSerializer<Any> = PolymorphicSerializer(baseClass as KClass<Any>)
