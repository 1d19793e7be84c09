// Stands for kotlinx-serialization-json's StringOpsKt (kotlinx.serialization.json.internal): a(value, builder) = builder.printQuoted(value).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package Qe

import kotlinx.serialization.json.internal.printQuoted

object J_2 {
    fun a(value: String, builder: StringBuilder) = builder.printQuoted(value)
}
