// Stands for Kotlin's Function5 (kotlin.jvm.functions.Function5) as a Java implementor sees a transform gesture's
// callback: e(centroid, pan, zoom, rotation, uptimeMillis), the offsets handed on as R0.b_2 (Compose's Offset boxed
// as its packed Long) and the result a Boolean (whether the gesture was consumed).
package Uc

import androidx.compose.ui.geometry.Offset
import java.io.Serializable

interface n_2 : Function5<Any?, Any?, Any?, Any?, Any?, Boolean> {
    fun e(centroid: Any?, pan: Any?, zoom: Any?, rotation: Any?, uptimeMillis: Serializable?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Boolean =
        e(packed(p1), packed(p2), p3, p4, p5 as Serializable?) as Boolean

    private fun packed(offset: Any?): Any? = if (offset is Offset) {
        R0.b_2((offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL))
    } else offset
}
