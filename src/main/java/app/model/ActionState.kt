package app.model

/** The data that UiSectionsAdapter reads and writes: the mobile app's design. */
data class ActionState(
    val id: String,
    val color: Color,
    val product: DesignProduct,
    val memberCard: MemberDisplay,
    val point: ActionSettings,
    val customerProfile: DisplaySettings,
    val merchantSection: IdAndItemsData,
    val cart: PaymentSettingsData,
    val login: Login,
    val uiConfiguration: ShopSettings,
) {
    /**
     * Which my page the footer's my page tab opens (app.ui3.FooterRouteBuilder: the shop's for SHOPIFY and UNKNOWN__,
     * the ERP app's for ERP_APP). The design document selects no such setting, so it is the shop's.
     */
    val accountSettings: AccountSettings get() = AccountSettings(AccountSettings.Type.SHOPIFY)
}

/** The design's my page setting, as the footer reads it. */
data class AccountSettings(val type: Type) {
    /** [type] as the dispatchers read it: SHOPIFY opens the shop's my page, ERP_APP the ERP app's, UNKNOWN__ none. */
    val mode: Type get() = type

    enum class Type { SHOPIFY, ERP_APP, UNKNOWN__ }
}
