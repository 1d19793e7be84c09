package app.navigation2

import kotlinx.serialization.Serializable

/** The my page's argument: [erp] shows the ERP app's points (ErpAccountEvent) instead of the shop's. */
@Serializable
data class AccountArgs(val erp: Boolean = false)
