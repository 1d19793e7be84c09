/*
 * Holds one label record; LabelSerializer encodes and decodes it.
 */
package app.solsano

import kotlinx.serialization.Serializable

@Serializable(with = LabelSerializer::class)
data class Label(
    val id: Int,
    val code: String,
    val name: String,
    val nameKana: String
)
