/*
 * Builds the content for one of several screens, chosen by an integer kind. Kinds 0, 1, 2 and 6
 * add rows to a lazy list, kind 4 fills a grid, kinds 3 and 5 launch a refresh task, and any other
 * kind creates a WebView. Each of the four constructors stores its arguments in the same six
 * untyped slots, but in a different order. invoke casts each slot back to the type its branch
 * expects. If an object is built with one slot layout but given a kind whose branch reads another,
 * it fails with a ClassCastException when invoked.
 */
package app.mypage

import app.action.ActionHandler
import app.cache.CacheStorage
import callbacks.PolicyCallbacks
import catalog.CatalogEntry
import app.model.CatalogState
import app.di.AccountRepository as Repository
import detail.DetailRefreshTask
import form.FormFieldContent
import form.FormItems
import gallery.GridItemContent
import gallery.GridItems
import header.HeaderState
import app.state.ActionRunner
import app.state.LoadedState as ItemHolder
import app.ui.lambda.ScreenContentLambda
import list.ItemRowContent
import list.ListState
import model.AccountHeader
import model.AccountQueryData
import app.model.ActionState
import model.CartQueryData
import app.model.DetailState
import app.model.PolicyData
import model.ProductState
import app.customer.password.PasswordFormItemContent
import app.graphql.schema.PaymentMethodKind
import policy.PolicyDetailContent
import policy.PolicyItems
import policy.PolicyStatusContent
import product.ProductRefreshTask
import app.ui.screens.ItemListAction as ItemContentType
import app.ui.screens.lazyItemSlot as LazyItemRenderer
import storefront.CustomerDataAdapter
import time.Clocks
import app.checkout.ui.ScreenContent2
import app.checkout.ui.SwitchFunction1
import app.state.MessageState
import uistate.SelectionState
import app.ui3.BrowserWebViewClient
import app.ui3.WebContentState
import app.ui3.WebViewChromeClient
import android.content.Context
import android.webkit.WebView
import android.widget.FrameLayout
import app.ui.common.MyPageItems
import e0.m

/** Shared content lambda for lazy lists, the grid and the web view; [kind] selects the body. */
class ContentLambda : Function1<Any?, Any?> {

    /**
     * Kinds 0 through 6 each have their own branch. Any other value, including a negative one,
     * falls through to the WebView branch.
     */
    val kind: Int
    /**
     * The meaning of each slot depends on kind. For example, owner is read as a CacheStorage in
     * kinds 0, 2 and 6, as a String in kind 1, as a Repository in kinds 3 and 5, as a
     * List<CatalogEntry> in kind 4, and as a nullable view factory otherwise.
     */
    val owner: Any?
    val state: Any?
    val context: Any?
    val scope: Any?
    val options: Any?
    val callback: Any?

    constructor(owner: CacheStorage, state: HeaderState, productViewModel : ListState, lifecycleScope: SelectionState, containerToEdit: Function1<*,*>, badgeColor: te.c_2) {
        // Fixes kind 2. The parameters are not stored in their listed order: productViewModel goes
        // to context, lifecycleScope to options, containerToEdit to callback and badgeColor to
        // scope, which is the layout the kind 2 branch reads back.
        kind = 2
        this.owner = owner
        this.state = state
        this.context = productViewModel
        this.options = lifecycleScope
        this.callback = containerToEdit
        this.scope = badgeColor
    }

    /**
     * Fixes kind 6. disabledColor is later read as PolicyData, imageLoader as CustomerDataAdapter,
     * paddingValues as ActionState, innerPadding as ActionHandler, colors as PolicyCallbacks and
     * shape as CacheStorage.
     */
    constructor(disabledColor: PolicyData, imageLoader: CustomerDataAdapter, paddingValues: ActionState, innerPadding: ActionHandler, colors: PolicyCallbacks, shape: CacheStorage) {
        kind = 6
        this.context = disabledColor
        this.scope = imageLoader
        this.options = paddingValues
        this.state = innerPadding
        this.callback = colors
        this.owner = shape
    }

    /**
     * Takes kind from the last argument and fills owner, state, context, scope, options and
     * callback in that order. The caller must match the target branch; for kind 1, the first,
     * third and fifth arguments must be Strings and the second, fourth and sixth must be
     * functions.
     */
    constructor(initialPage: Any?, initialState: Any?, lifecycleScope: Any?, owner: Any?, lifecycleState: Any?, prefetchList: Any?, noOp: Int) {
        kind = noOp
        this.owner = initialPage
        this.state = initialState
        this.context = lifecycleScope
        this.scope = owner
        this.options = lifecycleState
        this.callback = prefetchList
    }

