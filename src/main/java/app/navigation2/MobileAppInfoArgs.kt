package app.navigation2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.Serializable

/** The customer's rank page (job 21); it takes no arguments. */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = CustomerRankSerializer::class)
class MobileAppInfoArgs {
    companion object Routes { @JvmField val Companion = CustomerRankCompanion() }
}
