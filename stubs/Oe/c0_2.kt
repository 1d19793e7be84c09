// Stands for kotlinx-serialization's PlatformKt (kotlinx.serialization.internal, JVM): c(kClass) = kClass.isInterface().
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package Oe

import kotlin.reflect.KClass
import kotlinx.serialization.internal.isInterface

object c0_2 {
    fun c(kClass: KClass<*>): Boolean = kClass.isInterface()
}
