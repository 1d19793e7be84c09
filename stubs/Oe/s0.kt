// Stands for kotlinx-serialization's StringSerializer (kotlinx.serialization.internal.StringSerializer): a = the serializer itself.
package Oe

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

object s0 {
    @JvmField
    val a: KSerializer<String> = String.serializer()
}
