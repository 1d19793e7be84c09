/*
 * Holds the staff detail loader and the detailState flow that ViewStaffDetailFetch fills; null
 * means no load has finished yet.
 */
package app.norlelia

import androidx.lifecycle.ViewModel
import app.di.createStaffRepository
import app.profile.AlertInfo
import app.staff.StaffDetailLoader
import kotlinx.coroutines.flow.MutableStateFlow

class StaffDetailViewModel : ViewModel() {
    val repository: StaffDetailLoader = createStaffRepository()
    val detailState = MutableStateFlow<Result<AlertInfo>?>(null)
}
