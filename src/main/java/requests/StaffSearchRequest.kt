package requests

import api.ApiRequest
import enums.Gender
import enums.Sort

/** The staff list with its filters: `staffs`. Every field is optional. */
data class StaffSearchRequest(
    val count: Int? = null,
    val offset: Int? = null,
    val sort: Sort? = null,
    val labelCode: List<String>? = null,
    val labelId: List<Int>? = null,
    val shopCode: List<String>? = null,
    val shopId: List<Int>? = null,
    val userName: String? = null,
    val userId: List<Int>? = null,
    val gender: Gender? = null,
    val fromHeight: Int? = null,
    val toHeight: Int? = null,
    val fromAge: Int? = null,
    val toAge: Int? = null,
    val contentType: String? = null,
) : ApiRequest
