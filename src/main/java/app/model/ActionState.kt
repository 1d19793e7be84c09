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
)
