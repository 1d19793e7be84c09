/*
 * Composes the vendor product page and merges HTTP header lists. VendorPageContent follows the
 * same skip-or-compose pattern as the announcement page. It also reads owner and locale from the
 * ActionHandler's providers, builds a VendorQuery keyed by the vendor id, and passes both response
 * and query to the listing slot. mergeHeaders walks the cached headers first and then the network
 * headers. Cached end-to-end headers yield to network ones except for Content-Length,
 * Content-Encoding and Content-Type. isEndToEndHeader decides which names count as end-to-end.
 */
@file:JvmName("VendorHeaderUtils")
package app.ui6

import app.analytics.events.PageId as PageView
import builders.HeaderListBuilder
import app.ui5.NetworkClient as QueryStates
import http.HeaderList
import app.ui.lambdas.ComposableLambdas
import listing.VendorListing
import operation.OptionalAbsent
import app.navigation2.VendorArgs as VendorPageArgs
import queries.VendorQuery
import queries.locale
import queries.owner
import restart.RestartBlock
import runtime.ComposeOps
import runtime.MutableValue
import runtime.RememberSentinel
import runtime.StatePolicies
import runtime.UiComposer
import runtime.block
import runtime.endGroup
import runtime.isSkipping
import app.action.ActionHandler
import app.navigation.ScreenContent as TitleContent
import toolbar.ToolbarContent
import widgets.Scaffolds

@Suppress("UNCHECKED_CAST")
fun VendorPageContent(
    masterContext: ActionHandler,
    vendor: VendorPageArgs,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(1574725604)
    val dirty = if ((changed and 6) == 0) {
        (if (composer.changedInstance(masterContext)) 4 else 2) or changed
    } else {
        changed
    }
    // With both arguments unchanged, dirty becomes 2 or 16 = 18. Masked with 0x13 that equals 18,
    // so composition is skipped only if the composer also permits it.
    if (((if ((changed and 0x30) == 0) dirty or (if (composer.changed(vendor)) 32 else 16) else dirty) and 0x13) == 18 &&
        composer.isSkipping()
    ) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceGroup(385771325)
        var remembered = composer.rememberedValue()
        if (remembered === RememberSentinel.empty) {
            remembered = ComposeOps.mutableStateOf(false, StatePolicies.structural)
            composer.updateRememberedValue(remembered)
        }
        val pageViewed = remembered as MutableValue<Any?>
        composer.endGroup(false)
        // Marks the page view as seen on first composition.
        if (!(pageViewed.value as Boolean)) {
            val view = PageView.PRODUCT_VENDOR_PAGE
            pageViewed.value = true
        }
        // Owner and locale are read through the composer on every composition of the body, then
        // passed into the query.
        val owner = masterContext.ownerProvider.owner(composer)
        val locale = masterContext.localeProvider.locale(composer)
        // A vendor id of 42 gives the key "vendor:42".
        val vendorKey = "vendor:${vendor.id}"
        val query = VendorQuery(20, OptionalAbsent.instance, vendorKey, owner, locale)
        // The same query object is later handed to VendorListing, so the listing sees the exact
        // parameters the response came from.
        val response = QueryStates.rememberQuery(masterContext.catalogClient, query, false, null, composer, 0, 14)

        Scaffolds.scaffold(
            null,
            ComposableLambdas.composableLambda(-1514069592, TitleContent(17, vendor, masterContext), composer),
            ComposableLambdas.composableLambda(1332890857, ToolbarContent(masterContext, 27), composer),
            null, null, 0, 0L, 0L, null,
            ComposableLambdas.composableLambda(1176695347, VendorListing(response, masterContext, query), composer),
            composer, 805306800, 505,
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block keeps both arguments and the caller's changed bits to re-run this
        // function on its own.
        scope.block = RestartBlock(masterContext, vendor, changed, 27)
    }
}

/**
 * Combines cached headers with the headers of a network response. Warnings starting with "1" are
 * dropped from the cached headers, and cached end-to-end headers that the network response also
 * has are replaced by the network's. Content-Length, Content-Encoding and Content-Type are always
 * kept from the cached headers and never taken from the network response.
 *
 * @param headers1 The cached headers.
 * @param headers2 The headers of the network response.
 * @return A new headers instance with the combined headers.
 */
fun mergeHeaders(headers1: HeaderList, headers2: HeaderList): HeaderList {
    val builder = HeaderListBuilder(2, 0.toByte())
    for (i in 0 until headers1.size()) {
        val name = headers1.name(i)
        val value = headers1.value(i)
        if ("Warning".equals(name, ignoreCase = true) && value.startsWith("1")) {
            continue // Drop 100-level freshness warnings.
        }
        // A cached header is kept if it is one of the three content headers, is not end-to-end, or
        // is absent from the network list. For example, cached "Cache-Control: max-age=60" is
        // dropped when the network also sends Cache-Control. Cached "Connection: close" is kept
        // regardless. Because get checks only presence, every cached value of a name is dropped
        // once the network sends it.
        if ("Content-Length".equals(name, ignoreCase = true) ||
            "Content-Encoding".equals(name, ignoreCase = true) ||
            "Content-Type".equals(name, ignoreCase = true) ||
            !isEndToEndHeader(name) || headers2.get(name) == null
        ) {
            builder.add(name, value)
        }
    }
    // Only end-to-end network headers other than the three content headers are appended, and every
    // value of a repeated name is added. Hop-by-hop headers from the network are therefore never
    // carried over.
    for (i in 0 until headers2.size()) {
        val name = headers2.name(i)
        if (!"Content-Length".equals(name, ignoreCase = true) &&
            !"Content-Encoding".equals(name, ignoreCase = true) &&
            !"Content-Type".equals(name, ignoreCase = true) && isEndToEndHeader(name)
        ) {
            builder.add(name, headers2.value(i))
        }
    }
    return builder.build()
}

/**
 * Returns false only for these eight names, compared without case, and true for every other name,
 * including an empty one.
 */
fun isEndToEndHeader(headerName: String): Boolean {
    return (!"Connection".equals(headerName, ignoreCase = true) &&
            !"Keep-Alive".equals(headerName, ignoreCase = true) &&
            !"Proxy-Authenticate".equals(headerName, ignoreCase = true) &&
            !"Proxy-Authorization".equals(headerName, ignoreCase = true) &&
            !"TE".equals(headerName, ignoreCase = true) &&
            !"Trailers".equals(headerName, ignoreCase = true) &&
            !"Transfer-Encoding".equals(headerName, ignoreCase = true) &&
            !"Upgrade".equals(headerName, ignoreCase = true))
}
