package app.analytics.events

import analytics.CartScaffold
import com.f_scratch.bdash.mobile.analytics.ScreenViewBuilder

/** The app's pages whose views are tracked (callers also name it PageView and AnalyticsScreen). */
enum class PageId {
    ANNOUNCEMENT_BY_MASTER_ID_PAGE,
    CART_NOSHI_PAGE,
    CART_NOTE_PAGE,
    COLLECTION_PRODUCTS_PAGE,
    CUSTOMER_ADDRESS_CREATE_PAGE,
    CUSTOMER_MEMBER_CARD_PAGE,
    DESIGN_PAGE,
    ERP_APP_CUSTOMER_PROGRAM_PAGE,
    ERP_CART_PAGE_USE_POINT_PAGE,
    OFFLINE_STORES_PAGE,
    OFFLINE_STORE_BRANDS_PAGE,
    PHONE_NUMBER_COUNTRY_PICKER_PAGE,
    POINT_LOG_PAGE,
    PRODUCT_MEDIA_PAGE,
    PRODUCT_RAFFLE_ENTRY_PAGE,
    PRODUCT_RAFFLE_PAGE,
    PRODUCT_RAFFLE_PAYMENT_METHOD_ONLINE_INFORMATION_PAGE,
    PRODUCT_RAFFLE_RESULT_ONLINE_WINNER_PAGE,
    PRODUCT_RAFFLE_RESULT_WAIT_PAGE,
    PRODUCT_VENDOR_PAGE,
    ;

    /** The page's key in a map of per-page flags (FlowHelpers.anyDisabled). */
    val key: String get() = name
}

/**
 * Tracks a view of [pageId]: while analytics run, the Bdash tracker is sent a screen view, as the my page and the
 * messaging service send theirs (callers also name it trackEvent and PageTiming.load).
 */
fun trackPageView(pageId: PageId) {
    if (CartScaffold.isAnalyticsEnabled) {
        CartScaffold.tracker.send(ScreenViewBuilder().build())
    }
}
