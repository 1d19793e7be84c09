/*
 * Packs many unrelated callbacks into one Function1 that picks its behaviour from caseIndex and
 * reads three captured values whose types depend on that case. Most cases cast the argument to a
 * scope, hand it an item count, a helper such as ErrorListener or ListItemGetter and a content
 * lambda built from the captured data, then return Unit. Others record a cart-removal event, turn
 * search input into navigation, toggle a filter, set the page-switch navigation options, attach a
 * lifecycle observer for a player, or substitute a captured value into an incoming spec. Every
 * branch casts its captured values, so values that do not match the case make the call throw.
 */
package app.ui.screens

import M3.F_2
import M3.M_2
import M3.Q_2
import M3.b0_2
import app.action.ActionHandler
import app.ui.screens.ItemListAction as ErrorListener
import androidx.media3.exoplayer.ExoPlayer
import cart.ItemDataSource
import common.FilterUtils
import app.util.PriceFormatter as ProductPrice
import app.ui.lambda.ScreenContentLambda
import app.ui.content.ContentRenderer
import app.cache.CacheStorage
import effects.ExoPlayerEffect
import events.RemoveFromCart as RemoveFromCartEvent3
import app.cart.ContentLambda
import app.cart.ListItemGetter
import app.state.LoadedState as ItemHolder
import app.model.CardItem
import app.model.GroupItem
import model.ListingResponse
import app.model.NoteItem
import app.model.OrderItem
import app.model.PageItemData
import app.model.ProductItem
import app.model.RecordItem
import app.model.TagItem
import app.model.TaskItem
import app.model.UserItem
import app.mypage.MyPageComposeLambda
import app.navigation2.SearchResult
import observers.ListenerAdapter
import product.ApplicantAdapter
import routing.ConfigLambda
import app.ui.list.BooleanFilter
import app.ui.list.ItemContentLambda
import app.ui.list.ProductQueryCondition as ListState
import search.ListStateLambda
import sections.Section
import sections.SectionPlaceholder
import store.StoreEmptyItem
import app.storefront3.Collection2
import app.snap.SnapListLoader as GridFooterState
import app.snap.SnapListState as GridSection
import app.storefront3.ProductData
import storefront.ProductEdge
import app.storefront3.ProductNode
import app.storefront3.ProductsData
import z0.E_2
import z0.U_2
import z0.*
import M3.*
import z0.setValue
import z0.getValue
import app.mypage.e0
import app.mypage.f0
import e0.a
import e0.b
import e0.k
import e0.m
import f0.l
import u4.b
import u4.c
import androidx.lifecycle.a
import androidx.lifecycle.getLifecycle

/**
 * The primary constructor takes the captured values in third, second, first order, and the
 * secondary constructors forward into it so that each value lands in the field of the same name,
 * except in the case 19 constructor.
 */
