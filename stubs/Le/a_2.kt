// Stands for kotlinx-serialization's BuiltinSerializersKt (kotlinx.serialization.builtins): c(serializer) = serializer.nullable.
package Le

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object a_2 {
    @Suppress("UNCHECKED_CAST")
    fun c(serializer: KSerializer<*>): KSerializer<Any?> = (serializer as KSerializer<Any>).nullable
}
