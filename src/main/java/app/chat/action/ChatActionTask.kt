/*
 * Bundles a numeric action selector with two untyped arguments so that a deferred action, such as
 * a click handler, can run later as a plain function. invoke casts arg1 and arg2 to the types that
 * the chosen branch expects, so a mismatched pair fails with ClassCastException. Most branches
 * navigate through the handler's navController, track analytics, or call arg1 as a function. Most
 * return Unit, but kinds 5, 7, 8, 13 and 18 return a computed value.
 */
package app.chat.action

import android.app.NotificationChannel
import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import app.action.ActionHandler
import app.action.ItemHolder
import events.TapResourcePageBlock as TapResourcePageBlockEvent2
import app.chat.ProfileEntry
import app.chat.TokenEntry
import app.model.UrlHolder
import app.errors.InvalidStateException
import app.compose.view.UrlOpener
import kotlinx.coroutines.CoroutineScope as CoroutineScopeHolder
import app.fetch.HeaderFetcher
import app.frame.FrameKey
import app.frame.FrameSource
import app.header.HeaderSource
import app.model.ActionItem
import app.model.BlogItem
import app.model.CollectionItem
import app.model.CustomerObjectAdapter
import app.model.FooterItem
import app.model.Node as FooterTabNode
import app.model.ItemWrapper
import app.model.LinkItem
import app.model.MultiItem
import app.model.Node
import app.model.PageItem
import app.model.ResourceBlockItem as ProductItem
import app.model.ShopItem
import app.model.StatusItem
import app.navigation2.AnnouncementsRoute
import app.navigation2.CollectionGroupNavItem
import app.navigation2.CollectionRoute
import app.navigation2.CouponEvent.INSTANCE as CouponEvent
import app.navigation2.CustomAddressEvent.INSTANCE as CustomAddressEvent
import app.navigation2.CustomerProfileEvent.INSTANCE as CustomerProfileEvent
import app.navigation2.OfflineStore
import app.navigation2.OfflineStores
import app.navigation2.OpenLinkEvent
import app.navigation2.PageArgs as ProductDetailRoute
import app.navigation2.SettingRoute.INSTANCE as SettingRoute
import app.navigation2.ShopifyCustomerOrdersEvent.INSTANCE as ShopifyCustomerOrdersEvent
import app.navigation2.ShowErrorEvent
import app.navigation2.ShowMessageEvent
import app.navigation2.PageArgs as StatusRoute
import io.ktor.http.Url
import io.ktor.http.scheme
import io.ktor.http.value
import io.ktor.utils.io.c
import app.notification.NotificationHolder
import app.storefront2.ShopifyApiId
import app.storefront3.FulfillmentNode
import app.storefront3.OrderNode
import app.storefront3.ProductNode2
import app.ui3.LoadStateCoroutine
import app.ui3.OffsetAnimationState
import collections.SingletonLists
import com.dordavel.channel.plugin.android.activity.chat.listener.viewholder.OnMessageActionListener
import com.dordavel.channel.plugin.android.activity.chat.viewholder.HostMessageHolder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Runs one of several deferred actions, selected by [kind], on the two captured arguments.
 */
class ChatActionTask : () -> Any? {
    /**
     * Selects the branch in invoke. Values 0 to 24 have their own branches, and every other value
     * calls arg1 as a one-argument function.
     */
    val kind: Int
    /**
     * In most branches this is the receiver (an ActionHandler, function, Regex, scope or holder),
     * and arg2 is the data it acts on.
     */
    val arg1: Any?
    val arg2: Any?

    constructor(target: Any?, handler: ActionHandler, kind: Int) {
        // This constructor takes target first and handler second but stores handler as arg1, so
        // the branches still see the handler in arg1.
        this.kind = kind
        this.arg1 = handler
        this.arg2 = target
    }

