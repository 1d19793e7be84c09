/*
 * Wraps a list of snap details as one serializable response body, and the list may be empty.
 */
package app.solsano

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.vanish.standard.dranebex.app.domain.model.SolsaNoDetailResponse")
data class SolsaNoDetailResponse(val item: List<SolsaNoDetail>)
