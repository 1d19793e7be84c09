/*
 * Takes one argument and dispatches on kind to a single behaviour, casting first, second and the
 * argument to the types that branch expects. Most branches fill a lazy list or grid scope with
 * header, row, footer or empty-state items from a screen state in first, usually with a
 * ScreenNavigator or callback in second. The rest update filter choices, copy request headers,
 * report autofill focus, register a back callback, place layout children, launch a result or
 * cancel a pending task. The caller must pair each kind with values of the matching types, or
 * invoke throws ClassCastException. Every branch returns Unit except kind 21.
 */
package app.checkout.ui

import android.content.Context
import android.graphics.Rect
import app.autofill.AndroidAutofillHost
import app.autofill.AutofillEntry
import app.autofill.AutofillHost
import app.back.BackDispatcher
import app.choices.FilterChoice
import app.common.CollectionHelpers
import app.common.HeaderListBlock
import app.content.RequestContent
import app.dispatch.HandlerDispatcher
import app.effects.DisposeCallbackResult
import app.entries.EntryListItems
import app.filter.AppendEntryLambda
import app.filter.FilterOption
import app.filter.FilterRowLambda
import app.filter.FilterState
import app.filter.ScreenCallback
import app.focus.FocusControl
import app.focus.FocusStatus
import app.handlers.BackPressCallback
import app.http.HeaderMap
import app.http.HeaderMapBuilder
import app.http.WebUrl
import app.info.InfoLinkSectionLambda
import app.info.InfoSectionLambda
import app.keyboard.DefaultKeyboardController
import app.keyboard.KeyboardController
import app.layout.LayoutChild
import app.layout.PlacingScope
import app.model.DetailState
import app.model.EntryListState
import app.model.InfoDetails
import app.model.ItemListState
import app.model.ListHeader
import app.model.ListScreenState
import app.model.PanelHeader
import app.model.RecordListState
import app.model.SavedListState
import app.model.SelectionEvent
import app.overview.OverviewItems
import app.pages.CollectionState
import app.pages.OverviewState
import app.pages.SectionPageState
import app.pages.TopicState
import app.picker.PickedItem
import app.request.RequestSpec
import app.results.ResultLauncher
import app.saved.SavedListItems
import app.state.MutableValue
import app.tasks.PendingTask
import app.ui.actions.ActionRowLambda
import app.ui.collections.CollectionItems
import app.checkout.ui2.TopicItems
import app.ui.compose.ComposableBlock
import app.ui.empty.EmptyStates
import app.ui.grid.GridListScope
import app.ui.items.ItemRowLambda
import app.ui.items.ItemTypeLambda
import app.ui.keys.IndexKeyLambda
import app.ui.list.ListScope
import app.ui.model.ScreenModel
import app.ui.navigation.NavigatorContentLambda
import app.ui.options.OptionKeyLambda
import app.ui.rows.RowKeyLambda
import app.ui.rows.SelectableRowLambda
import app.ui.sections.DetailFooters
import app.ui.sections.SectionContent
import app.ui.sections.SummaryFooters
import app.units.Position
import app.urls.UrlUtils
import app.viewmodel.StateScreenModel

/**
 * ScreenActions' kinds other than 5 and 11 (the sign-up password field's done key and the search field's search key,
 * built in ScreenActions.kt).
 * Shared single-argument callback; [kind] selects which behaviour runs and
 * [first] / [second] hold the values it captured.
 */