class ScreenContentBuilder(
    thirdArg: Any?,
    secondArg: Any?,
    firstArg: Any?,
    caseIndex: Int,
) : Function1<Any?, Any?> {
    /**
     * The meaning of each field depends on caseIndex; in case 1, for example, secondArg is the
     * ActionHandler whose analytics records the event, thirdArg the ItemDataSource being removed
     * and firstArg the Function0 run afterwards.
     */
    val thirdArg: Any?
    val secondArg: Any?
    val firstArg: Any?
    val caseIndex: Int

    /**
     * Passes its arguments through unchanged, and only the declared types differ; cases 0 and 11
     * read firstArg as CacheStorage.
     */
    constructor(firstArg: CacheStorage, secondArg: ActionHandler, thirdArg: Any?, caseIndex: Int) : this(
        thirdArg,
        secondArg,
        firstArg,
        caseIndex,
    ) {
    }

    /**
     * Fixes caseIndex at 19 and reorders the arguments: the first page becomes thirdArg, the
     * handler secondArg and the second page firstArg, so case 19 compares the first page's id
     * against the second's.
     */
    constructor(firstArg: PageItemData, secondArg: PageItemData, thirdArg: ActionHandler) : this(
        firstArg,
        thirdArg,
        secondArg,
        19,
    ) {
    }

    /**
     * Same order as the primary constructor, with the handler widened to Any?.
     */
    constructor(thirdArg: Any?, secondArg: ActionHandler, firstArg: Any?, caseIndex: Int) : this(
        thirdArg,
        secondArg as Any?,
        firstArg,
        caseIndex,
    ) {
    }

    init {
        this.thirdArg = thirdArg
        this.secondArg = secondArg
        this.firstArg = firstArg
        this.caseIndex = caseIndex
    }

    /**
     * Returns Unit for the list and action cases and the ExoPlayerEffect built in case 21. The
     * last branch returns the spec, possibly replaced: a u4.e_2 spec is rebuilt with thirdArg when
     * that is non-null, while a u4.d_2 spec keeps its result and takes secondArg when the result's
     * c is an H4.m_2, otherwise firstArg, again only when non-null.
     */
    override operator fun invoke(p1: Any?): Any? =
        when (caseIndex) {
            // The header entry and the header content built from the handler and cache come first.
            // The list header and the sized call with ErrorListener(0, list) and LazyItemRenderer
            // follow only for a non-empty list, so an empty list leaves just the two leading
            // calls.
            0 -> { val outerCfg = p1 as e0.f_2; e0.f_2.l(outerCfg, null, ItemLambda.header, 3); val actionHandler = secondArg as ActionHandler; val cache = firstArg as CacheStorage; val headerContent = MyPageLazyContent(actionHandler, cache); e0.f_2.l(outerCfg, null, H0.e_2(895911028, headerContent, true), 3); val listPage = thirdArg as ArrayList<*>; if (!listPage.isEmpty()) { e0.f_2.l(outerCfg, null, ItemLambda.listHeader, 3); val pageSize = listPage.size; val contentType = ErrorListener(0, listPage); val renderer = LazyItemRenderer(listPage, actionHandler, 0); outerCfg.m(pageSize, null, contentType, H0.e_2(-632812321, renderer, true)) }; Unit }
            // Parses the price string twice, once for the amount as Double and once for the
            // currency code, and tracks the event before calling firstArg, so if parsing or
            // tracking throws the callback never runs; the Collection2 argument is only cast.
            1 -> { p1 as Collection2; val tracker = (secondArg as ActionHandler).analytics; val removalPayload = thirdArg as ItemDataSource; val itemId = removalPayload.product().id(); val itemName = removalPayload.product().getTitle(); val itemImg = removalPayload.product().imageUrl(); val itemQty = removalPayload.product().variant(); val priceAmt = ProductPrice.parse(removalPayload.price()).amount.toDouble(); val currCode = ProductPrice.parse(removalPayload.price()).currency.code; tracker.track(RemoveFromCartEvent3(itemId, itemName, itemImg, itemQty, priceAmt, currCode)); (firstArg as Function0<*>).invoke(); Unit }
            // Builds the rows from the section's content items, with ListItemGetter kind 2 and
            // ListStateLambda kind 0 over the same list, then adds a trailing entry whose
            // MyPageComposeLambda receives the section, the GridFooterState and the handler.
            2 -> { val columnScope = p1 as f0.h_2; val attrs = thirdArg as GridSection; val items = attrs.content.items; val itemCount = items.size; val loadData = ListItemGetter(items, 2); val actionHandler = secondArg as ActionHandler; val recycledChip = ListStateLambda(items, actionHandler, 0); columnScope.l(itemCount, null, null, loadData, H0.e_2(699646206, recycledChip, true)); val recycler = firstArg as GridFooterState; val instance = MyPageComposeLambda(attrs, recycler, actionHandler, 3); f0.h_2.k(columnScope, null, H0.e_2(-1350675765, instance, true), 7); Unit }
            // Cases 3 to 6 share this shape and differ only in the item type and the kinds passed:
            // ErrorListener kinds 4 to 7 and ItemContentLambda kinds 0 to 3, each over the item's
            // entries, the item, the selection callback and the captured list.
            3 -> { val renderScope = p1 as e0.f_2; val input = thirdArg as ProductItem; val entries = input.entries; val pageSize = entries.size; val loadData = ErrorListener(4, entries); val onSelect = secondArg as Function1<*, *>; val feedMetaCache = firstArg as List<*>; val jobCallback = ItemContentLambda(entries, input, onSelect, feedMetaCache, 0); renderScope.m(pageSize, null, loadData, H0.e_2(-632812321, jobCallback, true)); Unit }
            4 -> { val renderScope = p1 as e0.f_2; val item = thirdArg as OrderItem; val entries = item.entries; val pageSize = entries.size; val loadData = ErrorListener(5, entries); val onSelect = secondArg as Function1<*, *>; val callback = firstArg as List<*>; val jobCallback = ItemContentLambda(entries, item, onSelect, callback, 1); renderScope.m(pageSize, null, loadData, H0.e_2(-632812321, jobCallback, true)); Unit }
            5 -> { val rowConfig = p1 as e0.f_2; val rowData = thirdArg as UserItem; val entries = rowData.entries; val pageSize = entries.size; val loadData = ErrorListener(6, entries); val onSelect = secondArg as Function1<*, *>; val mediaRecyclerHolder = firstArg as List<*>; val jobCallback = ItemContentLambda(entries, rowData, onSelect, mediaRecyclerHolder, 2); rowConfig.m(pageSize, null, loadData, H0.e_2(-632812321, jobCallback, true)); Unit }
            6 -> { val cellSize = p1 as e0.f_2; val cellData = thirdArg as GroupItem; val selectionSet = cellData.entries; val pageSize = selectionSet.size; val loadData = ErrorListener(7, selectionSet); val onSelect = secondArg as Function1<*, *>; val groupedResults = firstArg as List<*>; val jobCallback = ItemContentLambda(selectionSet, cellData, onSelect, groupedResults, 3); cellSize.m(pageSize, null, loadData, H0.e_2(-632812321, jobCallback, true)); Unit }
            // Acts only when the group list is empty; each ASCII space becomes an ideographic
            // space U+3000, so "red shoes" is stored with U+3000 between the words, and the value
            // read back from the state goes to SearchResult with the default query condition.
            7 -> { val term = p1 as String; val groups = thirdArg as List<*>; if (groups.isEmpty()) { val query = term.replace(' ', '\u3000'); val dataRef = firstArg as U_2<Any?>; dataRef.setValue(query); val action = secondArg as ActionHandler; val value = dataRef.getValue() as String; M_2.p(action.navController, SearchResult(value, ListState.DEFAULT), null, 6) }; Unit }
            // Each section gets a sticky header; its index is recorded before the header item is added.
            8 -> { val sizeRef = p1 as e0.f_2; for (section in thirdArg as ArrayList<Section>) { val headerLambda = H0.e_2(1196408001, ScreenContentLambda(section, 5), true); var headerIndexes = sizeRef.b; if (headerIndexes == null) { headerIndexes = ArrayList(); sizeRef.b = headerIndexes }; headerIndexes.add(sizeRef.a.b); sizeRef.k(null, null, headerLambda); val dataItems = section.items; val dataPageSize = dataItems.size; val loadItem = ListItemGetter(dataItems, 4); val footerState = secondArg as Set<*>; val callback = firstArg as Function1<*, *>; val rendererData = ContentLambda(dataItems, footerState, callback, 5); sizeRef.m(dataPageSize, null, loadItem, H0.e_2(-1091073711, rendererData, true)); e0.f_2.l(sizeRef, null, SectionPlaceholder.divider, 3) }; e0.f_2.l(sizeRef, null, SectionPlaceholder.footer, 3); Unit }
            // Reads the page items through the nested response path: an empty page adds only the
            // StoreEmptyItem entry, otherwise the count goes out with ErrorListener kind 11 and a
            // ContentLambda holding the handler and title text.
            9 -> { val cellSize = p1 as e0.f_2; val nestedItems = ((firstArg as ItemHolder).data as ListingResponse).result.data.owner.collection.page.items; if (nestedItems.isEmpty()) { e0.f_2.l(cellSize, null, StoreEmptyItem.empty, 3) } else { val itemCount = nestedItems.size; val loadTitle = ErrorListener(11, nestedItems); val handler = secondArg as ActionHandler; val titleText = thirdArg as String; val itemContent = ContentLambda(nestedItems, handler, titleText, 6); cellSize.m(itemCount, null, loadTitle, H0.e_2(-632812321, itemContent, true)) }; Unit }
            // The count comes from the node's product items, while ContentRenderer kind 2 receives
            // the whole node together with secondArg and firstArg.
            10 -> { val columnSizeRef = p1 as e0.f_2; val entries = thirdArg as ProductNode; val entryCount = entries.products.items.size; val scope = firstArg as te.c_2; val previousState = secondArg as h0.d_2; val loadData = ContentRenderer(previousState, entries, scope, 2); e0.f_2.n(columnSizeRef, entryCount, H0.e_2(197857427, loadData, true)); Unit }
            // firstArg must be both a CacheStorage and an ItemHolder whose data is ProductsData;
            // its page items feed the rows, and the same cache, the ProductEdge and the handler go
            // into the ApplicantAdapter for the trailing entry.
            11 -> { val scope = p1 as f0.h_2; val feedMetaCache = firstArg as CacheStorage; val page = ((feedMetaCache as ItemHolder).data as ProductsData).page.items; val offset = page.size; val recycledChip = ListItemGetter(page, 5); val listState = secondArg as ActionHandler; val removalCallback = ListStateLambda(page, listState, 2); scope.l(offset, null, null, recycledChip, H0.e_2(699646206, removalCallback, true)); val product = thirdArg as ProductEdge; val footer = ApplicantAdapter(feedMetaCache, product, listState); f0.h_2.k(scope, null, H0.e_2(-440152418, footer, true), 7); Unit }
            // Checked passes the result of FilterUtils.withFilter to onChange and unchecked the
            // result of withoutFilter, both computed from the captured ListState and
            // BooleanFilter.
            12 -> { val checked = p1 as Boolean; val activeFilters = secondArg as ListState; val filter = firstArg as BooleanFilter; val filteredState = if (checked) { FilterUtils.withFilter(activeFilters, filter) } else { FilterUtils.withoutFilter(activeFilters, filter) }; val onChange = thirdArg as Function1<Any?, *>; onChange.invoke(filteredState); Unit }
            // Cases 13 to 15, 17 and 18 share this shape: ErrorListener kinds 23 to 27 and
            // ItemContentLambda kinds 5 to 9, with the query condition and change callback in
            // place of the selection callback and captured list of cases 3 to 6.
            13 -> { val sectionScope = p1 as e0.f_2; val hostRef = thirdArg as RecordItem; val messages = hostRef.entries; val pageSize = messages.size; val loadData = ErrorListener(23, messages); val filters = secondArg as ListState; val onChange = firstArg as Function1<*, *>; val jobCallback = ItemContentLambda(messages, hostRef, filters, onChange, 5); sectionScope.m(pageSize, null, loadData, H0.e_2(-632812321, jobCallback, true)); Unit }
            14 -> { val contentBlock = p1 as e0.f_2; val itemSize = thirdArg as CardItem; val allMessages = itemSize.entries; val pageNum = allMessages.size; val loadData = ErrorListener(24, allMessages); val filters = secondArg as ListState; val onChange = firstArg as Function1<*, *>; val jobCallback = ItemContentLambda(allMessages, itemSize, filters, onChange, 6); contentBlock.m(pageNum, null, loadData, H0.e_2(-632812321, jobCallback, true)); Unit }
            15 -> { val columnData = p1 as e0.f_2; val inputItem = thirdArg as TagItem; val inputList = inputItem.entries; val width = inputList.size; val loadData = ErrorListener(25, inputList); val filters = secondArg as ListState; val onChange = firstArg as Function1<*, *>; val jobCallback = ItemContentLambda(inputList, inputItem, filters, onChange, 7); columnData.m(width, null, loadData, H0.e_2(-632812321, jobCallback, true)); Unit }
            // Like case 7, but it runs unconditionally and passes the captured query condition
            // instead of the default, so the current filters go with the new search term.
            16 -> { val inputText = p1 as String; val payload = inputText.replace(' ', '\u3000'); val searchItem = firstArg as U_2<Any?>; searchItem.setValue(payload); val handler = secondArg as ActionHandler; val value = searchItem.getValue() as String; val filters = thirdArg as ListState; M_2.p(handler.navController, SearchResult(value, filters), null, 6); Unit }
            17 -> { val bottomContainer = p1 as e0.f_2; val bindingResult = thirdArg as NoteItem; val messageList = bindingResult.entries; val labelCount = messageList.size; val loadData = ErrorListener(26, messageList); val filters = secondArg as ListState; val onChange = firstArg as Function1<*, *>; val jobCallback = ItemContentLambda(messageList, bindingResult, filters, onChange, 8); bottomContainer.m(labelCount, null, loadData, H0.e_2(-632812321, jobCallback, true)); Unit }
            18 -> { val eventScope = p1 as e0.f_2; val mixedArgs = thirdArg as TaskItem; val receiverItems = mixedArgs.entries; val messageCount = receiverItems.size; val loadData = ErrorListener(27, receiverItems); val filters = secondArg as ListState; val onChange = firstArg as Function1<*, *>; val jobCallback = ItemContentLambda(receiverItems, mixedArgs, filters, onChange, 9); eventScope.m(messageCount, null, loadData, H0.e_2(-632812321, jobCallback, true)); Unit }
            // Switching to another page pops back to the graph's start destination.
            19 -> { val navScope = p1 as Q_2; navScope.b = true; if ((thirdArg as PageItemData).id != (firstArg as PageItemData).id) { val graph = (secondArg as ActionHandler).navController.i(); val startId = (ke.o_2.o(ke.l_2.g(M3.b_2.v, graph)) as F_2).f; val popUpConfig = ConfigLambda(19); navScope.d = startId; val popUpBuilder = b0_2(); popUpConfig.invoke(popUpBuilder); navScope.e = popUpBuilder.a; navScope.c = true }; Unit }
            // Same as case 10, but counts the data's related items and uses ContentRenderer kind
            // 5.
            20 -> { val innerScope = p1 as e0.f_2; val previousSchedule = thirdArg as ProductData; val studyCount = previousSchedule.related.items.size; val scope = firstArg as te.c_2; val state = secondArg as h0.d_2; val loadData = ContentRenderer(state, previousSchedule, scope, 5); e0.f_2.n(innerScope, studyCount, H0.e_2(-290243811, loadData, true)); Unit }
            // Adds the observer wrapping the secondArg state to the lifecycle before building the
            // effect, which receives that same observer and the player; the E_2 argument is only
            // cast.
            21 -> { p1 as E_2; val onPlay = secondArg as U_2<Any?>; val observer = ListenerAdapter(onPlay, 2); val lifecycleSource = thirdArg as androidx.lifecycle.u_2; lifecycleSource.getLifecycle().a(observer); val player = firstArg as ExoPlayer; ExoPlayerEffect(lifecycleSource, observer, player, 3) }
            else -> { var spec = p1 as u4.g_2?; if (spec is u4.e_2) { val painter = thirdArg as X0.b_2?; if (painter != null) { spec = u4.e_2(painter) } } else if (spec is u4.d_2) { val result = spec.b; if (result.c is H4.m_2) { val painter = secondArg as X0.b_2?; if (painter != null) { spec = u4.d_2(painter, result) } } else { val painter = firstArg as X0.b_2?; if (painter != null) { spec = u4.d_2(painter, result) } } }; spec }
        }
}