    /**
     * Matches the layout read by kinds 3 and 5: target lands in context and is cast to DetailState
     * for kind 3 or ProductState for kind 5, the two runners go to options and callback, and the
     * handler goes to state.
     */
    constructor(coroutineScope: te.c_2, repository: Repository, target: Any?, first: ActionRunner, second: ActionRunner, handler: ActionHandler, kind: Int) {
        this.kind = kind
        this.scope = coroutineScope
        this.owner = repository
        this.context = target
        this.options = first
        this.callback = second
        this.state = handler
    }

    /**
     * The type of input depends on kind: a list scope, a grid scope, a Boolean or a Context. Every
     * branch returns Unit except the last, which returns the WebView it created.
     */
    override fun invoke(input: Any?): Any? {
        when (kind) {
            // Account page rows, added in call order: two action rows, up to four link rows, two
            // scoped rows, another action row, a section, then the shared spacer and footer.
            0 -> {
                val lazyListScope = input as e0.f_2
                val handler = state as ActionHandler
                e0.f_2.l(lazyListScope, null, H0.e_2(-433560365, ActionRowContent(handler, 1), true), 3)
                val appContext = context as Context
                e0.f_2.l(lazyListScope, null, H0.e_2(347496522, ScreenContentLambda(appContext, 2), true), 3)
                val customBackContent = owner as CacheStorage
                // owner must be an ItemHolder whose value is AccountQueryData; otherwise this
                // chain of casts throws before any link row is added.
                val links = ((customBackContent as ItemHolder).value as AccountQueryData).data.account.profile.links
                val firstLink = links.firstLink
                // A null link adds no row, and each link keeps its fixed index. With only the
                // first and third links set, two rows are added, carrying indexes 0 and 2.
                if (firstLink != null) {
                    e0.f_2.l(lazyListScope, null, H0.e_2(-575602211, LinkRowContent(handler, firstLink, 0), true), 3)
                }
                val secondLink = links.secondLink
                if (secondLink != null) {
                    e0.f_2.l(lazyListScope, null, H0.e_2(1284235988, LinkRowContent(handler, secondLink, 1), true), 3)
                }
                val thirdLink = links.thirdLink
                if (thirdLink != null) {
                    e0.f_2.l(lazyListScope, null, H0.e_2(-755227499, LinkRowContent(handler, thirdLink, 2), true), 3)
                }
                val fourthLink = links.fourthLink
                if (fourthLink != null) {
                    e0.f_2.l(lazyListScope, null, H0.e_2(1500276310, LinkRowContent(handler, fourthLink, 3), true), 3)
                }
                val coroutineScope = scope as te.c_2
                val messageState = options as MessageState
                // Both scoped rows receive the same scope, handler and message state, but in a
                // different argument order.
                e0.f_2.l(lazyListScope, null, H0.e_2(-1691966965, ScopedRowContent(coroutineScope, handler, messageState), true), 3)
                e0.f_2.l(lazyListScope, null, H0.e_2(563536844, ScopedRowContent(handler, coroutineScope, messageState), true), 3)
                e0.f_2.l(lazyListScope, null, H0.e_2(-1475926643, ActionRowContent(handler, 0), true), 3)
                val header = callback as AccountHeader
                // Reuses the same CacheStorage that supplied the links, together with the header
                // read from callback.
                e0.f_2.l(lazyListScope, null, H0.e_2(779577166, SectionContent(customBackContent, handler, header, 0), true), 3)
                e0.f_2.l(lazyListScope, null, MyPageItems.spacer, 3)
                e0.f_2.l(lazyListScope, null, MyPageItems.footer, 3)
                return Unit
            }
            // Three form fields, each pairing a text with its own change callback under indexes 0,
            // 1 and 2, followed by the form footer.
            1 -> {
                val lazyListScope = input as e0.f_2
                val icon = this.owner as String
                val focusRequester = state as Function1<*, *>
                e0.f_2.l(lazyListScope, null, H0.e_2(1188231604, FormFieldContent(0, icon, focusRequester), true), 3)
                val secondText = context as String
                val onSecondChange = scope as Function1<*, *>
                e0.f_2.l(lazyListScope, null, H0.e_2(1943847325, FormFieldContent(1, secondText, onSecondChange), true), 3)
                val thirdText = options as String
                val onThirdChange = callback as Function1<*, *>
                e0.f_2.l(lazyListScope, null, H0.e_2(550913916, FormFieldContent(2, thirdText, onThirdChange), true), 3)
                e0.f_2.l(lazyListScope, null, FormItems.footer, 3)
                return Unit
            }
            // Cart list: one header row built from the header state and list state, then one row
            // per cart item.
            2 -> {
                val lazyListScope = input as e0.f_2
                val contents = this.state as HeaderState
                val productViewModel = this.context as ListState
                e0.f_2.l(lazyListScope, null, H0.e_2(8381093, ScreenContent2(5, contents, productViewModel), true), 3)
                // owner must be an ItemHolder holding CartQueryData; the rows come from its cart
                // section items.
                val itemsList = (((this.owner as CacheStorage) as ItemHolder).value as CartQueryData).data.cart.content.section.items
                val itemCount = itemsList.size
                val contentType = ItemContentType(8, itemsList)
                val bottomcontainerview = this.scope as te.c_2
                val lifecycleScope = this.options as SelectionState
                val callMoveTarget = this.callback as Function1<*, *>
                val rowContent = ItemRowContent(itemsList, lifecycleScope, productViewModel, callMoveTarget, bottomcontainerview)
                // Registers all itemCount rows in one call. An empty cart registers zero rows, but
                // the header row added above still appears.
                lazyListScope.m(itemCount, null, contentType, H0.e_2(-632812321, rowContent, true))
                return Unit
            }
            // The Boolean cast only checks the type; its value is not used. Each call launches a
            // new DetailRefreshTask on the scope, and nothing here prevents two tasks from running
            // at once.
            3 -> {
                input as Boolean
                val detailState = this.context as DetailState
                val firstRunner = this.options as ActionRunner
                val secondRunner = this.callback as ActionRunner
                val handler = this.state as ActionHandler
                val repository = this.owner as Repository
                val task = DetailRefreshTask(repository, detailState, firstRunner, secondRunner, handler, null)
                oe.F_2.u(this.scope as te.c_2, null, null, task, 3)
                return Unit
            }
            4 -> {
                // Catalog grid. Every cell gets a new SwitchFunction1 with its own number: 19 for
                // the header, 20 for the divider, 21 for each entry, and 22 and 23 for the two
                // action cells.
                val gridScope = input as f0.h_2
                val headerSpan = SwitchFunction1(19)
                val header = this.state as CatalogState
                val onSelect = this.context as Function1<*, *>
                val onOpen = this.scope as Function1<*, *>
                val headerContent = GridItemContent(header, onSelect, onOpen, 0)
                f0.h_2.k(gridScope, headerSpan, H0.e_2(-1500224424, headerContent, true), 5)
                f0.h_2.k(gridScope, SwitchFunction1(20), GridItems.divider, 5)
                // The cast to List is unchecked, so a list holding the wrong element type only
                // fails inside the loop below.
                val items = this.owner as List<CatalogEntry>
                // One cell per catalog entry, all sharing the same click callback. With an empty
                // list the grid still shows the header, divider, two action cells and footer.
                for (item in items) {
                    val itemSpan = SwitchFunction1(21)
                    val onItemClick = this.options as Function1<*, *>
                    val itemContent = ScreenContent2(13, onItemClick, item)
                    f0.h_2.k(gridScope, itemSpan, H0.e_2(-45080080, itemContent, true), 5)
                }
                val actionSpan = SwitchFunction1(22)
                val onAction = this.callback as Function1<*, *>
                // The two action cells share the header, the action callback and the open
                // callback; they differ only by index, 1 versus 2.
                val actionContent = GridItemContent(header, onAction, onOpen, 1)
                f0.h_2.k(gridScope, actionSpan, H0.e_2(-539086128, actionContent, true), 5)
                val secondActionSpan = SwitchFunction1(23)
                val secondActionContent = GridItemContent(header, onAction, onOpen, 2)
                f0.h_2.k(gridScope, secondActionSpan, H0.e_2(-863094511, secondActionContent, true), 5)
                // Unlike the other grid calls, the footer passes a null span and 7 rather than 5.
                f0.h_2.k(gridScope, null, GridItems.footer, 7)
                return Unit
            }
            5 -> {
                // Same flow as kind 3, but it builds a ProductRefreshTask from a ProductState. The
                // Boolean input is again only type-checked.
                input as Boolean
                val productState = this.context as ProductState
                val firstRunner = this.options as ActionRunner
                val secondRunner = this.callback as ActionRunner
                val handler = this.state as ActionHandler
                val repository = this.owner as Repository
                val task = ProductRefreshTask(repository, productState, firstRunner, secondRunner, handler, null)
                oe.F_2.u(this.scope as te.c_2, null, null, task, 3)
                return Unit
            }
            // Policy screen, built from PolicyData, the customer entries, the action state, the
            // handler and the policy callbacks.
            6 -> {
                val lazyListScope = input as e0.f_2
                val policyData = this.context as PolicyData
                // True only when the payment kind is OFFLINE_STORE. It gates the store item and is
                // also passed to the password form row.
                val isStoreFlow = policyData.paymentKind == PaymentMethodKind.OFFLINE_STORE
                // True while the current time is still before the due date.
                val isBeforeDue = Ae.r_2(Clocks.currentInstant("instant(...)")).compareTo(policyData.dueDate) < 0
                // The same entry list is checked here for emptiness and used again below for the
                // item rows.
                val variantAvailability = this.scope as CustomerDataAdapter
                val empty = variantAvailability.entries.items.isEmpty()
                val handler = this.state as ActionHandler
                val policyCallbacks = this.callback as PolicyCallbacks
                // The leading section appears only when at least one entry exists.
                if (!empty) {
                    e0.f_2.l(lazyListScope, null, H0.e_2(-1982784939, SectionContent(variantAvailability, handler, policyCallbacks, 12), true), 3)
                }
                e0.f_2.l(lazyListScope, null, PolicyItems.headerItem, 3)
                val statusContent = PolicyStatusContent(isBeforeDue, policyData)
                e0.f_2.l(lazyListScope, null, H0.e_2(-1659755015, statusContent, true), 3)
                // owner is cast only inside this check, so it is not read at all when showsStorage
                // is false.
                if (policyData.showsStorage) {
                    val customBackContent = this.owner as CacheStorage
                    e0.f_2.l(lazyListScope, null, H0.e_2(-1904131522, ScreenContentLambda(customBackContent, 9), true), 3)
                }
                e0.f_2.l(lazyListScope, null, PolicyItems.noticeItem, 3)
                e0.f_2.l(lazyListScope, null, PolicyItems.noticeFooterItem, 3)
                if (isStoreFlow) {
                    e0.f_2.l(lazyListScope, null, PolicyItems.storeItem, 3)
                }
                e0.f_2.l(lazyListScope, null, PolicyItems.detailsHeaderItem, 3)
                e0.f_2.l(lazyListScope, null, H0.e_2(-1689276299, PolicyDetailContent(variantAvailability, 0), true), 3)
                e0.f_2.l(lazyListScope, null, PolicyItems.detailsFooterItem, 3)
                val actionState = this.options as ActionState
                // The second detail row and its footer are added only when the action config is
                // enabled.
                if (actionState.config.enabled) {
                    e0.f_2.l(lazyListScope, null, H0.e_2(-1918892164, PolicyDetailContent(variantAvailability, 1), true), 3)
                    e0.f_2.l(lazyListScope, null, PolicyItems.extraDetailsFooterItem, 3)
                }
                e0.f_2.l(lazyListScope, null, H0.e_2(-1704036941, ScreenContent2(17, variantAvailability, actionState), true), 3)
                e0.f_2.l(lazyListScope, null, PolicyItems.optionsFooterItem, 3)
                e0.f_2.l(lazyListScope, null, PolicyItems.dividerItem, 3)
                e0.f_2.l(lazyListScope, null, H0.e_2(-484606473, PasswordFormItemContent(2, handler, policyCallbacks, variantAvailability, isStoreFlow), true), 3)
                e0.f_2.l(lazyListScope, null, PolicyItems.itemsHeaderItem, 3)
                // Same list as the emptiness check above. When it is empty, zero item rows are
                // registered, but the surrounding header and bottom items are still added.
                val cartMetadata = variantAvailability.entries.items
                val itemCount = cartMetadata.size
                val contentType = ItemContentType(15, cartMetadata)
                val itemRenderer = LazyItemRenderer(cartMetadata, handler, 5)
                // Uses the same key number as the cart branch's row call, with a different
                // content-type index and renderer.
                lazyListScope.m(itemCount, null, contentType, H0.e_2(-632812321, itemRenderer, true))
                e0.f_2.l(lazyListScope, null, PolicyItems.bottomItem, 3)
                return Unit
            }
            else -> {
                // WebView creation. The factory, configuration callback, layout params, state and
                // both clients come from the generic constructor's slots.
                val viewContext = input as Context
                val viewFactory = this.owner as Function1<Context, Any?>?
                // Fall back to a plain WebView when there is no factory or it returns null.
                val view = (viewFactory?.invoke(viewContext) as WebView?) ?: WebView(viewContext)
                (this.state as Function1<WebView, Any?>).invoke(view)
                // The configuration callback has already run at this point, so any chrome or web
                // view client it set is replaced by the two assignments below.
                view.layoutParams = this.context as FrameLayout.LayoutParams
                val webViewState = this.scope as WebContentState
                // A saved bundle is restored into the view when present; otherwise the view starts
                // without restored state.
                val savedBundle = webViewState.savedBundle
                if (savedBundle != null) {
                    view.restoreState(savedBundle)
                }
                view.webChromeClient = this.options as WebViewChromeClient
                view.webViewClient = this.callback as BrowserWebViewClient
                // The view is stored in the state's currentView as well as returned, and each call
                // replaces the previously stored view.
                webViewState.currentView.value = view
                return view
            }
        }
    }
}
