/*
 * Serializable list of staff entries together with a total count.
 */
package staff

import java.util.ArrayList
import kotlinx.serialization.Serializable

@Serializable
data class StaffListResult(
    val totalCount: Int,
    val staffList: ArrayList<StaffListItem>
)
