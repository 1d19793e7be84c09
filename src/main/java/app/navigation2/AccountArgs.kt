package app.navigation2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.Serializable

/** The my page's argument: [erp] shows the ERP app's points (ErpAccountEvent) instead of the shop's. */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = CustomerWebViewSerializer::class)
data class AccountArgs(val erp: Boolean = false) {
    companion object Routes { @JvmField val Companion = CustomerWebViewCompanion() }
}
