/*
 * Bundles many small, unrelated actions into one zero-argument function object: `kind` selects a
 * branch, and `owner` and `argument` are cast to whatever that branch needs. Most branches handle
 * taps: they record a tracking event on the ScreenHost's tracker and navigate its navController to
 * a route built from the tapped item, or open a link through an ACTION_VIEW intent. Other branches
 * compute values: cases 26 and 25 apply and roll back optimistic cache records and return changed
 * field keys, and cases 16, 15, 9, 8 and 4 build serialization descriptors or name tables. Case 2
 * navigates up, either by popping the back stack or by relaunching the task for deep links. The
 * object holds no state beyond its three constructor values.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.actions

import events.TapResourcePageBlock as ActionEvent
import events.TapDesignBlock as ViewEvent

import collections.EnumDescriptorBuilder

import descriptors.ElementDescriptor
import descriptors.EnumKind
import descriptors.ObjectKind
import descriptors.SealedKind
import descriptors.elementAnnotations
import descriptors.elementCount
import descriptors.elementName
import descriptors.kind

import app.model.NoticeItem

import generated.EnumValuesDescriptor
import generated.EnumValuesSerializer
import generated.GeneratedDescriptor

import helpers.BundleFactory

import hierarchy.SealedDescriptorBuilder
import hierarchy.SealedSerializer

import json.JsonAlternativeNames
import kotlinx.serialization.json.Json as JsonFormat
import json.NamingPolicy
import json.names
import json.serialNameFor

import links.DeepLinkRequest

import mapping.NameMaps

import model.ArticleCard
import model.BrandBanner
import model.BrandCard
import model.CampaignBanner
import model.CouponBanner
import model.LinkCard
import model.NewsItem
import model.PlainCard
import model.ProductCard
import model.PromotionItem
import model.SearchBanner
import model.ShopCard

import nav.DeepLinkDestination
import nav.Destination
import nav.DestinationGraph
import nav.NavigationController
import nav.d
import nav.matchDeepLink
import nav.parentGraph
import nav.previousBackStackEntry
import nav.savedState
import nav.withDefaultArguments

import normalized.CacheStore

import optimistic.RecordJournal

import options.NumberOption
import options.TextOption

import product.ProductHolder

import app.ui.list.ProductQueryCondition

import records.CacheRecord

import results.RemovalResult

import routes.ArticleRoute
import routes.BrandRoute
import routes.CampaignRoute
import routes.CouponRoute
import app.navigation2.OpenLinkEvent as LinkRoute
import routes.NoticeRoute
import app.navigation2.ShowMessageEvent as ProductRoute
import routes.SearchRoute
import routes.ShopRoute

import app.action.ActionHandler as ScreenHost

import selection.PageSelector
import selection.PageViewModel

import runtime.MutableValue

import support.Descriptors

import validation.Ids

import app.ui3.WebViewState as BackNavigationState
import app.ui3.WebContentState as WebViewHolder

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView

import androidx.lifecycle.viewModelScope

import com.google.firebase.messaging.d
import com.google.firebase.messaging.s_2

import java.util.UUID

import kotlinx.coroutines.launch

/**
 * The three values have no fixed types, so a value of the wrong type for the chosen kind fails
 * with ClassCastException at its cast inside invoke.
 */
