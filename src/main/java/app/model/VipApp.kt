package app.model

import app.scalar.Id

/**
 * Both id and point are required; neither field is nullable.
 */
data class VipApp (
    val id: Id,
    val point: VipPoint,
)
