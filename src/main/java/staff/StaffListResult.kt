package staff

import java.util.ArrayList

/**
 * totalCount is stored separately from staffList.size, and nothing here keeps the two equal.
 */
data class StaffListResult(
    val totalCount: Int,
    val staffList: ArrayList<StaffListItem>
)
