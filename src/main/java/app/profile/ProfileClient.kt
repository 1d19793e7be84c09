package app.profile

import api.ArrivalItem
import api.ArrivalsApi
import api.ArrivalsPage
import app.di.createStaffRepository
import requests.StaffSearchRequest

/**
 * The staff list's client (ArrivalsViewModel's service): a page of the staff REST API's `staffs` after the [size]
 * already loaded, in the request's order and filtered by the chosen label ids. Each staff member is one ArrivalItem
 * as the view model reads it: name, chain = their store, staffId = their id, price = their height (cm).
 */
object ProfileClient {
    fun arrivalsApi(): ArrivalsApi = ArrivalsApi { request ->
        val labelIds = request.filters.mapNotNull { it.toString().toIntOrNull() }
        val result = createStaffRepository().loadList(
            StaffSearchRequest(offset = request.size, sort = request.sortOrder, labelId = labelIds.ifEmpty { null })
        )
        ArrivalsPage(
            result.staffList.lastOrNull()?.id?.toString(),
            result.staffList.map { ArrivalItem(it.name, it, it.id.toString(), it.height, null, null, false) },
        )
    }
}
