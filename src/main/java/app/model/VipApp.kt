package app.model

import kotlin.String
import kotlin.String as Id
import app.model.IdSettingData as VipPoint

/**
 * Both id and point are required; neither field is nullable.
 */
data class VipApp (
    val id: Id,
    val point: VipPoint,
)
