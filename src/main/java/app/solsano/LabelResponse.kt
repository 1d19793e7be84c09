/*
 * Wraps a list of labels together with a code and a total. Its companion array supplies the list
 * serializer that LabelResponseSerializer reads by index.
 */
package app.solsano

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = LabelResponseSerializer::class)
data class LabelResponse(
    val code: Int,
    val item: List<Label>,
    val total: Int
) {
    companion object {
        /**
         * Indexed by element position. Only slot 1 is non-null, and both methods of
         * LabelResponseSerializer dereference it with !!.
         */
        val childSerializers: Array<KSerializer<*>?> = arrayOf(
            null,
            ListSerializer(LabelSerializer),
            null
        )
    }
}
