package app.solsano

import kotlinx.serialization.Serializable

/** A staff member's SNS links (SolsaNoDetail.sns); an absent account is null. */
@Serializable
data class ItemKeyD(val instagram: String? = null, val facebook: String? = null, val x: String? = null)
