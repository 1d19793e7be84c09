package app.navigation2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.Serializable

/** One point log's detail page (job 21): its title, points, and the creation and expiry days as shown (expiry empty if none). */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = ErpAppCustomerPointDetailSerializer::class)
data class CostAdapter(val title: String, val points: Int, val createdAt: String, val expiredAt: String = "") {
    companion object Routes { @JvmField val Companion = ErpAppCustomerPointDetailCompanion() }
}
