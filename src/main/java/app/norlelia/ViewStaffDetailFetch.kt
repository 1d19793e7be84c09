package app.norlelia

import app.cache2.SolsaNoCache
import app.profile.AlertInfo
import requests.PageLoadingState as StaffDetailRequest
import app.tags.toTagList
import app.types.ItemType

class ViewStaffDetailFetch(
    private val staffId: Int,
    private val viewModel: StaffDetailViewModel,
) {
    suspend operator fun invoke() {
        // Result.map runs only on success and does not catch, so an exception while building or
        // caching AlertInfo escapes invoke and leaves detailState unchanged.
        val result = runCatching {
            viewModel.repository.load(StaffDetailRequest(staffId))
        }.map { raw ->
            val tag = raw.items.firstOrNull { it.type == ItemType.M }?.value
            // chump gets the value of the first item of type ItemType.M, or null when there is
            // none. The object is cached in dialogDB under the requested staffId.
            AlertInfo(
                id = raw.id,
                name = raw.name,
                department = raw.department,
                code = raw.code,
                title = raw.title,
                age = raw.age,
                chump = tag,
                note = raw.note,
                tags = raw.tags.toTagList()
            ).also { SolsaNoCache.dialogDB.put(staffId, it) }
        }
        viewModel.detailState.value = result
    }
}
