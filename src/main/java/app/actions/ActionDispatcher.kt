/*
 * Runs one of many UI actions, chosen by an integer kind fixed at construction, against up to
 * three untyped arguments. Every call to invoke casts first, second and third to the types its
 * kind expects, so a mismatch surfaces only then, as a ClassCastException. Most kinds navigate
 * through the handler's navController and log a tap analytics event. Others update Compose state,
 * start Android intents, or read and write records in layered caches and return them. An instance
 * keeps no state of its own beyond the three references it was built with.
 */
package app.actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.core.content.FileProvider

import alert.AlertInfo
import events.TapDesignBlock as TapDesignBlockEvent
import app.logging.AppLog
import app.model.ActionState
import app.model.CouponNode
import app.model.DownloadItem
import app.model.ExternalLink
import app.model.ItemBanner
import app.model.LinkSource
import app.model.MobileAppDesignPageBlockCollectionProductsNode
import app.model.NotificationItem
import app.model.StoreArea
import app.model.UserProfile
import app.navigation2.AccountRoute.INSTANCE as AccountRoute
import app.navigation2.ErpAccountEvent.INSTANCE as ErpAccountEvent
import app.navigation2.FavoriteRoute
import app.navigation2.OfflineStoreAreas
import app.navigation2.OfflineStoreBrandsRoute.INSTANCE as OfflineStoreBrandsRoute
import app.navigation2.OfflineStores
import app.navigation2.OpenLinkEvent
import app.navigation2.SearchResult
import app.navigation2.ShopifyCustomerSignUpEvent.INSTANCE as ShopifyCustomerSignUpEvent
import app.navigation2.ShowDialogEvent
import app.navigation2.ShowErrorEvent
import app.navigation2.ShowMessageEvent
import app.product.ExternalUrl
import alert.AlertFilter as SolsaNoFilterParams
import app.storefront3.AccountInfo
import app.ui.list.ProductQueryCondition
import app.ui.list.SectionModel
import app.ui3.WebContentState
import cache.CacheEntry
import com.apollographql.apollo.cache.normalized.api.CacheHeaders
import cache.CacheLayer
import com.apollographql.apollo.cache.normalized.api.Record as CacheRecord
import app.cache.CacheHandle
import app.cache.clear
import customerlogin.ClearSessionCoroutine
import customerlogin.CookieCallback
import app.action.ActionHandler
import store.CacheHost
import text.Supplier
import app.graphql.schema.ExtraParams as DialogChoice

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

import java.io.File

