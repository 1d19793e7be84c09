/*
 * Serves three separate roles. It starts a background load for the app initializer on a one-thread
 * executor. It turns the app's own analytics event types into tracker events and sends them to
 * AnalyticsTracker. It also picks an asynchronous or a synchronous codec adapter factory based on
 * the platform level and a device feature. Only createAdapter reads the stored context, and
 * handleEvent shares no state with the other methods.
 */
package app.cache

import android.app.Service
import android.content.Context
import app.analytics.events.*
import app.analytics.events.AddShippingInfoEvent as CartClearedAdjust
import app.analytics.events.AddShippingInfoEvent as CartClearedEvent
import app.analytics.events.LoginEvent as PageOpened
import app.analytics.events.LoginEvent as PageOpenedEvent
import app.analytics.events.SignUpEvent as AnalyticsEventRecord
import app.analytics.events.SignUpEvent as GenericAnalyticsEvent
import events.Purchase as PurchaseEvent
import events.RemoveFromCart as RemoveFromCartEvent3
import events.TapDesignBlock as TapDesignBlockEvent
import events.ViewCart as ViewCartEvent3
import events.ViewCartWebCheckout as ViewCartWebCheckoutEvent
import events.ViewCollection as ViewCollectionEvent
import events.ViewProduct as ViewProductEvent
import app.async.AsyncCodecAdapterFactory
import app.cart.ProductItem
import app.common.Checks
import app.dispatch.CodecAdapter
import app.dispatch.CodecAdapterFactory
import app.dispatch.CodecRequest
import app.emoji.Initializer
import app.exception.TrackTypes
import app.media.NamedThreadFactory
import app.media.Preconditions
import app.media.Util
import app.runnable.DispatchRunnable
import app.sync.DefaultCodecAdapterFactory
import app.ui5.AnalyticsEvent
import app.ui5.AnalyticsTracker
import app.ui6.RaffleScreenContent
import java.io.IOException
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Builds a new executor and a new factory on every call, so repeated calls share neither a thread
 * nor an adapter factory.
 */
class AnalyticsHub : CodecAdapterFactory, Initializer {

    /**
     * When built from a Service this holds the application context. The other constructor keeps
     * whatever context it is given unless kind is 3.
     */
    @JvmField
    val context: Context

    constructor(service: Service) {
        // The service and its application context are both checked before the field is set, so the
        // service itself is never stored.
        Checks.checkNotNull(service)
        val applicationContext = service.applicationContext
        Checks.checkNotNull(applicationContext)
        context = applicationContext
    }

    constructor(context: Context, kind: Int) {
        // Only kind 3 swaps in the application context. Any other value stores the caller's
        // context as it is.
        this.context = if (kind == 3) context.applicationContext else context
    }

    override fun initialize(content: RaffleScreenContent) {

        val factory = NamedThreadFactory("EmojiCompatInitializer", 2)
        // Core size is 0, the maximum is 1 and the deque is unbounded, so at most one thread runs
        // loads while later tasks wait in the queue. An idle thread ends after 15 seconds.
        val pool = ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, LinkedBlockingDeque(), factory).apply {
            allowCoreThreadTimeOut(true)
        }

