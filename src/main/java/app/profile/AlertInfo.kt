package app.profile

/** A staff member as the staff detail screen shows it; chump is the shop (the profile row of type M). */
data class AlertInfo(
    val id: Int,
    val name: String,
    val department: String,
    val code: String,
    val title: String,
    val age: Int?,
    val chump: String?,
    val note: String,
    val tags: List<String>
)
