package app.solsano

import kotlinx.serialization.Serializable

/** A page of the coordinate list (`coordinates`): the page's items and the number of all matches. */
@Serializable
data class SolsaNoResponse(val code: Int, val item: List<SolsaNoDetail>, val total: Int)