        // Run the load on the background executor.
        pool.execute(DispatchRunnable(this, content, pool, 14))
    }

    /**
     * Each listed type sends one tracker event, except the purchase branch, which can send
     * several. ViewSearch, BeginCheckoutRevenue and ApplyRaffleRevenue events are matched and
     * dropped on purpose, and a type with no branch is ignored.
     */
    fun handleEvent(trackEvent: AnalyticsEvent) {
        when (trackEvent) {
            is ViewProductEvent -> {
                // Fields are renamed on the way out: title becomes itemName, vendor becomes
                // itemBrand and productType becomes itemCategory.
                val itemId = trackEvent.itemId
                val title = trackEvent.title
                val vendor = trackEvent.vendor
                val productType = trackEvent.productType
                AnalyticsTracker.trackEvent(
                    ViewItemEvent(
                        itemId = itemId,
                        itemName = title,
                        itemBrand = vendor,
                        itemCategory = productType,
                    ),
                )
            }

            is TapDesignBlockEvent -> {
                val analyticsKey = trackEvent.analyticsKey
                AnalyticsTracker.trackEvent(SelectPromotionEvent(creativeName = analyticsKey))
            }

            is ViewCollectionEvent -> {
                val itemListName = trackEvent.itemListName
                AnalyticsTracker.trackEvent(ViewItemListEvent(itemListName = itemListName))
            }

            is ViewSearchEvent -> Unit
            is ViewCartEvent3 -> {
                // The cart view's revenue is sent as the event's value, alongside its currency.
                val revenue = trackEvent.revenue
                val currency = trackEvent.currency
                AnalyticsTracker.trackEvent(ViewCartEvent(value = revenue, currency = currency))
            }

            is AddToCartItemEvent -> {
                val itemId = trackEvent.itemId
                val title = trackEvent.title
                val vendor = trackEvent.vendor
                val productType = trackEvent.productType
                // Here revenue becomes the per-item price, not a value, with the same field
                // renames as the product view.
                val revenue = trackEvent.revenue
                val currency = trackEvent.currency
                AnalyticsTracker.trackEvent(
                    AddToCartEvent(
                        itemId = itemId,
                        itemName = title,
                        itemBrand = vendor,
                        itemCategory = productType,
                        price = revenue,
                        currency = currency,
                    ),
                )
            }

            is RemoveFromCartEvent3 -> {
                // The mapping is the same as for add-to-cart, even though the fields are read in a
                // different order.
                val currency = trackEvent.currency
                val itemId = trackEvent.itemId
                val title = trackEvent.title
                val vendor = trackEvent.vendor
                val productType = trackEvent.productType
                val revenue = trackEvent.revenue
                AnalyticsTracker.trackEvent(
                    RemoveFromCartEvent(
                        itemId = itemId,
                        itemName = title,
                        itemBrand = vendor,
                        itemCategory = productType,
                        price = revenue,
                        currency = currency,
                    ),
                )
            }

            is ViewCartWebCheckoutEvent -> {
                // A web-checkout cart view is reported as the start of checkout.
                val revenue = trackEvent.revenue
                val currency = trackEvent.currency
                AnalyticsTracker.trackEvent(BeginCheckoutEvent(value = revenue, currency = currency))
            }

            is AddPaymentInfoEvent2 -> {
                val currency = trackEvent.currency
                val revenue = trackEvent.revenue
                AnalyticsTracker.trackEvent(AddPaymentInfoEvent(value = revenue, currency = currency))
            }

            is BeginCheckoutRevenueEvent -> Unit

            is ApplyRaffleRevenueEvent -> Unit

            is PurchaseEvent -> {
                val currency = trackEvent.currency
                val revenue = trackEvent.revenue
                // The cart is nullable. With no cart, the item and coupon steps send nothing, and
                // only the purchase value event goes out.
                val cart = trackEvent.cart

                // Track each purchased product line that has a variant
                cart?.section()?.items()
                    ?.map { it.line() }
                    ?.filterIsInstance<ProductItem>()
                    ?.forEach { product ->
                        if (product.variant() != null) {
                            // Lines are kept only if they are ProductItem instances with a
                            // non-null variant. For example, a cart with two product lines, one
                            // without a variant, plus one non-product line sends one event. These
                            // per-item events go out before the coupon and total events.
                            val itemId = product.product().id()
                            val title = product.product().title
                            val vendor = product.product().vendor()
                            val productType = product.product().typeId()
                            AnalyticsTracker.trackEvent(
                                DiscountedProductPurchasedEvent(
                                    itemId = itemId,
                                    title = title,
                                    vendor = vendor,
                                    typeId = productType,
                                ),
                            )
                        }
                    }

                // Track the first primary coupon, if any
                val primaryCoupon = cart?.coupons()?.find { it.isPrimary }
                // find returns the first primary coupon, so at most one coupon event is sent even
                // when several coupons are primary.
                if (primaryCoupon != null) {
                    val couponCode = primaryCoupon.code()
                    AnalyticsTracker.trackEvent(PurchaseWithCouponEvent(discountCode = couponCode))
                }

                // Report the purchase
                AnalyticsTracker.trackEvent(PurchaseValueEvent(value = revenue, currency = currency))
            }

            is AddFavoriteEvent -> {
                val itemId = trackEvent.itemId
                val title = trackEvent.title
                val vendor = trackEvent.vendor
                val productType = trackEvent.productType
                AnalyticsTracker.trackEvent(
                    AddToWishlistEvent(
                        itemId = itemId,
                        itemName = title,
                        itemBrand = vendor,
                        itemCategory = productType,
                    ),
                )
            }

            // PageOpened and PageOpenedEvent are both imports of LoginEvent. This branch matches
            // by equality and forwards the same object it matched. The next two branches work the
            // same way with SignUpEvent and AddShippingInfoEvent.
            PageOpened -> {
                AnalyticsTracker.trackEvent(PageOpenedEvent)
            }

            GenericAnalyticsEvent -> {
                AnalyticsTracker.trackEvent(AnalyticsEventRecord)
            }

            CartClearedAdjust -> {
                AnalyticsTracker.trackEvent(CartClearedEvent)
            }
        }
    }

    /** [handleEvent] under the names ActionHandler's callers use (`analytics.track`, `send`, `log`, `analyticsHub.logCustom`, `tracker.b`). */
    fun track(event: AnalyticsEvent) = handleEvent(event)
    fun send(event: AnalyticsEvent) = handleEvent(event)
    fun log(event: AnalyticsEvent) = handleEvent(event)
    fun logCustom(event: AnalyticsEvent) = handleEvent(event)
    fun b(event: AnalyticsEvent) = handleEvent(event)

    /**
     * Creates a [CodecAdapter] for [request]. An asynchronous adapter is used from API 31 on, and
     * from API 28 to 30 on devices with the Amazon TV screen feature; otherwise a synchronous
     * adapter is used.
     */
    @Throws(IOException::class)
    override fun createAdapter(request: CodecRequest): CodecAdapter {
        // The 23 check never changes the result, because each true path also needs 28 or higher.
        // For example, API 29 without the feature gives false and a synchronous adapter, API 28
        // with the feature gives async, and API 31 gives async whatever the feature.
        val useAsyncForVideo =
            (Util.SDK_INT >= 23 &&
                (Util.SDK_INT >= 31 ||
                    Util.SDK_INT >= 28 && context.packageManager.hasSystemFeature("com.amazon.hardware.tv_screen")))
        val dispatcherFactory = when {
            !useAsyncForVideo -> DefaultCodecAdapterFactory(3)

            else -> {
                // The track type comes from the request format's streamKey. It is used both for
                // the log line and to build the asynchronous factory.
                val trackType = TrackTypes.trackType(request.format.streamKey)
                Preconditions.log("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type ${Util.typeName(trackType)}")
                AsyncCodecAdapterFactory(trackType)
            }
        }
        // The chosen factory builds the adapter, and any IOException it raises reaches the caller,
        // as the Throws annotation declares.
        return dispatcherFactory.createAdapter(request)
    }
}
