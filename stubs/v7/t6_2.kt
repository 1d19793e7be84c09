// Stands for kotlinx-serialization's SerializersKt (kotlinx.serialization.SerializersKt): d(kClass) = kClass.serializerOrNull().
package v7

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializerOrNull

object t6_2 {
    @OptIn(InternalSerializationApi::class)
    fun d(kClass: KClass<*>): KSerializer<*>? = kClass.serializerOrNull()
}
