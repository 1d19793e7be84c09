package app.model

import app.graphql.schema.MemberIdProviderKindType
import app.graphql.schema.PointSystemProviderKindType

/** The data that UiSectionsAdapter reads and writes: the mobile app's design. */
data class ActionState(
    val id: String,
    val color: Color,
    val product: DesignProduct,
    val memberCard: MemberDisplay,
    @JvmField val point: ActionSettings,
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

    /** The design's point system, as the cart page's list (app.cart.CartLazyContent) reads it: its provider kind. */
    val pointSystem: PointSystem
        get() = PointSystem(PointSystemProviderKindType.entries.firstOrNull { it.rawValue == point.pointSystemProviderKind }
            ?: PointSystemProviderKindType.UNKNOWN__)

    /**
     * The cart page's option rows as CartLazyContent reads them: its three LazyItemContent rows (app.cart.CartAddOptionContent
     * forms 0 the receipt, 1 the noshi, 2 the note) under the names it gives them, each shown as the design's cart
     * settings say.
     */
    val cartOptions: CartOptions
        get() = CartOptions(showNoteSection = cart.isDisplayReceipt, showDiscountSection = cart.isDisplayNoshi,
            showGiftCardSection = cart.isDisplayNote)

    /** The point settings under the name the use-points page's Java (app.cart.CartSummaryContent) and the member card read. */
    @JvmField val points: ActionSettings = point

    /** The point-log page's texts as app.cart.RichTextItemContent reads them: its summary's label is the point unit's name. */
    val summary: Summary get() = Summary(point.pointUnitName)

    /** The point-log page's rich text (app.cart.RichTextItemContent 0): the design document selects none, so it is empty. */
    val content: Content get() = Content(Content.Body(""))

    /**
     * The offline-store payment page's extra details (app.mypage.ContentLambda kind 6 shows them when enabled): the design
     * document selects no such setting, so they are off.
     */
    val config: FeatureConfig get() = FeatureConfig(enabled = false)

    data class FeatureConfig(val enabled: Boolean)
    data class Summary(val label: String)
    data class Content(val body: Body) {
        data class Body(val text: String)
    }
    data class PointSystem(val providerKind: PointSystemProviderKindType)
    data class CartOptions(val showNoteSection: Boolean, val showDiscountSection: Boolean, val showGiftCardSection: Boolean)

    // The design is also what the first commit calls DesignPageAdapter (the account bar, ScreenContentRenderer kinds 1 and
    // 10, the membership lists) and LoyaltyProgram (MyPageComposeLambda 21 and 22, whose `settings` is app.ui5's
    // ActionState.settings, the member card settings): one class, read under those names.

    /** How the member is identified (ScreenContentRenderer kind 1 picks its header by it): the member card's ID provider. */
    val memberSettings: MemberSettings
        get() = MemberSettings(when (memberCard.memberIDProviderKind) {
            MemberIdProviderKindType.SHOPIFY -> Mode.SHOP
            MemberIdProviderKindType.ERP -> Mode.ERP
            else -> Mode.NONE
        })

    /** The rank names that the my page's rank row shows (English, and Japanese for every other language). */
    val erpAccountSettings: ErpAccountSettings
        get() = ErpAccountSettings(memberCard.displayedCustomerRankNameEnglish, memberCard.displayedCustomerRankNameJapanese)

    /**
     * Which rows the membership lists show, from the member card's settings: the member card banner, the points, the
     * rank and the favourite products.
     */
    val visibility: Visibility
        get() = Visibility(showStorefront = memberCard.isDisplayed, showMyPage = memberCard.isDisplayedCustomerPoint,
            showCart = memberCard.isDisplayedCustomerRank, showExtras = memberCard.isDisplayedFavorite)

    /** The language and currency row of the membership lists: the design document has no setting for it, so it shows. */
    val noticeState: NoticeState get() = NoticeState(true)

    /** The link rows under the membership lists (LazyItemRenderer kinds 8 and 9): the design document selects none. */
    val itemSection: ItemSection get() = ItemSection(ItemSection.Content(ArrayList<LinkItem>()))

    data class MemberSettings(val mode: Mode)
    enum class Mode { SHOP, ERP, NONE }
    data class ErpAccountSettings(val rankNameAlphabet: String, val rankNameHiragana: String)
    data class Visibility(val showStorefront: Boolean, val showMyPage: Boolean, val showCart: Boolean, val showExtras: Boolean)
    data class NoticeState(val visible: Boolean)
    data class ItemSection(val content: Content) {
        data class Content(val items: ArrayList<LinkItem>)
    }
}

/** The design's my page setting, as the footer reads it. */
data class AccountSettings(val type: Type) {
    /** [type] as the dispatchers read it: SHOPIFY opens the shop's my page, ERP_APP the ERP app's, UNKNOWN__ none. */
    val mode: Type get() = type

    enum class Type { SHOPIFY, ERP_APP, UNKNOWN__ }
}