/**
 * What each argument means depends on kind. Most kinds return Unit, kinds 12 to 14 return cache
 * results, and kind 21 returns a chooser Intent for the caller to launch.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
class ActionDispatcher private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : () -> Any? {

    /**
     * The marker value is discarded. It only gives this constructor a distinct signature.
     */
    constructor(kind: Int, first: Any?, second: Any?, third: Any?, marker: Boolean) : this(kind, first, second, third)

    /**
     * The parameters are reordered into the primary layout, so the handler passed here ends up as
     * second.
     */
    constructor(first: Any?, third: Any?, second: ActionHandler, kind: Int) : this(kind, first, second, third)

    /**
     * The first two positional parameters are swapped: the first value given becomes second and
     * the second becomes first.
     */
    constructor(second: Any?, first: Any?, third: Any?, kind: Int) : this(kind, first, second, third)

    /**
     * Here first must be a function, which kinds such as 0, 2, 9, 17 and 18 invoke as a callback.
     */
    constructor(second: Any?, third: Any?, first: () -> Any?, kind: Int) : this(kind, first, second, third)

    /** Kind 20 as the log-in prompt (app.ui6.TitleBar) builds it: the app's design, the handler and the context. */
    constructor(first: LinkSource, second: ActionHandler, third: Context, marker: Boolean) : this(20, first, second, third)

    /**
     * Any kind outside 0 to 23 takes the final else branch, which treats first as an ExternalLink.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Kind 0: third holds a Boolean state. True pops the back stack; false runs the
                // first callback instead, so exactly one of the two happens.
                if ((third as MutableState<*>).value as Boolean) {
                    (second as ActionHandler).navController.popBackStack()
                } else {
                    (first as () -> Any?).invoke()
                }
                Unit
            }
            1 -> {
                val handler = second as ActionHandler
                val condition = third as ProductQueryCondition
                val text = first as String
                // Kind 1: first is the dialog text and third the query condition passed along with
                // it.
                handler.navController.navigate(ShowDialogEvent(text, condition))
                Unit
            }
            2 -> {
                (second as (SectionModel) -> Any?).invoke(third as SectionModel)
                (first as () -> Any?).invoke()
                Unit
            }
            3 -> {
                val handler = second as ActionHandler
                val url = first as String
                // Kind 3: navigation happens first, then the tap is logged using the collection
                // node's analytics key.
                handler.navController.navigate(ShowErrorEvent(url))
                val analyticsKey = (third as MobileAppDesignPageBlockCollectionProductsNode).analyticsKey
                handler.analyticsHub.logCustom(TapDesignBlockEvent(analyticsKey))
                Unit
            }
            4 -> {
                val item = first as DownloadItem
                // Kind 4: the item's flag decides between an external VIEW intent and in-app
                // navigation, and the tap is logged either way.
                val opensExternally = item.opensExternally
                val handler = second as ActionHandler
                val url = item.link.url
                if (opensExternally) {
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                    (third as Context).startActivity(intent, null)
                } else {
                    handler.navController.navigate(OpenLinkEvent(url))
                }
                handler.analyticsHub.logCustom(TapDesignBlockEvent(item.analyticsKey))
                Unit
            }
            5 -> {
                val banner = third as ItemBanner
                val bannerKind = banner.kind
                val handler = second as ActionHandler
                val state = first as ActionState
                val navController = handler.navController
                val settings = state.settings
                // Kind 5: banner kinds 0 and 2 both route by settings mode, where mode 0 opens the
                // account route, mode 1 the ERP account, and mode 2 does nothing. The analytics
                // tap is logged after every banner kind, including the unknown one.
                when (bannerKind.ordinal) {
                    0 -> {
                        when (settings.mode.ordinal) {
                            0 -> navController.navigate(AccountRoute)
                            1 -> navController.navigate(ErpAccountEvent)
                            2 -> {
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    1 -> navController.navigate(FavoriteRoute(true))
                    2 -> {
                        when (settings.mode.ordinal) {
                            0 -> navController.navigate(AccountRoute)
                            1 -> navController.navigate(ErpAccountEvent)
                            2 -> {
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    // Empty store and area ids are passed here; kind 8 passes real ones.
                    3 -> navController.navigate(OfflineStores("", ""))
                    4 -> navController.navigate(OfflineStoreAreas(""))
                    5 -> navController.navigate(OfflineStoreBrandsRoute)
                    // Banner kind 6 only logs its raw value; no navigation takes place.
                    6 -> AppLog.log("unknown page banner kind " + bannerKind.value)
                    else -> throw NoWhenBranchMatchedException()
                }
                handler.analyticsHub.logCustom(TapDesignBlockEvent(banner.analyticsKey))
                Unit
            }
            6 -> {
                val handler = second as ActionHandler
                val url = first as String
                handler.navController.navigate(ShowErrorEvent(url))
                val analyticsKey = (third as UserProfile).analyticsKey
                handler.analyticsHub.logCustom(TapDesignBlockEvent(analyticsKey))
                Unit
            }
            7 -> {
                val message = (first as AccountInfo).message
                val handler = second as ActionHandler
                handler.navController.navigate(ShowErrorEvent(message))
                val analyticsKey = (third as NotificationItem).analyticsKey
                handler.analyticsHub.logCustom(TapDesignBlockEvent(analyticsKey))
                Unit
            }
            8 -> {
                val handler = second as ActionHandler
                // Kind 8: a null store id is replaced by an empty string before navigating with
                // the area's id.
                val storeId = (first as String?) ?: ""
                val areaId = (third as StoreArea).areaId
                handler.navController.navigate(OfflineStores(storeId, areaId))
                Unit
            }
            9 -> {
                val navController = (second as ActionHandler).navController
                // Kind 9: the message is read from the supplier at invoke time, not at
                // construction, and the first callback runs after navigating.
                val message = (third as Supplier).get()
                navController.navigate(ShowMessageEvent(message))
                (first as () -> Any?).invoke()
                Unit
            }
            10 -> {
                val link = second as ExternalUrl
                // Kind 10: either a browser VIEW intent is started, or the Boolean state is set to
                // true and no intent is started.
                if (link.openInBrowser) {
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(link.url))
                    (first as Context).startActivity(intent)
                } else {
                    (third as MutableState<Boolean>).value = true
                }
                Unit
            }
            11 -> {
                // Kind 11 acts only while the Boolean state is true. The alert's code is turned
                // into a string for buyingTickets and its message becomes storeId.
                if ((third as MutableState<*>).value as Boolean) {
                    val alert = first as AlertInfo
                    val params = SolsaNoFilterParams(buyingTickets = alert.code.toString(), storeId = alert.message)
                    (second as (SolsaNoFilterParams) -> Any?).invoke(params)
                }
                Unit
            }
            12 -> {
                val layer = second as CacheLayer
                val key = first as String
                val headers = third as CacheHeaders
                // Kind 12: the local layer is tried first. On a miss, the parent layer is loaded,
                // and any hit is copied into the local entries with this layer's expiry before
                // being returned. With no parent, or a parent miss, the result is null.
                var record = layer.find(key, headers)
                if (record == null) {
                    // Fall back to the parent cache and keep what it returns locally
                    val parent = layer.parent as CacheLayer?
                    if (parent != null) {
                        record = parent.load(key, headers)
                        if (record != null) {
                            layer.entries.put(key, CacheEntry(record, layer.expireAfterMillis))
                            return record
                        }
                    }
                    record = null
                }
                record
            }
            13 -> {
                val keys = second as Collection<String>
                val layer = first as CacheLayer
                val headers = third as CacheHeaders
                // Kind 13: for keys a, b and c where only a is local, b and c are asked of the
                // parent. If the parent returns b, then b is stored locally and the result is [a,
                // b], with local hits listed first. Duplicate keys collapse into one map entry.
                val loaded = keys.associateWith { layer.find(it, headers) }
                val missing = loaded.filterValues { it == null }.keys
                // Keys not found locally are looked up in the parent cache
                val fromParent = (layer.parent as CacheLayer?)?.findAll(missing, headers) ?: emptyList()
                for (record: CacheRecord in fromParent) {
                    layer.entries.put(record.key, CacheEntry(record, layer.expireAfterMillis))
                }
                loaded.values.filterNotNull() + fromParent
            }
            14 -> {
                val storage = (second as CacheHost).storage()
                val records = first as Collection<CacheRecord>
                val headers = third as CacheHeaders
                (storage.nextCache as CacheLayer?)?.merge(records, headers) ?: emptySet<String>()
            }
            15 -> {
                (third as MutableState<String>).value = ""
                (second as (ProductQueryCondition) -> Any?).invoke(ProductQueryCondition.DEFAULT)
                Unit
            }
            16 -> {
                val handler = second as ActionHandler
                // Kind 16: the state value must be a String, or the cast fails.
                val query = (third as MutableState<*>).value as String
                val condition = first as ProductQueryCondition
                handler.navController.navigate(SearchResult(query, condition))
                Unit
            }
            17 -> {
                // Kind 17: a null instant preselects the current moment. The picker is set before
                // the first callback runs.
                val instant = (third as Instant?) ?: Clock.System.now()
                (second as DatePickerState).selectedDateMillis = instant.toEpochMilliseconds()
                (first as () -> Any?).invoke()
                Unit
            }
            18 -> {
                // Kind 18: with no selected date the instant callback is skipped, but the first
                // callback still runs.
                val millis = (second as DatePickerState).selectedDateMillis
                if (millis != null) {
                    (third as (Instant) -> Any?).invoke(Instant.fromEpochMilliseconds(millis))
                }
                (first as () -> Any?).invoke()
                Unit
            }
            19 -> {
                (second as (DialogChoice) -> Any?).invoke(first as DialogChoice)
                (third as MutableState<Boolean>).value = false
                Unit
            }
            20 -> {
                val source = first as LinkSource
                // Kind 20: an empty URL leads to the customer sign-up screen instead of a browser
                // intent.
                if (source.link.url.length == 0) {
                    (second as ActionHandler).navController.navigate(ShopifyCustomerSignUpEvent)
                } else {
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(source.link.url))
                    (third as Context).startActivity(intent, null)
                }
                Unit
            }
            21 -> {
                val captureIntent = Intent("android.media.action.IMAGE_CAPTURE")
                // Kind 21: the supplier may return null. In that case no output URI is attached
                // and cameraPhotoUri is left unchanged.
                val file = (first as () -> Any?).invoke() as File?
                val context = second as Context
                val uriForFile = if (file != null) {
                    // The authority is the package name plus ".provider". FileProvider throws if
                    // no provider with that authority is configured for the file's location.
                    FileProvider.getUriForFile(context, context.packageName + ".provider", file)
                } else {
                    null
                }
                if (uriForFile != null) {
                    (third as WebContentState).cameraPhotoUri.value = uriForFile
                    captureIntent.putExtra("output", uriForFile)
                }
                val pickIntent = Intent("android.intent.action.GET_CONTENT")
                pickIntent.addCategory("android.intent.category.OPENABLE")
                pickIntent.type = "*/*"
                pickIntent.putExtra("android.intent.extra.MIME_TYPES", arrayOf("image/*", "video/*"))
                // The camera is only offered when an app can handle the capture intent
                val intents = if (captureIntent.resolveActivity(context.packageManager) != null) {
                    arrayOf(captureIntent)
                } else {
                    emptyArray<Intent>()
                }
                // The chooser wraps the picker as its main intent and lists the camera as an extra
                // initial option. It is returned, not started.
                val chooser = Intent("android.intent.action.CHOOSER")
                chooser.putExtra("android.intent.extra.INTENT", pickIntent)
                chooser.putExtra("android.intent.extra.TITLE", "\u30d5\u30a1\u30a4\u30eb\u3092\u9078\u629e")
                chooser.putExtra("android.intent.extra.INITIAL_INTENTS", intents)
                chooser
            }
            22 -> {
                // Kind 22: the coupon's redeem code is copied as plain annotated text, then the
                // first callback runs.
                val text = AnnotatedString((third as CouponNode).redeemCode)
                (second as ClipboardManager).setText(text)
                (first as () -> Any?).invoke()
                Unit
            }
            23 -> {
                val handler = second as ActionHandler
                (first as CoroutineScope).launch(block = ClearSessionCoroutine(handler))
                CookieManager.getInstance().removeAllCookies(CookieCallback())
                CacheHandle.of(handler.primaryClient).clear()
                CacheHandle.of(handler.secondaryClient).clear()
                val navController = handler.navController
                // Routing after sign-out uses the same mode mapping as kind 5, and mode 2 again
                // leaves the screen in place.
                when ((third as ActionState).settings.mode.ordinal) {
                    0 -> navController.navigate(AccountRoute)
                    1 -> navController.navigate(ErpAccountEvent)
                    2 -> {
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            else -> {
                // The else branch matches kind 20 but reads the URL from an ExternalLink: an empty
                // URL opens sign-up, anything else starts a VIEW intent.
                val url = (first as ExternalLink).url
                if (url.length == 0) {
                    (second as ActionHandler).navController.navigate(ShopifyCustomerSignUpEvent)
                } else {
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                    (third as Context).startActivity(intent, null)
                }
                Unit
            }
        }
    }
}