    /**
     * Each branch must match the argument types that its creator supplied. Nothing is checked
     * before the casts run.
     */
    override fun invoke(): Any? {
        when (this.kind) {
            // Tracks the tap with the block id, then navigates with the target id and true.
            0 -> {
                val productItem = this.arg2 as ProductItem
                ((this.arg1 as ActionHandler).analyticsHub).track(TapResourcePageBlockEvent2(productItem.blockId))
                ((this.arg1 as ActionHandler).navController).navigate(ProductDetailRoute(productItem.target.id, true))
            }
            // Tracks the tap before validating the id, so the event is recorded even if validation
            // rejects the id.
            1 -> {
                ((this.arg1 as ActionHandler).analyticsHub).track(
                    TapResourcePageBlockEvent2(
                        ((this.arg2 as CustomerObjectAdapter).blockId),
                    ),
                )
                val id = ((this.arg2 as CustomerObjectAdapter).target.id)
                // Validation runs before navigation, so an id it rejects never reaches the
                // navController.
                ShopifyApiId.validate(id)
                ((this.arg1 as ActionHandler).navController).navigate(ShowErrorEvent(id))
            }
            // Reads the link value before tracking, then opens it as a link event.
            2 -> {
                val f = (this.arg2 as BlogItem).link.value
                ((this.arg1 as ActionHandler).analyticsHub).track(TapResourcePageBlockEvent2(((this.arg2 as BlogItem).blockId)))
                ((this.arg1 as ActionHandler).navController).navigate(OpenLinkEvent(f))
            }
            3 -> {
                ((this.arg1 as ActionHandler).navController).navigate(CollectionGroupNavItem((this.arg2 as ProfileEntry).value()))
            }
            // This is the same validate-then-navigate path as kind 1, but the id comes from a
            // TokenEntry with no tracking.
            4 -> {
                val id: String = (this.arg2 as TokenEntry).value()
                ShopifyApiId.validate(id)
                ((this.arg1 as ActionHandler).navController).navigate(ShowErrorEvent(id))
            }
            // Returns a value instead of Unit and passes GlobalScope, the captured context and a
            // HeaderFetcher over arg2 along with the argument 2.
            5 -> {
                return io.ktor.utils.io.B_2.d(
                    GlobalScope,
                    this.arg1 as CoroutineContext,
                    HeaderFetcher(this.arg2 as HeaderSource, null),
                    2,
                ).c as io.ktor.utils.io.k
            }
            // Kinds 6, 17, 20 and any unlisted kind all run this same call.
            6 -> {
                (this.arg1 as (Any?) -> Unit)(this.arg2)
            }
            7 -> {
                // Returns whatever g returns for the holder and listener.
                return HostMessageHolder.g(
                    (this.arg1 as HostMessageHolder),
                    this.arg2 as OnMessageActionListener,
                )
            }
            8 -> {
                // Returns the first match at or after index 0, or null when nothing matches.
                return (this.arg1 as Regex).find(this.arg2 as SpannableStringBuilder, 0)
            }
            // Opens the system notification settings screen for this app's named channel.
            9 -> {
                val shownCategory: NotificationChannel? =
                    (((this.arg1 as NotificationHolder).manager).getNotificationChannel("garrerex_shop_notification"))
                val intent = Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS")
                val context = this.arg2 as Context
                intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
                var channelId: String? = null
                shownCategory?.let {
                    // If the manager has no channel with that id, CHANNEL_ID stays null and only
                    // the package extra identifies the app.
                    channelId = shownCategory.id
                }
                intent.putExtra("android.provider.extra.CHANNEL_ID", channelId)
                // arg2 must be a Context that can start an activity, because nothing here adds
                // flags to the intent.
                context.startActivity(intent)
            }
            10 -> {
                (this.arg1 as UrlOpener).open("${(this.arg2 as UrlHolder).url}")
            }
            // Navigates only when the nested link has a non-null url. Otherwise the branch does
            // nothing and returns Unit.
            11 -> {
                (((((this.arg2 as ItemHolder).item as ItemWrapper).content.body).link).url)?.also { url ->
                    (this.arg1 as ActionHandler).navController.navigate(OpenLinkEvent(url.value))
                }
            }
            // Starts a coroutine in the captured scope and does not wait for it, so invoke returns
            // before the load finishes.
            12 -> {
                (this.arg1 as CoroutineScopeHolder).launch(
                    block = LoadStateCoroutine(
                        this.arg2 as OffsetAnimationState,
                        null,
                    ),
                )
            }
            13 -> {
                // Path of the URL: from the first '/' after "scheme://" up to any query or fragment.
                var path = ""
                // An empty arg1 list skips parsing, and the branch returns "".
                if (!(this.arg1 as ArrayList<*>).isEmpty()) {
                    val url: Url = this.arg2 as Url
                    val i: Int = url.value.indexOf('/', (3 + url.scheme.name.length))
                    if (i != -1) {
                        val str: String = url.value
                        val chars = charArrayOf('?', '#')
                        val end: Int = str.indexOfAny(chars, i, false)
                        if (end == -1) {
                            path = str.substring(i)
                        } else {
                            path = str.substring(i, end)
                        }
                    }
                }
                return path
            }
            14 -> {
                val content = this.arg2 as Node
                val navigationItem = ((this.arg1 as ActionHandler).navController)
                // Ordinals depend on the declaration order of the action enum, so reordering its
                // constants changes which route each tap opens.
                val intValue = (content.action).ordinal
                when (intValue) {
                    0 -> navigationItem.navigate(CustomerProfileEvent)
                    1 -> navigationItem.navigate(CustomAddressEvent)
                    2 -> navigationItem.navigate(ShopifyCustomerOrdersEvent)
                    3 -> navigationItem.navigate(CouponEvent)
                    4 -> navigationItem.navigate(AnnouncementsRoute(true))
                    5 -> navigationItem.navigate(SettingRoute)
                    // Navigates only when the node has a url. A null url is ignored silently.
                    6 -> content.url?.also { navigationItem.navigate(OpenLinkEvent(it.toString())) }
                    // Ordinal 7 is accepted and does nothing, while any ordinal above 7 throws
                    // InvalidStateException.
                    7 -> {
                    }
                    else -> throw InvalidStateException()
                }
            }
            15 -> {
                // FooterTabNode is an import alias of Node, so this branch repeats kind 14 on the
                // same type, and changes to the mapping must be made in both places.
                val itemType = this.arg2 as FooterTabNode
                val navigationItem = ((this.arg1 as ActionHandler).navController)
                val prevEntryIndex = (itemType.action).ordinal
                when (prevEntryIndex) {
                    0 -> navigationItem.navigate(CustomerProfileEvent)
                    1 -> navigationItem.navigate(CustomAddressEvent)
                    2 -> navigationItem.navigate(ShopifyCustomerOrdersEvent)
                    3 -> navigationItem.navigate(CouponEvent)
                    4 -> navigationItem.navigate(AnnouncementsRoute(true))
                    5 -> navigationItem.navigate(SettingRoute)
                    6 -> itemType.url?.also { navigationItem.navigate(OpenLinkEvent(it.toString())) }
                    7 -> {
                    }
                    else -> throw InvalidStateException()
                }
            }
            16 -> {
                ((this.arg1 as ActionHandler).navController).navigate(StatusRoute((this.arg2 as StatusItem).value))
            }
            17 -> {
                (this.arg1 as (Any?) -> Unit)(this.arg2)
            }
            // Returns a one-element list holding the key and source pair, not Unit.
            18 -> {
                return SingletonLists.of(
                    Pair(
                        this.arg1 as FrameKey,
                        this.arg2 as FrameSource,
                    ),
                )
            }

            19 -> {
                ((this.arg1 as ActionHandler).navController).navigate(OfflineStore((this.arg2 as ActionItem).value))
            }
            20 -> {
                (this.arg1 as (Any?) -> Unit)(this.arg2)
            }
            21 -> {
                ((this.arg1 as ActionHandler).navController).navigate(ShowMessageEvent((this.arg2 as OrderNode).item.id))
            }
            22 -> {
                ((this.arg1 as ActionHandler).navController).navigate(ShowMessageEvent((this.arg2 as ProductNode2).id))
            }
            // The when has no else branch, so a FooterItem of any other subtype falls through and
            // does nothing.
            23 -> {
                val t = (this.arg2 as FooterItem)
                val navigationItem = ((this.arg1 as ActionHandler).navController)
                when (t) {
                    is ShopItem -> {
                        val id = ((t as ShopItem).target.id)
                        // Shop targets are validated before navigation, in the same way as kinds 1
                        // and 4.
                        ShopifyApiId.validate(id)
                        navigationItem.navigate(ShowErrorEvent(id))
                    }
                    is CollectionItem -> {
                        navigationItem.navigate(CollectionRoute((t as CollectionItem).target.id, true, false))
                    }
                    is PageItem -> {
                        navigationItem.navigate(ProductDetailRoute((t as PageItem).target.id, true))
                    }
                    is LinkItem -> {
                        navigationItem.navigate(OpenLinkEvent((t as LinkItem).link.value))
                    }
                    is MultiItem -> {
                        // A missing zip code or region is sent as "" instead of null.
                        val zipCode: String = (t as MultiItem).zipCode?.raw ?: ""
                        val region: String = (t as MultiItem).region?.raw ?: ""
                        navigationItem.navigate(
                            OfflineStores(
                                zipCode,
                                region,
                            ),
                        )
                    }
                }
            }
            // Opens the fulfillment's customer url only when it is present.
            24 -> {
                (this.arg2 as FulfillmentNode).customerUrl?.also { url ->
                    (this.arg1 as ActionHandler).navController.navigate(OpenLinkEvent(url.value))
                }
            }
            else -> {
                (this.arg1 as (Any?) -> Unit)(this.arg2)
            }
        }
        // Branches that do not return early end here, so invoke yields Unit for them.
        return Unit
    }

    /**
     * Unlike the first constructor, this one keeps the arguments in their given order.
     */
    constructor(kind: Int, arg1: Any?, arg2: Any?) {
        this.kind = kind
        this.arg1 = arg1
        this.arg2 = arg2
    }
}
