package app.solsano

import app.types.ItemType
import kotlinx.serialization.Serializable

/** One staff member (`staff?user_id=`); items are the profile rows by type. */
@Serializable
data class StaffDetailResponse(
    val id: Int,
    val name: String,
    val department: String,
    val code: String,
    val title: String,
    val age: Int? = null,
    val note: String,
    val tags: List<String> = listOf(),
    val items: List<Item> = listOf()
) {
    @Serializable
    data class Item(val type: ItemType, val value: String)
}