class DispatchFunction(
    val kind: Int,
    val owner: Any?,
    val argument: Any?,

): () -> Any? {
    /**
     * Action branches return Unit, and the others return a computed key set, name array, name map
     * or descriptor. Any kind not listed, including negative numbers, falls through to the
     * search-banner branch at the end.
     */
    override fun invoke(): Any? {
        return when (kind) {
            28 -> {
                with(owner as ScreenHost) {
                    // The tracking event is sent before navigation, so it is recorded even if
                    // navigate throws; banners use ViewEvent, while the card branches use
                    // ActionEvent.
                    tracker.track(ViewEvent((argument as BrandBanner).trackingLabel))
                    // The two flags match those passed by the brand-card branch, case 12.
                    navController.navigate(BrandRoute((argument as BrandBanner).brand.id, true, false))
                }
                Unit
            }
            27 -> {
                // The news item's link is opened by whatever activity handles ACTION_VIEW for that
                // URI, and argument must be a Context that can start activities.
                val intent =
                    Intent(Intent.ACTION_VIEW, Uri.parse((owner as NewsItem).body.link.url))
                (argument as Context).startActivity(intent, null)
                Unit
            }
            26 -> {
                // Each record is applied as an optimistic layer. The first record for a key starts
                // a journal, and later ones merge into that journal's current value and are
                // appended to its history. The result is a Set, so a key changed by several
                // records appears once.
                val cache = (owner as CacheStore).optimisticCache()
                val records = argument as ArrayList<CacheRecord>
                val changedKeys = ArrayList<String>()
                for (record in records) {
                    val journal = cache.journals[record.key]
                    val keys: Set<String>
                    if (journal == null) {
                        cache.journals[record.key] = RecordJournal(record)
                        // A record that starts a new journal reports all of its field keys as
                        // changed.
                        keys = record.fieldKeys()
                    } else {
                        // mergeWith returns the merged record together with the keys the merge
                        // changed, and only those keys are reported, not every field of the
                        // record.
                        val (merged, mergedKeys) = journal.current.mergeWith(record)
                        keys = mergedKeys
                        journal.current = merged
                        // The raw record is kept in history, not the merged one, so case 25 can
                        // replay the remaining updates after dropping one.
                        journal.history.add(record)
                    }
                    changedKeys.addAll(keys)
                }
                changedKeys.toSet()
            }
            25 -> {
                // Rolls back the update carrying the given mutation id in every journal and
                // returns the qualified field keys whose values changed. The LinkedHashSet keeps
                // them in the order they were found.
                val cache = (owner as CacheStore).optimisticCache()
                val mutationId = argument as UUID
                val changedKeys = LinkedHashSet<String>()
                val iterator = cache.journals.entries.iterator()
                while (iterator.hasNext()) {
                    val journal = iterator.next().value
                    val history = journal.history
                    // Only the first update with this id in a journal's history is dropped on each
                    // call.
                    val index = history.indexOfFirst { mutationId == it.mutationId }
                    val result = if (index == -1) {
                        RemovalResult(emptySet(), false)
                    } else if (history.size == 1) {
                        RemovalResult(journal.current.fieldKeys(), true)
                    } else {
                        // Drop the update and merge the remaining ones again from the first
                        val previous = journal.current
                        history.removeAt(index)
                        var merged: CacheRecord? = null
                        // Merging restarts at the first update in the history. For example,
                        // with history [a, b, c] and b removed, the new current value is a merged
                        // with c.
                        for (position in 0 until history.size) {
                            val record = history[position]
                            // The changed keys from mergeWith are discarded here, because they are
                            // worked out below by comparing the old current value with the new
                            // one.
                            merged = if (merged == null) record else merged.mergeWith(record).first
                        }
                        // The history held at least two entries before the removal, so at least
                        // one remains and merged cannot be null.
                        val current = merged!!
                        journal.current = current
                        // Fails only if the remaining history merges into a record whose key
                        // differs from the one it replaces.
                        check(previous.key == current.key) {
                            "Cannot compute changed keys on record with different keys: '" + previous.key +
                                "' - '" + current.key + "'"
                        }
                        val previousKeys = previous.fields.keys
                        val currentKeys = current.fields.keys
                        val commonKeys = previousKeys.intersect(currentKeys)
                        // This collects keys present on one side only. For example, previous
                        // fields {a, b} and current fields {b, c} give common {b} and
                        // addedOrRemoved {a, c}.
                        val addedOrRemoved = (previousKeys - commonKeys) + (currentKeys - commonKeys)
                        // A common key counts only when its value differs, compared with equals.
                        val modified = commonKeys.filter { previous.fields[it] != current.fields[it] }
                        // Each field name is prefixed with the record key and a dot. For example,
                        // key "User:1" and field "name" give "User:1.name".
                        RemovalResult((addedOrRemoved + modified).map { previous.key + "." + it }.toSet(), false)
                    }
                    changedKeys.addAll(result.changedKeys)
                    if (result.removed) {
                        // The removal goes through the iterator because the journal map is being
                        // walked at the same time.
                        iterator.remove()
                    }
                }
                changedKeys
            }
            24 -> {
                // Same as case 27, for a promotion item's link.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse((owner as PromotionItem).content.link.url))
                (argument as Context).startActivity(intent, null)
                Unit
            }
            23 -> {
                // The string must be a decimal integer, or toInt throws NumberFormatException
                // before anything is selected.
                val index = (argument as String).toInt()
                val viewModel = owner as PageViewModel
                // select runs in a coroutine on the view model's scope, so invoke returns before
                // the selection finishes, and the work is cancelled if the view model is cleared.
                viewModel.viewModelScope.launch { viewModel.select(index) }
                Unit
            }
            // Passes the string to the owner callback unchanged.
            22 -> {
                (owner as (String) -> Unit).invoke(argument as String)
                Unit
            }
            // Passes the text option's value, which may be null, to the owner callback.
            21 -> {
                (owner as (String?) -> Unit).invoke((argument as TextOption).value)
                Unit
            }
            20 -> {
                with(owner as ScreenHost) {
                    navController.navigate(NoticeRoute((argument as NoticeItem).noticeId))
                }
                Unit
            }
            19 -> {
                // Same parsing rule as case 23, but here the selection runs directly on the
                // caller's thread.
                val index = (argument as String).toInt()
                with(owner as PageSelector) {
                    // The pending value is reset to null before the page at index is selected.
                    pending.set(null)
                    select(index)
                }
                Unit
            }
            18 -> {
                with(owner as ScreenHost) {
                    navController.navigate(CouponRoute((argument as CouponBanner).couponId))
                }
                Unit
            }
            17 -> {
                with(owner as ScreenHost) {
                    navController.navigate(CampaignRoute((argument as CampaignBanner).campaignId))
                }
                Unit
            }
            16 -> with(owner as ElementDescriptor) {
                // Builds one serial name per element, in element order, by applying the naming
                // policy to each element name; a descriptor with no elements gives an empty array.
                Array(elementCount()) { index -> (argument as NamingPolicy).serialNameFor(this, elementName(index)) }
            }
            15 -> {
                // Maps every accepted element name, alternative names included, to its element index
                val map = LinkedHashMap<String, Int>()
                val json = argument as JsonFormat
                val descriptor = owner as ElementDescriptor
                // Names are lowercased only for enum descriptors, and only when the format decodes
                // enums case-insensitively.
                val ignoreCase = json.configuration.decodeEnumsCaseInsensitive && descriptor.kind() == EnumKind
                val namingPolicy = NameMaps.namingPolicyOf(descriptor, json)
                for (index in 0 until descriptor.elementCount()) {
                    // Alternative names come from at most one JsonAlternativeNames annotation.
                    // singleOrNull gives null both when there is none and when there are several,
                    // and then no alternatives are added for that element.
                    descriptor.elementAnnotations(index).filterIsInstance<JsonAlternativeNames>().singleOrNull()
                        ?.names()?.forEach { alternative ->
                            val name = if (ignoreCase) alternative.lowercase() else alternative
                            NameMaps.putUniqueName(map, descriptor, name, index)
                        }
                    // Without case-insensitivity or a naming policy, the element's own name is
                    // left out of the map and only its alternatives are stored.
                    val name = when {
                        ignoreCase -> descriptor.elementName(index).lowercase()
                        namingPolicy != null -> namingPolicy.serialNameFor(descriptor, descriptor.elementName(index))
                        else -> null
                    }
                    if (name != null) {
                        NameMaps.putUniqueName(map, descriptor, name, index)
                    }
                }
                // An empty result is returned as emptyMap() instead of the empty LinkedHashMap.
                if (map.isEmpty()) emptyMap<String, Int>() else map
            }
            14 -> {
                    val tracker = (owner as ScreenHost).tracker
                    // This branch only tracks the tap and does not navigate.
                    tracker.track(ActionEvent((argument as PlainCard).trackingLabel))
                    Unit
            }
            13 -> with(owner as ScreenHost) {
                // The id is checked before navigating or tracking, so if Ids.check throws, neither
                // happens.
                Ids.check((argument as ProductCard).product.id)
                navController.navigate(ProductRoute((argument as ProductCard).product.id))
                tracker.track(ActionEvent((argument as ProductCard).trackingLabel))
                Unit
            }
            12 -> with(owner as ScreenHost) {
                // Card branches navigate first and track afterwards, the reverse of the banner
                // branches.
                navController.navigate(BrandRoute((argument as BrandCard).brand.id, true, false))
                tracker.track(ActionEvent((argument as BrandCard).trackingLabel))
                Unit
            }
            11 -> with(owner as ScreenHost) {
                // ShopRoute takes the shop id and a single flag set to true.
                navController.navigate(ShopRoute((argument as ShopCard).shop.id, true))
                tracker.track(ActionEvent((argument as ShopCard).trackingLabel))
                Unit
            }
            10 -> with(argument as ScreenHost) {
                // In this branch the card is owner and the host is argument.
                Ids.check((owner as ArticleCard).articleId)
                navController.navigate(ArticleRoute((owner as ArticleCard).articleId, 6))
                tracker.track(ActionEvent((owner as ArticleCard).trackingLabel))
                Unit
            }
            // Builds an object-kind descriptor named by owner, with an empty ElementDescriptor
            // array, and passes an EnumDescriptorBuilder over the serializer to Descriptors.build.
            9 -> Descriptors.build(
                owner as String,
                ObjectKind,
                emptyArray<ElementDescriptor>(),
                EnumDescriptorBuilder(argument as EnumValuesSerializer, 5)
            )
            8 -> {
                val serializer = owner as EnumValuesSerializer
                // The serializer's overridden descriptor is used when present. Otherwise a new
                // descriptor takes the given serial name and one element per value, named by
                // Enum.name, in the order of serializer.values.
                var descriptor: GeneratedDescriptor? = serializer.overriddenDescriptor as EnumValuesDescriptor?
                if (descriptor == null) {
                    val values = serializer.values as Array<Enum<*>>
                    descriptor = EnumValuesDescriptor(argument as String, values.size)
                    for (value in values) {
                        descriptor.addElement(value.name, false)
                    }
                }
                descriptor
            }
            7 -> {
                // Goes back only when the state reports back history; if the holder has no WebView
                // yet, the safe call skips the step.
                if ((owner as BackNavigationState).canGoBack.value as Boolean) {
                    ((argument as WebViewHolder).webView.value as WebView?)?.goBack()
                }
                Unit
            }
            6 -> {
                // The condition is encoded with the default Json configuration, and the receiving
                // screen reads it under the key "productQueryCondition".
                val encoded = JsonFormat.Default.encodeToString(
                    ProductQueryCondition.serializer(),
                    owner as ProductQueryCondition
                )
                // Without a previous back stack entry nothing is handed back, but popBackStack
                // still runs.
                with(argument as ScreenHost) {
                    // Hand the condition back to the previous screen, then leave this one
                    navController.previousBackStackEntry()?.savedState()?.d(encoded, "productQueryCondition")
                    navController.popBackStack()
                }
                Unit
            }
            // Same forwarding as case 21, for a numeric option whose value may be null.
            5 -> {
                (owner as (Int?) -> Unit).invoke((argument as NumberOption).value)
                Unit
            }
            // Same as case 9, but builds a sealed-kind descriptor through SealedDescriptorBuilder.
            4 -> Descriptors.build(
                owner as String,
                SealedKind,
                emptyArray<ElementDescriptor>(),
                SealedDescriptorBuilder(argument as SealedSerializer, 0)
            )
            3 -> {
                // Navigates by the id of the product held by argument, without tracking.
                with(owner as ScreenHost) {
                    navController.navigate(
                        ProductRoute((argument as ProductHolder).product().id())
                    )
                }
                Unit
            }
            2 -> {
                // The whole branch does nothing unless the flag is true.
                if ((owner as MutableValue<Boolean>).value) {
                    with(argument as NavigationController) {
                        // With more than one destination on the back stack a plain pop is enough;
                        // the task is relaunched only when the current destination is the sole
                        // entry.
                        if (destinationCountOnBackStack() == 1) {
                            val activity = this.activity
                            val deepLinkIds =
                                activity?.intent?.extras?.getIntArray("android-support-nav:controller:deepLinkIds")
                            if (deepLinkIds == null) {
                                // Not started from an explicit deep link: relaunch the task up to the
                                // nearest parent graph whose start destination is not the current one
                                val parent = currentDestination()!!
                                var node: DestinationGraph? = parent.parentGraph
                                var connectedDeepLinkId = parent.id
                                // Walks upward from the current destination, and
                                // connectedDeepLinkId is always the id of the child just left. A
                                // parent whose start destination is that child is skipped.
                                // Example: the current destination 5 sits in graph A, which starts
                                // at 5, and A sits in graph B, which starts at 7. A is skipped and
                                // B is the target. If no parent qualifies, the loop ends without
                                // relaunching or popping.
                                while (node != null) {
                                    if (node.startDestinationId != connectedDeepLinkId) {
                                        // Pass the launching intent and its deep link arguments on
                                        val deepLinkExtras = Bundle().apply {
                                            // Arguments are passed on only when the activity was
                                            // launched with a data URI. They are the arguments
                                            // matched against the root graph, merged through the
                                            // matched destination's withDefaultArguments.
                                            if (activity != null && activity.intent != null && activity.intent.data != null) {
                                                putParcelable(
                                                    "android-support-nav:controller:deepLinkIntent",
                                                    activity.intent
                                                )
                                                val rootGraph = rootGraphOf(graphNode)
                                                rootGraph.matchDeepLink(DeepLinkRequest(activity.intent), true, rootGraph)
                                                    ?.also { result ->
                                                        result.matchingArgs?.let { matchingArgs ->
                                                            putAll(result.destination.withDefaultArguments(matchingArgs))
                                                        }
                                                    }
                                            }
                                        }
                                        val builder = s_2(this)
                                        builder.e.clear()
                                        // The relaunch target is the qualifying graph alone, with
                                        // no arguments.
                                        builder.e.add(DeepLinkDestination(node.id, null))
                                        if (builder.d != null) {
                                            builder.P()
                                        }
                                        builder.c.putExtra("android-support-nav:controller:deepLinkExtras", deepLinkExtras)
                                        builder.m().d()
                                        // The current activity finishes after the relaunch, and
                                        // break stops the walk at the first qualifying parent.
                                        activity?.finish()
                                        break
                                    }
                                    connectedDeepLinkId = node.id
                                    node = node.parentGraph
                                }
                            } else if (deepLinkHandled) {
                                // Started from an explicit deep link: relaunch the task up to the
                                // parent of the deep link's last destination
                                val intent = activity!!.intent
                                // This branch is reached only when the ids array was read from
                                // this activity's intent extras, so activity and extras are both
                                // non-null here.
                                val extras = intent.extras!!
                                val deeplinkIds =
                                    extras.getIntArray("android-support-nav:controller:deepLinkIds")!!.toMutableList()
                                val deeplinkArgs =
                                    extras.getParcelableArrayList<Bundle>("android-support-nav:controller:deepLinkArgs")
                                // The last id is the destination the deep link opened, and
                                // removing it and its argument leaves the path above it. For
                                // example, ids [1, 4, 9] become [1, 4], with match id 9.
                                var deepLinkMatchId = deeplinkIds.removeLast()
                                deeplinkArgs?.removeLast()
                                // A deep link with a single id has no parent to relaunch, so
                                // nothing happens.
                                if (deeplinkIds.isNotEmpty()) {
                                    val destination =
                                        NavigationController.findDestination(deepLinkMatchId, graph(), false)
                                    if (destination is DestinationGraph) {
                                        // If the match is a graph, its start destinations are
                                        // followed down until a non-graph destination, or a start
                                        // id that cannot be found, ends the sequence.
                                        deepLinkMatchId = generateSequence<Destination>(destination) { current ->
                                            (current as? DestinationGraph)?.let { graph ->
                                                NavigationController.findDestination(graph.startDestinationId, graph, false)
                                            }
                                        }.last().id
                                    }
                                    // The task is relaunched only while the current destination is
                                    // still the deep link's target; otherwise nothing happens.
                                    if (deepLinkMatchId == currentDestination()?.id) {
                                        val builder = s_2(this)
                                        val deepLinkExtras: Bundle = BundleFactory.create(
                                            "android-support-nav:controller:deepLinkIntent" to intent
                                        )
                                        // Earlier deep link extras from the intent are copied over
                                        // the new bundle, so their entries replace any entry with
                                        // the same key.
                                        extras.getBundle("android-support-nav:controller:deepLinkExtras")
                                            ?.let { content ->
                                                deepLinkExtras.putAll(content)
                                            }
                                        builder.c.putExtra("android-support-nav:controller:deepLinkExtras", deepLinkExtras)
                                        deeplinkIds.forEachIndexed { index, deeplinkId ->
                                            val arg =
                                                if (deeplinkArgs != null) {
                                                    // Arguments pair with ids by position, and both
                                                    // lists were trimmed by their last entry, so the
                                                    // indexes stay aligned.
                                                    deeplinkArgs[index]
                                                } else {
                                                    null
                                                }
                                            builder.e.add(DeepLinkDestination(deeplinkId, arg))
                                            if (builder.d != null) {
                                                builder.P()
                                            }
                                        }
                                        builder.m().d()
                                        activity.finish()
                                    }
                                }
                            }
                        } else {
                            // Several entries are on the back stack, so going up is a plain pop.
                            popBackStack()
                        }
                    }
                }
                Unit
            }
            1 -> {
                with(owner as ScreenHost) {
                    // Navigates to the card's link, without tracking.
                    navController.navigate(LinkRoute((argument as LinkCard).link))
                }
                Unit
            }
            0 -> {
                // The flag is set to true only while the string is still null; once the string has
                // a value, the flag is left untouched.
                if ((owner as MutableValue<String?>).value == null) {
                    (argument as MutableValue<Boolean>).value = true
                }
                Unit
            }
            else -> with(owner as ScreenHost) {
                // The search banner tracks first, like the other banners.
                tracker.track(ViewEvent((argument as SearchBanner).trackingLabel))
                // A missing keyword or category becomes an empty string, so SearchRoute never
                // receives null.
                val keyword = (argument as SearchBanner).keyword?.value ?: ""
                val category = (argument as SearchBanner).category?.value ?: ""
                navController.navigate(SearchRoute(keyword, category))
                Unit
            }
        }
    }
}
