package app.model

import app.graphql.schema.Mode

/** The data that ShopConfigAdapter reads and writes: the mobile app of GarrerexAppQuery (its design and footer tabs). */
data class LinkSource(
    val __typename: String,
    val id: String,
    val mode: Mode,
    val isInstalled: Boolean,
    val customer: CustomerInfo?,
    val footerTabs: NodeListData,
    val design: ActionState,
    val designButton: ButtonLabels,
    val designProductRecommendation: ProductRecommendation,
    val designSignup: WebSignup,
    val designLimitCartAddProductVariant: LimitCartAdd,
    val designFavoriteSetting: FavoriteSetting,
    val footerColor: ColorScheme,
    /**
     * The product list's row flags (app.membership.ui.ProductListContent: its ticket and scan rows): the app document
     * selects none; the my page's menu sets them from the page's add-ons (copy(options = …)).
     */
    val options: ItemOptions = ItemOptions(null),
) {
    /** The design's web sign-up page (ActionDispatcher kind 20: an empty URL opens the app's own sign-up page). */
    val link: WebSignup get() = designSignup

    /**
     * The design under the name the point-log page (app.ui5.PointLogComposables) reads it from LocalLinkSource: the point
     * unit of its rows and the title of its bar (app.cart.CartSummaryContent's default kind, PointPageTitleContent 12).
     */
    val linkSource: ActionState get() = design
}
