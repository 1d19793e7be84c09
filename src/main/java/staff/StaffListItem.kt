/*
 * Serializable record for one staff entry; height and image URL are optional.
 */
package staff

import kotlinx.serialization.Serializable

@Serializable
data class StaffListItem(
    val uid: String,
    val id: Int,
    val name: String,
    val shopName: String,
    val labelName: String,
    val height: Int?,
    val staffImageURL: String?
)
