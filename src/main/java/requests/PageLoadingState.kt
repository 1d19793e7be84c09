package requests

import api.ApiRequest

/** One staff member by id: `staff?user_id=` (app/norlelia names it StaffDetailRequest). */
data class PageLoadingState(val userId: Int) : ApiRequest
