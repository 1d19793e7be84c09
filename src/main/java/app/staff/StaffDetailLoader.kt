package app.staff

import app.dranebex.screen.ScreenDestination
import app.request.EncoderRegistry
import app.solsano.StaffDetailResponse
import requests.PageLoadingState
import requests.StaffSearchRequest
import staff.StaffListResult

/** Loads one staff member from the staff-coordinate REST API through [source]. */
class StaffDetailLoader(private val source: ScreenDestination) {
    suspend fun load(request: PageLoadingState): StaffDetailResponse =
        source.fetchStaffDetail(EncoderRegistry.encoderFor(request::class).convert(request))

    /** The staff list that [request] filters. */
    suspend fun loadList(request: StaffSearchRequest): StaffListResult =
        source.fetchStaffList(EncoderRegistry.encoderFor(request::class).convert(request))
}