class ScreenActionsMerged(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : (Any?) -> Any? {

    /**
     * Builds kind 3, and the parameters swap places: the first argument is stored as second and
     * receives the selected name, and the second argument is stored as first and is set to true.
     */
    constructor(second: MutableValue, first: MutableValue) : this(3, first, second)

    /**
     * What p1 is depends on kind: a list or grid scope, an event, a list, a filter value, a header
     * builder, a request, a focus state, a placing scope or a Boolean; kinds 0, 21 and 24 ignore
     * it.
     */
    override fun invoke(p1: Any?): Any? {
        val arg = p1
        when (kind) {
            // Runs the screen model's callback before setting the flag in second to false, so the
            // callback runs while the flag is still true.
            0 -> {
                ((first as ScreenModel).callback as ScreenCallback).invoke()
                (second as MutableValue).setValue(false)
                return Unit
            }

            // The header goes in only when the state's options ask for one, but the summary footer
            // is always added after it, so a list here always has at least one item.
            1 -> {
                val scope = arg as ListScope
                if ((first as ListScreenState).options.showHeader) {
                    val header = SectionContent(second as ListHeader, 0)
                    ListScope.addItem(scope, null, ComposableBlock(-892511720, header, true), 3)
                }
                ListScope.addItem(scope, null, SummaryFooters.footer, 3)
                return Unit
            }

            // The same shape as kind 1, with a PanelHeader rendered through SectionContent kind 1
            // and the detail footer added last.
            2 -> {
                val scope = arg as ListScope
                if ((first as ListScreenState).options.showHeader) {
                    val header = SectionContent(second as PanelHeader, 1)
                    ListScope.addItem(scope, null, ComposableBlock(-1901515432, header, true), 3)
                }
                ListScope.addItem(scope, null, DetailFooters.footer, 3)
                return Unit
            }

            // The name is written before the flag, so anything reading the name once the flag
            // turns true sees the new selection.
            3 -> {
                val event = arg as SelectionEvent
                val name = event.item.entry.name
                (second as MutableValue).setValue(name)
                (first as MutableValue).setValue(true)
                return Unit
            }

            // An empty pick list does nothing. Otherwise first runs, and then only the first
            // picked item's text goes to second; with three picks, the other two are dropped.
            4 -> {
                val list = arg as List<*>
                if (!list.isEmpty()) {
                    (first as () -> Any?).invoke()
                    val text = (CollectionHelpers.firstElement(list) as PickedItem).source.asText()
                    (second as (String) -> Any?).invoke(text)
                }
                return Unit
            }

            // An empty entry list shows one empty-state item instead of rows. Otherwise there is
            // one row per item, and ItemTypeLambda kind 1 gives each row its content type.
            6 -> {
                val scope = arg as ListScope
                val state = first as EntryListState
                if (state.content.items.isEmpty()) {
                    ListScope.addItem(scope, null, EntryListItems.emptyState, 3)
                } else {
                    val items = state.content.items
                    val size = items.size
                    val typeLambda = ItemTypeLambda(1, items)
                    val rowLambda = ItemRowLambda(items, second as ScreenNavigator, 1)
                    scope.addItems(size, null, typeLambda, ComposableBlock(-632812321, rowLambda, true))
                }
                return Unit
            }

            // Builds a copy of the current FilterState (second) with the chosen option and hands
            // that copy to the callback in first; the state in second is not changed here.
            7 -> {
                val option = arg as FilterOption
                val updated = FilterState.copyOf(second as FilterState, null, option, 1)
                (first as (FilterState) -> Any?).invoke(updated)
                return Unit
            }

            // Lists every FilterOption value, not only a filtered subset, and gives each row the
            // callback from first and the current option from second.
            8 -> {
                val scope = arg as ListScope
                val options = FilterOption.allValues
                val count = options.count()
                val keyLambda = OptionKeyLambda(options, 12)
                val rowLambda = SelectableRowLambda(options, first as Function1<*, *>, second as FilterOption, 3)
                scope.addItems(count, null, keyLambda, ComposableBlock(-632812321, rowLambda, true))
                return Unit
            }

            // One row per element of the list in first. RowKeyLambda kind 3 gives the keys, and
            // FilterRowLambda builds the rows with the navigator.
            9 -> {
                val scope = arg as ListScope
                val list = first as List<*>
                val size = list.size
                val keyLambda = RowKeyLambda(list, 3)
                val rowLambda = FilterRowLambda(list, second as ScreenNavigator, 1)
                scope.addItems(size, null, keyLambda, ComposableBlock(-632812321, rowLambda, true))
                return Unit
            }

            // The header is always added before the rows. The rows come from the model's state,
            // which must be a DetailState, read along its result, page, body and section path.
            10 -> {
                val scope = arg as ListScope
                val model = first as StateScreenModel
                val header = SectionContent(model, 4)
                ListScope.addItem(scope, null, ComposableBlock(1704699525, header, true), 3)
                val items = (model.state as DetailState).result.data.page.body.section.list.items
                val size = items.size
                val typeLambda = ItemTypeLambda(10, items)
                val rowLambda = ItemRowLambda(items, second as ScreenNavigator, 2)
                scope.addItems(size, null, typeLambda, ComposableBlock(-632812321, rowLambda, true))
                return Unit
            }

            // Each section is added only when its field is non-null, and they always appear in
            // this order: summary, link, description, details, remarks, terms, footnote. For
            // example, details holding only a description and terms yield two items. The link-type
            // sections receive the Context from second.
            12 -> {
                val scope = arg as ListScope
                val details = first as InfoDetails
                if (details.summary != null) {
                    val section = InfoSectionLambda(details, 0)
                    ListScope.addItem(scope, null, ComposableBlock(10816157, section, true), 3)
                }
                val link = details.link
                val context = second as Context
                if (link != null) {
                    val section = InfoLinkSectionLambda(context, details)
                    ListScope.addItem(scope, null, ComposableBlock(1971571156, section, true), 3)
                }
                if (details.description != null) {
                    val section = InfoSectionLambda(details, 1)
                    ListScope.addItem(scope, null, ComposableBlock(-1181048555, section, true), 3)
                }
                if (details.details != null) {
                    val section = InfoLinkSectionLambda(details, context, 1)
                    ListScope.addItem(scope, null, ComposableBlock(-38700970, section, true), 3)
                }
                if (details.remarks != null) {
                    val section = InfoSectionLambda(details, 2)
                    ListScope.addItem(scope, null, ComposableBlock(1103646615, section, true), 3)
                }
                if (details.terms != null) {
                    val section = InfoLinkSectionLambda(details, context, 2)
                    ListScope.addItem(scope, null, ComposableBlock(-2048973096, section, true), 3)
                }
                if (details.footnote != null) {
                    val section = InfoLinkSectionLambda(details, context, 3)
                    ListScope.addItem(scope, null, ComposableBlock(-906625511, section, true), 3)
                }
                return Unit
            }

            // Every choice whose key matches the selection is removed first. For example, choices
            // keyed color and size, with a selection keyed color, leave only the size choice in
            // remaining before withElement combines it with the selection.
            13 -> {
                val selected = arg as FilterChoice
                val choices = second as List<*>
                val remaining = ArrayList<Any?>()
                for (choice in choices) {
                    // drop the entry that the selection replaces
                    if ((choice as FilterChoice).key != selected.key) {
                        remaining.add(choice)
                    }
                }
                val updated = CollectionHelpers.withElement(remaining, selected)
                (first as (Any?) -> Any?).invoke(updated)
                return Unit
            }

            // Builds the page in a fixed order: header, intro, optional banner, section content,
            // divider, navigator content, footer. Only the banner depends on the state.
            14 -> {
                val scope = arg as ListScope
                ListScope.addItem(scope, null, OverviewItems.headerItem, 3)
                ListScope.addItem(scope, null, OverviewItems.introItem, 3)
                val state = first as OverviewState
                val banner = state.banner
                val navigator = second as ScreenNavigator
                if (banner != null) {
                    val bannerSection = ScreenSectionLambda(19, navigator, banner)
                    ListScope.addItem(scope, null, ComposableBlock(294931536, bannerSection, true), 3)
                }
                val content = SectionContent(state, 11)
                ListScope.addItem(scope, null, ComposableBlock(1073996717, content, true), 3)
                ListScope.addItem(scope, null, OverviewItems.dividerItem, 3)
                val navigatorContent = NavigatorContentLambda(navigator, 6)
                ListScope.addItem(scope, null, ComposableBlock(-775765329, navigatorContent, true), 3)
                ListScope.addItem(scope, null, OverviewItems.footerItem, 3)
                return Unit
            }

            // The featured section and its spacer are added together or not at all. The heading
            // and the section content always follow.
            15 -> {
                val scope = arg as ListScope
                val state = first as CollectionState
                val featured = state.featured
                if (featured != null) {
                    val featuredSection = ScreenSectionLambda(23, second as ScreenNavigator, featured)
                    ListScope.addItem(scope, null, ComposableBlock(-912114811, featuredSection, true), 3)
                    ListScope.addItem(scope, null, CollectionItems.spacerItem, 3)
                }
                ListScope.addItem(scope, null, CollectionItems.headingItem, 3)
                val content = SectionContent(state, 12)
                ListScope.addItem(scope, null, ComposableBlock(-495149783, content, true), 3)
                return Unit
            }

            // Mirrors kind 15 for a TopicState, with ScreenSectionLambda kind 28 and the topic
            // page's spacer and heading items.
            16 -> {
                val scope = arg as ListScope
                val state = first as TopicState
                val featured = state.featured
                if (featured != null) {
                    val featuredSection = ScreenSectionLambda(28, second as ScreenNavigator, featured)
                    ListScope.addItem(scope, null, ComposableBlock(783008746, featuredSection, true), 3)
                    ListScope.addItem(scope, null, TopicItems.spacerItem, 3)
                }
                ListScope.addItem(scope, null, TopicItems.headingItem, 3)
                val content = SectionContent(state, 17)
                ListScope.addItem(scope, null, ComposableBlock(280709833, content, true), 3)
                return Unit
            }

            // Copies every entry of the header map in first into the builder, then the request
            // content's own headers. The content's entries are appended after the map's through
            // the same AppendEntryLambda kind.
            17 -> {
                val builder = arg as HeaderMapBuilder
                val headers = first as HeaderMap
                headers.forEachEntry(AppendEntryLambda(builder, 5))
                val contentHeaders = (second as RequestContent).headers()
                contentHeaders.forEachEntry(AppendEntryLambda(builder, 5))
                return Unit
            }

            // Same shape as kind 6, for the saved list's items, with the empty-state item taken
            // from SavedListItems.
            18 -> {
                val scope = arg as ListScope
                val saved = (first as SavedListState).saved
                if (saved.items.isEmpty()) {
                    ListScope.addItem(scope, null, SavedListItems.emptyState, 3)
                } else {
                    val items = saved.items
                    val size = items.size
                    val typeLambda = ItemTypeLambda(22, items)
                    val rowLambda = ItemRowLambda(items, second as ScreenNavigator, 7)
                    scope.addItems(size, null, typeLambda, ComposableBlock(-632812321, rowLambda, true))
                }
                return Unit
            }

            // Fills the request's headers from the list in second, then applies the WebUrl from
            // first to the request's URL.
            19 -> {
                val request = arg as RequestSpec
                val headerBlock = HeaderListBlock(second as List<*>, 20)
                headerBlock.invoke(request.headers)
                UrlUtils.applyUrl(request.url, first as WebUrl)
                return Unit
            }

            // Does nothing when no autofill host is present. On focus gain it reports the entry's
            // bounds rounded to whole pixels (left 10.4 becomes 10, right 99.6 becomes 100); on
            // focus loss it reports only the view and the id.
            20 -> {
                val focus = arg as FocusStatus
                val autofill = first as AutofillHost?
                if (autofill != null) {
                    val focused = focus.hasFocus()
                    val entry = second as AutofillEntry
                    val id = entry.id
                    if (focused) {
                        val host = autofill as AndroidAutofillHost
                        // The bounds must already be set before focus is gained; if they are still
                        // null, this throws with the message shown.
                        val bounds = entry.bounds
                            ?: throw IllegalStateException("requestAutofill called before onChildPositioned()")
                        val rect = Rect(
                            Math.round(bounds.left),
                            Math.round(bounds.top),
                            Math.round(bounds.right),
                            Math.round(bounds.bottom)
                        )
                        val view = host.view
                        host.manager.notifyViewEntered(view, id, rect)
                    } else {
                        val host = autofill as AndroidAutofillHost
                        val view = host.view
                        host.manager.notifyViewExited(view, id)
                    }
                }
                return Unit
            }

            // Registers the back callback with the dispatcher and returns a DisposeCallbackResult
            // that holds the same callback. This is the only branch whose result is not Unit.
            21 -> {
                val dispatcher = first as BackDispatcher
                val callback = second as BackPressCallback
                dispatcher.addCallback(callback)
                return DisposeCallbackResult(callback, 11)
            }

            // Places each child at the position with the same index in the array in second. That
            // array must be at least as long as the child list, or indexing throws.
            22 -> {
                val scope = arg as PlacingScope
                (first as ArrayList<*>).forEachIndexed { index, child ->
                    PlacingScope.placeAt(scope, child as LayoutChild, (second as Array<Position>)[index].packedValue)
                }
                return Unit
            }

            // Launches only when the argument is true. The launch input is computed by calling
            // second at that moment, not when this callback is built.
            23 -> {
                if (arg as Boolean) {
                    val input = (second as () -> Any?).invoke()
                    (first as ResultLauncher).launch(input)
                }
                return Unit
            }

            // Removes the pending task in second from the dispatcher's handler and ignores the
            // argument.
            24 -> {
                (first as HandlerDispatcher).handler.removeCallbacks(second as PendingTask)
                return Unit
            }

            // Adds nothing when the section page has not loaded. The screen model itself goes to
            // each selectable row along with the callback in second.
            25 -> {
                val scope = arg as ListScope
                val model = first as ScreenModel
                val page = ((model as StateScreenModel).state as SectionPageState).page
                if (page != null) {
                    val items = page.sections.items
                    val size = items.size
                    val keyLambda = IndexKeyLambda(4, items)
                    val rowLambda = SelectableRowLambda(items, second as Function1<*, *>, model, 7)
                    scope.addItems(size, null, keyLambda, ComposableBlock(-632812321, rowLambda, true))
                }
                return Unit
            }

            // An empty record list shows the records' empty state. Otherwise there is one row per
            // record, keyed by IndexKeyLambda kind 6.
            26 -> {
                val scope = arg as ListScope
                val state = first as RecordListState
                if (state.content.items.isEmpty()) {
                    ListScope.addItem(scope, null, EmptyStates.recordsEmpty, 3)
                } else {
                    val items = state.content.items
                    val size = items.size
                    val keyLambda = IndexKeyLambda(6, items)
                    val rowLambda = ItemRowLambda(items, second as ScreenNavigator, 11)
                    scope.addItems(size, null, keyLambda, ComposableBlock(-632812321, rowLambda, true))
                }
                return Unit
            }

            // Like kind 26, but the rows come from ActionRowLambda, and each row receives the
            // no-argument function in second rather than a navigator.
            27 -> {
                val scope = arg as ListScope
                val state = first as ItemListState
                if (state.content.items.isEmpty()) {
                    ListScope.addItem(scope, null, EmptyStates.itemsEmpty, 3)
                } else {
                    val items = state.content.items
                    val size = items.size
                    val keyLambda = IndexKeyLambda(7, items)
                    val rowLambda = ActionRowLambda(3, items, second as Function0<*>)
                    scope.addItems(size, null, keyLambda, ComposableBlock(-632812321, rowLambda, true))
                }
                return Unit
            }

            else -> {
                // Any kind not matched above reaches this branch, which treats the argument as a
                // grid scope and adds one cell per element of the list in first.
                val grid = arg as GridListScope
                val list = first as ArrayList<*>
                val size = list.size
                val keyLambda = IndexKeyLambda(8, list)
                val rowLambda = ItemRowLambda(list, second as ScreenNavigator, 12)
                grid.addItems(size, null, null, keyLambda, ComposableBlock(699646206, rowLambda, true))
                return Unit
            }
        }
    }
}
