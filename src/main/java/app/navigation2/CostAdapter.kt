package app.navigation2

import kotlinx.serialization.Serializable

/** One point log's detail page (job 21): its title, points, and the creation and expiry days as shown (expiry empty if none). */
@Serializable
data class CostAdapter(val title: String, val points: Int, val createdAt: String, val expiredAt: String = "")
