package app.repository

import app.dranebex.screen.ScreenDestination
import app.norlelia.StaffData
import app.request.EncoderRegistry
import app.solsano.LabelApiRequest
import app.solsano.LabelResponse
import app.solsano.SolsaNoDetail
import app.solsano.SolsaNoRequest
import requests.CidRequest

/**
 * Loads coordinates (snaps) and their labels from the staff-coordinate REST API: a request is encoded by its registered encoder and
 * sent through [source].
 */
class SnapPlayListLoader(private val source: ScreenDestination) {
    /** One page of the coordinate list that [request] filters, with the number of all matches. */
    suspend fun convertAndLoad(request: SolsaNoRequest): StaffData {
        val response = source.fetchSolsaNo(EncoderRegistry.encoderFor(request::class).convert(request))
        return StaffData(ArrayList(response.item), response.total)
    }

    /** The coordinate with id [cid], or null when there is none. */
    suspend fun loadById(cid: Int): SolsaNoDetail? {
        val request = CidRequest(cid)
        return source.fetchSolsaNoDetail(EncoderRegistry.encoderFor(request::class).convert(request)).item.firstOrNull()
    }

    /** The coordinate labels (brands); a null labelId asks for all of them. */
    suspend fun loadLabels(request: LabelApiRequest): LabelResponse =
        source.fetchLabel(EncoderRegistry.encoderFor(request::class).convert(request))
}
