/*
 * Draws one of fourteen Compose screen fragments (category tabs with a pager, a product detail
 * page, a reader sheet, an entry page, search filters, favorites grids, a cart, a noshi form and
 * several top bars) from a single Function2 that the runtime calls with a Composer and a changed
 * bitmask. Each constructor sets caseIndex and fills five untyped slots, which the chosen branch
 * of invoke casts back to the types it needs. Every branch may skip, then picks a path from its
 * states, emits layout nodes and closes each group it opened in reverse order. Callbacks and
 * effects live in remembered slots and are rebuilt only when a watched input changes.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.mypage

import runtime.end
import runtime.getSkipping
import runtime.currentCompositionLocalMap
import t1.copyStyle
import A1.current
import app.unit.toDp
import h0.getCurrentPage
import app.strings.CartStrings as Strings
import app.theme.AppColors as Palette
import android.content.Context
import android.content.res.Configuration
import d0.HorizontalAlignElement
import app.platform.CompositionLocals as AndroidCompositionLocals_androidKt
import app.action.ActionHandler
import app.cache.CacheStorage
import app.checkout.ui.NavigationAction as NavigateAction
import app.checkout.ui.StateSetterFunction1 as StateSetter
import app.filterui.FilterMapper as ValueMapper
import app.cart.CartEffect
import app.collection.LruCache
import app.components.Borders
import app.components.CartNotices
import app.components.CategoryTabs
import app.ui6.ErrorViews as Errors
import app.components.Galleries
import app.components.ReaderResults
import app.components.ReaderViews
import app.components.RemoteImages
import components.Scrolling
import app.components.SearchFields
import app.components.TextStyles
import appbar.BackIconContent as ClickContent
import app.composables.ContentGroup
import app.composables.GridContent
import app.composables.StateContent
import composition.GroupSteps as ComposerCalls
import kotlinx.coroutines.CoroutineScope
import app.detail.DetailEffect
import app.entry.EntryDeadline
import app.entry.EntrySections
import app.ui.screens.ScreenContentBuilder as FilterChange
import app.filterui.FilterMapper
import app.filterviews.FilterViews
import androidx.compose.ui.text.font.FontFamily.Resolver as FontFamilyResolver
import androidx.compose.ui.text.font.FontWeight
import app.gift.GiftAttributeKey
import app.callbacks.NoOpCallbacks as GiftCallbacks
import app.gift.GiftComposables
import app.giftwrap.GiftNavigate
import app.giftwrap.InputChanged
import androidx.compose.ui.graphics.Color
import S0.L_2 as Shapes
import androidx.compose.foundation.lazy.grid.GridCells.Fixed as FixedGridCells
import q0.a_2 as GroupCalls
import schema.KeyValueInput as AttributeInput
import app.graphql.type.CountryCode as CartInput
import app.graphql.type.LanguageCode as CartOptions
import androidx.compose.ui.text.intl.LocaleList
import M.d_2 as CompositeKeys
import app.ui.lambdas.ComposableLambdas
import d0.m_2 as Arrangement
import d0.r_2 as Boxes
import app.layout.ColumnScopeInstance
import d0.y as Columns
import androidx.compose.foundation.layout.PaddingValues
import d0.e_2 as Spacers
import androidx.compose.ui.layout.ContentScale
import v0.y as AppBars
import v0.P1_2 as Icons
import material.Buttons as MaterialComponents
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import v0.N4_2 as TabRows
import v0.c5_2 as Texts
import v0.i5_2 as TopAppBarDefaults
import v0.k5_2 as Typographies
import androidx.compose.material3.Typography
import app.storefront3.CartAttribute
import app.queries.CartNoshiQuery.Data as CartAttributesData
import app.storefront3.CartQuery.Data as CartData
import app.storefront3.CartNoshiUpdateMutation as CartLineUpdate
import app.model.EntryQueryData
import app.model.EntryResult
import app.model.EntryStatusData
import app.model.FavoriteProductVariants as FavoriteItems
import app.model.FavoriteProductVariants as FavoriteProducts
import app.model.ProductQueryData
import app.model.RankingTitle
import app.model.RelatedData
import app.model.RelatedProduct
import app.model.SearchTitle
import k1.j_2 as ComposeUiNode
import app.pagecount.PageCountLambda
import androidx.compose.foundation.pager.PagerState
import h0.I_2 as PagerStates
import app.platform.CompositionLocals
import app.product.PageContentLambda
import app.product.ProductFieldParts
import app.product.StateContentLambda
import app.product.TitleContentLambda
import app.query.AvailableFilter
import app.query.CartPageQueryData
import app.query.CategoryQueryData
import app.query.DetailConfigData
import app.query.EntryConfigData
import app.query.FavoriteGridData
import app.query.FavoriteListData
import app.model.ItemSource
import app.query.MetafieldFilter
import app.query.MyPageQueryData
import app.query.PriceRangeFilter
import app.query.ProductTypeFilter
import app.query.ProductVendorFilter
import app.query.ShopSettings as ScreenContentBuilder
import app.query.SearchFilterData
import app.query.TagFilter
import app.query.VariantOptionFilter
import app.actions.CartNoshiAction as NavIconLambda
import app.reader.ReaderController
import app.reader.ReaderResult
import app.state.InitialState as ErrorState
import app.state.ErrorState as FailureState
import app.state.LoadedState as ItemHolder
import app.state.IdleState as LoadingState
import app.callbacks.NoOpCallbacks as ResultCallbacks
import app.retry.RetryAction
import z0.d_2 as ComposeFunctions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import runtime.ScopeHolder as CompositionScopedCoroutineScopeCanceller
import runtime.AnyState as DerivedState
import runtime.AnyMutableValue as MutableState2
import runtime.StatePolicies as StatePolicy
import effects.RememberHelpers as Scopes
import app.ui.list.ProductQueryCondition as SearchFilterState
import app.search.TabsLambda
import app.product.ProductFieldParts as SearchFieldParts
import app.sections.DetailSections
import k0.e_2 as RoundedCornerShapes
import app.sheet.SheetAction
import app.storefront.PageTabs
import app.query.CategoryPageData as ProductPageData
import app.pelmeto.TabIndicatorRenderer as TabIndicatorLambda
import app.text.AnnotatedString
import app.text.hasStaleResolvedFonts
import app.text.maxIntrinsicWidth
import app.text.shr
import app.text.CacheTextLayoutInput
import androidx.compose.ui.text.MultiParagraph
import app.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import app.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.MultiParagraphIntrinsics
import kotlinx.datetime.Instant
import app.titles.TitleLambda
import androidx.compose.ui.Alignment
import L0.a_2 as ComposedModifier
import androidx.compose.ui.Modifier
import app.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import icons.AppIcons
import icons.emptyCart
import common.AppTheme
import app.widgets.CartSections
import app.widgets.ConstraintUtils
import app.ui6.ErrorViews
import app.widgets.IntSizes
import M.d_2 as KeyHashSetters
import app.ui5.R4 as LazyGrids
import app.ui5.I4_2 as LazyLists
import app.widgets.LoadingViews
import app.ui5.NetworkClient as Mutations
import ui.isRunning
import scoped.ScopeLaunchAction as LaunchMutation
import app.ui5.Z6 as NodeSetters
import app.ui5.U5_2 as Pagers
import app.widgets.TextOverflows
import v7.j5_2 as TextUnits
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * A composable lambda object whose behaviour is fixed when it is built. The constructor chosen
 * sets caseIndex and decides which object goes into stateOne, stateTwo, extraArg, handler and
 * callbacks. A caller must therefore use the constructor, or pass the caseIndex, whose slot layout
 * matches the branch it wants, because nothing checks the pairing until invoke casts the slots.
 */
class ComposeScreenLambda : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch taken by invoke. The values 0 to 12 each have their own branch; any other
     * value falls through to the else branch, which draws the favorites grid backed by
     * FavoriteGridData.
     */
    @JvmField
    val caseIndex: Int
    /**
     * extraArg, handler, stateOne, stateTwo and callbacks are shared untyped slots whose meaning
     * changes per branch. For example, extraArg is a CartInput in branch 1, a CoroutineScope in
     * branch 3 and a String label in branches 7 and 8. A slot holding the wrong type is only
     * noticed when invoke runs that branch and the cast throws ClassCastException.
     */
    @JvmField
    val extraArg: Any?
    @JvmField
    val handler: Any?

    @JvmField
    val stateOne: Any?
    @JvmField
    val stateTwo: Any?
    @JvmField
    val callbacks: Any?

    constructor(
        keyEvent: CacheStorage,
        stringArray: CacheStorage,
        productDetailViewModel: ActionHandler,
        voiceFeedback: String,
        onboarding: ItemSource,
        productListingState: CacheStorage,
    ) {
        // Slot layout for branch 6, the product detail renderer: two CacheStorage states for the
        // product query and the detail config, the ActionHandler, an ItemSource whose settings
        // switch the options and share sections, and a third CacheStorage that is read for related
        // products.
        caseIndex = 6
        this.stateOne = keyEvent
        this.stateTwo = stringArray
        this.callbacks = productDetailViewModel
        this.extraArg = onboarding
        this.handler = productListingState
    }

    /**
     * General layout with a caseIndex chosen by the caller. Its slot types fit branches 0, 1, 2,
     * 10, 11, 12 and the default branch, which all read stateOne as CacheStorage and callbacks as
     * ActionHandler and give the three Any? slots a meaning of their own.
     */
    constructor(
        productViewModel: CacheStorage,
        configuration: ActionHandler,
        state: Any?,
        navController: Any?,
        selectColors: Any?,
        caseIndex: Int,
    ) {
        this.caseIndex = caseIndex
        this.stateOne = productViewModel
        this.callbacks = configuration
        this.stateTwo = state
        this.extraArg = navController
        this.handler = selectColors
    }

    /**
     * Slot layout for branch 5, the category tab screen: the category state, the actions, a
     * ProductPageData listed when the tab bar is empty, a String handed to every tab title, and
     * the CoroutineScope passed to the tab row content.
     */
    constructor(
        configDescriptor: CacheStorage,
        configuration: ActionHandler,
        checkoutData: ProductPageData,
        tokenizationViewModel: String,
        selectColors: CoroutineScope,
    ) {
        caseIndex = 5
        this.stateOne = configDescriptor
        this.callbacks = configuration
        this.stateTwo = checkoutData
        this.handler = tokenizationViewModel
        this.extraArg = selectColors
    }

    /**
     * Slot layout for branch 3, the top bar with page tabs: the PageTabs, the PagerState they
     * drive, the actions, the back callback kept in handler, and the scope given to the tab
     * content.
     */
    constructor(
        shopSettings: PageTabs,
        content: PagerState,
        checkoutViewModel: ActionHandler,
        navController: Function0<Any?>,
        selectColors: CoroutineScope,
    ) {
        caseIndex = 3
        this.stateOne = shopSettings
        this.stateTwo = content
        this.callbacks = checkoutViewModel
        this.handler = navController
        this.extraArg = selectColors
    }

    /**
     * Slot layout for branches 7 and 8, the ranking and search title bars. The String parameter
     * named caseIndex lands in extraArg as the label, and the Int parameter named navController
     * becomes the real caseIndex. stateOne holds the Modifier handed to the app bar, and stateTwo
     * the RankingTitle or SearchTitle.
     */
    constructor(
        productViewModel: Modifier,
        persistentState: Any?,
        caseIndex: String,
        gson: String,
        productDetailViewModel: ActionHandler,
        navController: Int,
    ) {
        this.caseIndex = navController
        this.stateOne = productViewModel
        this.stateTwo = persistentState
        this.extraArg = caseIndex
        this.handler = gson
        this.callbacks = productDetailViewModel
    }

    /**
     * Slot layout for branch 9, the reader sheet: the ReaderController, a CoroutineScope and a
     * SheetState that the close action needs, the latest read result (null while nothing has been
     * read yet), and the callback that receives a successful result.
     */
    constructor(
        screenTitle: ReaderController,
        currentUser: CoroutineScope,
        stateManager: SheetState,
        readResult: Result<ReaderResult>?,
        onResult: Function1<Any?, Any?>,
    ) {
        caseIndex = 9
        this.stateOne = screenTitle
        this.extraArg = currentUser
        this.callbacks = stateManager
        this.stateTwo = readResult
        this.handler = onResult
    }

    /**
     * Slot layout for branch 4, the category top bar with search. The arguments are not stored in
     * order: stateTwo gets the ProductPageData given first, stateOne the CacheStorage given third,
     * extraArg the shop settings whose search feature flag gates the field, and handler the
     * mutable query text.
     */
    constructor(
        messageManager: ProductPageData,
        state: ScreenContentBuilder,
        authRepository: CacheStorage,
        productUiConverter: ActionHandler,
        state2: MutableState2,
    ) {
        caseIndex = 4
        this.stateTwo = messageManager
        this.extraArg = state
        this.stateOne = authRepository
        this.callbacks = productUiConverter
        this.handler = state2
    }

    /**
     * Branch 5. Draws a category screen, not a cart. LoadingState and ErrorState draw nothing and
     * FailureState shows an error view. For ItemHolder, a non-empty tab bar gives a tab row over a
     * horizontal pager, and an empty one gives a plain TabContent list of the stateTwo items. Any
     * other CacheStorage subtype throws through noBranchMatched. Returns Unit.
     */
    private fun renderCartList(composer: Any?, changed: Any?): Any {
        val composer = composer as ComposerImpl
        // Skip check shared by every branch: when the low two bits of changed equal 2 and the
        // composer allows skipping, the earlier output is kept. For example, changed = 6 gives 6
        // and 3 = 2, so the body is skipped when skipping is on; changed = 1 gives 1 and the body
        // always runs.
        if (((changed as Number).toInt() and 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val state = stateOne as CacheStorage
            if (state is LoadingState) {
                // Each state path opens its own replace group with a distinct fixed key and closes
                // it before leaving. A switch from loading to loaded therefore replaces this slot
                // content instead of reading the old content as the new one. The LoadingState and
                // ErrorState groups are left empty.
                composer.startReplaceGroup(2077174302)
                composer.end(false)
            } else if (state is ErrorState) {
                composer.startReplaceGroup(2077261598)
                composer.end(false)
            } else {
                val actions = callbacks as ActionHandler
                if (state is FailureState) {
                    composer.startReplaceGroup(2077347840)
                    Errors.ErrorView(actions, state.error, composer, 0)
                    composer.end(false)
                } else {
                    if (state !is ItemHolder) {
                        // Reached only for a CacheStorage subtype outside the four handled ones.
                        // The call builds the exception that is thrown, so composition of this
                        // branch stops here.
                        throw ComposerCalls.noBranchMatched(1591029354, composer, false)
                    }
                    composer.startReplaceGroup(2077607558)
                    // The tab list comes from the loaded CategoryQueryData, through the category
                    // page header's tab bar.
                    val tabs = (state.data as CategoryQueryData).data.app.categoryPage.header.tabBar.tabs.items
                    // With at least one tab the screen is a column holding a scrollable tab row
                    // and a pager. With an empty tab list, the else branch below shows the flat
                    // item list instead.
                    if (!tabs.isEmpty()) {
                        composer.startReplaceGroup(2077760605)
                        composer.startReplaceGroup(1591046699)
                        val tabsChanged = composer.changedInstance(tabs)
                        var pageCount = composer.rememberedValue()
                        val empty = Composer.Empty
                        // Remember pattern used throughout: the cached object is rebuilt when a
                        // watched input changed, or when the slot still holds Composer.Empty on
                        // first composition, and is then written back with updateRememberedValue.
                        // Here a new tabs list instance produces a fresh page-count function for
                        // the pager.
                        if (tabsChanged || pageCount == empty) {
                            pageCount = PageCountLambda(2, tabs)
                            composer.updateRememberedValue(pageCount)
                        }
                        val pageCountFunction = pageCount as Function0<Any?>
                        composer.end(false)
                        // The pager starts on page 0 and gets its page count from
                        // pageCountFunction, which is built from the remembered tabs list.
                        val pagerState = PagerStates.rememberPagerState(0, pageCountFunction, composer, 6, 2)
                        val modifierCompanion = Modifier
                        val measurePolicy = Columns.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                        val keyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap()
                        val materialized = ComposedModifier.materialize(modifierCompanion, composer)
                        val factory = ComposeUiNode.Constructor
                        // Node emission pattern: startReusableNode opens the layout node group. On
                        // first insertion a new node is created from the factory; otherwise the
                        // existing node is reused. The measure policy, the resolved composition
                        // locals, the composite key hash and the materialized modifier are then
                        // applied, and a matching end(true) further down closes the node.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        ComposeFunctions.setNodeValue(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
                        ComposeFunctions.setNodeValue(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
                        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                        // The key hash is written only on insertion or when the stored hash
                        // differs. A recomposition at the same position therefore leaves the
                        // node's hash untouched.
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            CompositeKeys.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                        }
                        ComposeFunctions.setNodeValue(materialized, ComposeUiNode.SetModifier, composer)
                        // Screen width in dp, read from the Configuration composition local. The
                        // summed tab widths are compared against it to decide whether the tabs get
                        // stretched.
                        val screenWidth = (composer.consume(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp.toFloat()
                        // Each tab gets at least 90 dp, and 32 dp (16 on each side) is added to
                        // its measured title width.
                        val minTabWidth = 90f
                        val horizontalPadding = 16f * 2
                        composer.startReplaceGroup(-250651729)
                        val tabWidths = ArrayList<Float>(tabs.size)
                        val iterator = tabs.iterator()
                        var title: String
                        // Measures every tab title to get the width each tab needs
                        while (true) {
                            // hasNext is read before title is assigned, so title holds the handler
                            // string even on the pass that exits the loop. It is used for every
                            // tab title and is later passed to TabsLambda together with the
                            // widths.
                            val hasNext = iterator.hasNext()
                            title = handler as String
                            if (!hasNext) {
                                break
                            }
                            val tab = iterator.next()
                            // The font resolver, density and layout direction are read from
                            // composition locals on every pass. The TextMeasurer is rebuilt only
                            // when one of them changed, so all tabs in one composition share one
                            // measurer.
                            val fontResolver = composer.consume(CompositionLocals.LocalFontFamilyResolver) as FontFamilyResolver
                            val densityLocal = CompositionLocals.LocalDensity
                            val density = composer.consume(densityLocal) as Density
                            val layoutDirection = composer.consume(CompositionLocals.LocalLayoutDirection) as LayoutDirection
                            val measurerChanged = composer.changed(fontResolver) or composer.changed(density) or
                                composer.changed(layoutDirection) or composer.changed(8)
                            var measurer = composer.rememberedValue()
                            if (measurerChanged || measurer == empty) {
                                measurer = TextMeasurer(fontResolver, density, layoutDirection, 8)
                                composer.updateRememberedValue(measurer)
                            }
                            val textMeasurer = measurer as TextMeasurer
                            // The title string comes from CategoryTabs.tabTitle for this tab and
                            // the handler string. It is measured with the default TextStyle, no
                            // placeholders, and the measurer's own density, direction and font
                            // resolver.
                            val text = AnnotatedString(6, CategoryTabs.tabTitle(tab, title), null)
                            val style = TextStyle.Default
                            val placeholders: List<Nothing> = emptyList()
                            val constraints = ConstraintUtils.constraints(0, 0, 15)
                            val direction = textMeasurer.layoutDirection
                            val measurerDensity = textMeasurer.density
                            val resolver = textMeasurer.fontFamilyResolver
                            // TextLayoutInput bundles everything that affects the layout. The same
                            // input, wrapped in CacheTextLayoutInput, is the key for the
                            // measurer's LRU cache, both on lookup and on store.
                            val input = TextLayoutInput(text, style, placeholders, Int.MAX_VALUE, true, 1,
                                measurerDensity, direction, resolver, constraints)
                            val cache = textMeasurer.textLayoutCache
                            val cached: TextLayoutResult?
                            if (cache != null) {
                                val cacheKey = CacheTextLayoutInput(input)
                                // A cache hit is thrown away when its paragraph intrinsics report
                                // stale resolved fonts. A font that finished loading after the
                                // first measure therefore forces a fresh layout instead of reusing
                                // the old width.
                                val hit = (cache.lruCache as LruCache).get(cacheKey) as TextLayoutResult?
                                cached = if (hit == null || hit.multiParagraph.intrinsics.hasStaleResolvedFonts()) null else hit
                            } else {
                                cached = null
                            }
                            val result: TextLayoutResult
                            // On a usable hit the cached paragraph is reused and only the size is
                            // recomputed against the current constraints, with width and height
                            // rounded up. For example, a 57.2 by 18.4 paragraph becomes 58 by 19
                            // before constrain clamps it.
                            if (cached != null) {
                                val paragraph = cached.multiParagraph
                                val size = ConstraintUtils.constrain(constraints,
                                    IntSizes.intSize(ceil(paragraph.width).toInt(), ceil(paragraph.height).toInt()))
                                result = TextLayoutResult(input, paragraph, size)
                            } else {
                                // Cache miss: the style is resolved for the layout direction and
                                // the intrinsics are computed. The text's natural width comes from
                                // these intrinsics.
                                val resolvedStyle = TextStyles.resolveDefaults(style, direction)
                                val intrinsics = MultiParagraphIntrinsics(text, resolvedStyle, placeholders, measurerDensity, resolver)
                                val minWidth = Constraints.minWidth(constraints)
                                val hasBoundedWidth = Constraints.hasBoundedWidth(constraints)
                                var maxHeightLimit = Int.MAX_VALUE
                                var width: Int
                                if (hasBoundedWidth) {
                                    width = Constraints.maxWidth(constraints)
                                } else {
                                    width = Int.MAX_VALUE
                                }
                                // Width choice: a bounded max width starts the layout width at
                                // that max, and an unbounded one at Int.MAX_VALUE. When this
                                // differs from the min width, the natural width is used instead,
                                // rounded up and clamped into the range from minWidth to width.
                                // Example: minWidth 0, unbounded, intrinsic 57.2 gives ceil 58,
                                // clamped to 58.
                                if (minWidth != width) {
                                    width = ceil(intrinsics.maxIntrinsicWidth()).toInt().coerceIn(minWidth, width)
                                }
                                val maxHeight = Constraints.maxHeight(constraints)
                                // min(0, 262142) is always 0, so the paragraph's minimum width is
                                // zero.
                                val minConstraintWidth = min(0, 262142)
                                val maxConstraintWidth: Int
                                // The paragraph's max width is capped at 262142 unless it is
                                // unbounded. A width of 58 stays 58, and 300000 becomes 262142.
                                if (width == Int.MAX_VALUE) {
                                    maxConstraintWidth = Int.MAX_VALUE
                                } else {
                                    maxConstraintWidth = min(width, 262142)
                                }
                                // The allowed height is looked up for the width in use: the capped
                                // width normally, or 0 when the width is still unbounded. A
                                // bounded max height is then clamped to that allowed height.
                                val allowedHeight = ConstraintUtils.maxAllowedForSize(
                                    if (maxConstraintWidth == Int.MAX_VALUE) minConstraintWidth else maxConstraintWidth)
                                if (maxHeight != Int.MAX_VALUE) {
                                    maxHeightLimit = min(allowedHeight, maxHeight)
                                }
                                val paragraphConstraints = ConstraintUtils.createConstraints(minConstraintWidth,
                                    maxConstraintWidth, min(allowedHeight, 0), maxHeightLimit)
                                val ellipsis = TextOverflows.isSame(1, 2)
                                val paragraph = MultiParagraph(intrinsics, paragraphConstraints, Int.MAX_VALUE, ellipsis)
                                val size = ConstraintUtils.constrain(constraints,
                                    IntSizes.intSize(ceil(paragraph.width).toInt(), ceil(paragraph.height).toInt()))
                                result = TextLayoutResult(input, paragraph, size)
                                // The new result is stored under a key built from the same input
                                // as the lookup, so the next composition with identical text and
                                // settings takes the hit path above.
                                if (cache != null) {
                                    val cacheKey = CacheTextLayoutInput(input)
                                    (cache.lruCache as LruCache).put(cacheKey, result)
                                }
                            }
                            // The high 32 bits of the packed size are taken as the pixel width.
                            // That width is converted to dp, 32 dp of padding is added, and the
                            // result is floored at 90 dp. For example, 120 px at density 2 gives
                            // 60 + 32 = 92 dp, while 40 px gives 20 + 32 = 52 dp, raised to 90.
                            val textWidth = (result.size shr 32).toInt()
                            tabWidths.add(max((composer.consume(densityLocal) as Density).toDp(textWidth) + horizontalPadding, minTabWidth))
                        }
                        // Closes the group opened before the loop, which holds the per-tab
                        // measurer slots.
                        composer.end(false)
                        // Sum of all tab widths in dp, compared with the screen width below.
                        var totalWidth = 0.0f
                        for (tabWidth in tabWidths) {
                            totalWidth += tabWidth
                        }
                        // Spreads the unused screen width evenly over the tabs
                        val extraTabWidth: Dp?
                        if (screenWidth.compareTo(totalWidth) > 0) {
                            // Example: a 411 dp screen with tabs of 92 + 90 + 100 = 282 dp has
                            // three tabs, so each tab gets (411 - 282) / 3 = 43 dp more. When the
                            // tabs already fill or exceed the screen, extraTabWidth is null and
                            // the tabs keep their measured widths.
                            val extra = (screenWidth - totalWidth) / tabs.size
                            extraTabWidth = Dp(extra)
                        } else {
                            extraTabWidth = null
                        }
                        val tabRowModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
                        val currentPage = pagerState.getCurrentPage()
                        // The indicator and the tab content are wrapped as composable lambdas with
                        // fixed keys and share pagerState with the pager. TabsLambda also receives
                        // the tabs, the extra width, the scope, the measured widths and the title
                        // string.
                        val indicator = ComposableLambdas.composableLambda(-1972304457, TabIndicatorLambda(pagerState, 1), composer)
                        val scope = extraArg as CoroutineScope
                        // currentPage from the pager is passed as the selected index, so the
                        // highlighted tab follows the page shown.
                        TabRows.ScrollableTabRow(currentPage, tabRowModifier, 0L, 0L, 0.0f, indicator, null,
                            ComposableLambdas.composableLambda(-866937929,
                                TabsLambda(tabs, extraTabWidth, pagerState, scope, tabWidths, title), composer),
                            composer, 12804144, 76)
                        // The pager draws its pages through PageContentLambda, which gets the same
                        // tabs list and pagerState as the tab row, plus the actions.
                        Pagers.HorizontalPager(pagerState, null, null, null, 0, 0.0f, null, null, false, false, null, null, null,
                            ComposableLambdas.composableLambda(1623048757, PageContentLambda(tabs, pagerState, actions), composer),
                            composer, 0, 3072, 8190)
                        // end(true) closes the column node opened by startReusableNode. The next
                        // end(false) closes the non-empty-tabs group, and the one after the else
                        // branch closes the ItemHolder group.
                        composer.end(true)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(2081994926)
                        // No tabs: the items of the ProductPageData in stateTwo are listed
                        // directly with the actions.
                        CategoryTabs.TabContent(actions, (stateTwo as ProductPageData).items, composer, 0)
                        composer.end(false)
                    }
                    composer.end(false)
                }
            }
        }
        return Unit
    }

    /**
     * Branch 6. Product detail page built from two states: stateOne carries ProductQueryData and
     * stateTwo DetailConfigData. LoadingState or ErrorState in either draws nothing, checked in
     * the order first loading, second loading, first ErrorState, second ErrorState. After that, a
     * FailureState in the first wins over one in the second. The page is drawn only when both are
     * ItemHolder; any other mix yields an empty group.
     */
    private fun renderCombinedState(composer: Any?, changed: Any?): Any {
        val composer = composer as ComposerImpl
        if (((changed as Number).toInt() and 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val first = stateOne as CacheStorage
            if (first is LoadingState) {
                composer.startReplaceGroup(-1381361362)
                composer.end(false)
            } else {
                val second = stateTwo as CacheStorage
                if (second is LoadingState) {
                    composer.startReplaceGroup(-1381359538)
                    composer.end(false)
                } else if (first is ErrorState) {
                    composer.startReplaceGroup(-1381357490)
                    composer.end(false)
                } else if (second is ErrorState) {
                    composer.startReplaceGroup(-1381355570)
                    composer.end(false)
                } else {
                    val actions = callbacks as ActionHandler
                    if (first is FailureState) {
                        composer.startReplaceGroup(-1381353552)
                        Errors.ErrorView(actions, first.error, composer, 0)
                        composer.end(false)
                    } else if (second is FailureState) {
                        composer.startReplaceGroup(-1381350612)
                        Errors.ErrorView(actions, second.error, composer, 0)
                        composer.end(false)
                    } else if (first is ItemHolder && second is ItemHolder) {
                        composer.startReplaceGroup(128110456)
                        val queryData = first.data
                        val product = (queryData as ProductQueryData).product
                        // A loaded query without a product draws nothing. The branch group is
                        // still closed, so the slot table stays balanced.
                        if (product == null) {
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(-1381341092)
                            // The detail effect is remembered per actions and product instance and
                            // launched keyed on the product. It runs again when a different
                            // product arrives, but not on every recomposition.
                            val effectChanged = composer.changedInstance(actions) or composer.changedInstance(product)
                            var effect = composer.rememberedValue()
                            if (effectChanged || effect == Composer.Empty) {
                                effect = DetailEffect(actions, product, null)
                                composer.updateRememberedValue(effect)
                            }
                            val effectBlock = effect as Function2<Any?, Any?, Any?>
                            composer.end(false)
                            ComposeFunctions.launchedEffect(product, effectBlock, composer)
                            val fillSize = androidx.compose.foundation.layout.c_2.c
                            val colors = AppTheme.colors()
                            val shape = Shapes.RectangleShape
                            // The page is a single vertically scrolling column on the theme
                            // surface colour, and every section below is a child of it, in the
                            // order written.
                            val modifier = Scrolling.verticalScroll(
                                androidx.compose.foundation.a_2.b(fillSize, colors.surface, shape),
                                Scrolling.rememberScrollState(composer))
                            val measurePolicy = Columns.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                            val keyHash = composer.compoundKeyHash
                            val localMap = composer.currentCompositionLocalMap()
                            val materialized = ComposedModifier.materialize(modifier, composer)
                            val factory = ComposeUiNode.Constructor
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(factory)
                            } else {
                                composer.useNode()
                            }
                            ComposeFunctions.setNodeValue(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
                            ComposeFunctions.setNodeValue(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
                            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                            if (composer.inserting || composer.rememberedValue() != keyHash) {
                                CompositeKeys.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                            }
                            ComposeFunctions.setNodeValue(materialized, ComposeUiNode.SetModifier, composer)
                            // Fixed section order: gallery, summary (with the page layout and
                            // labels from the config), price, then the optional note, banner and
                            // options, fifteen spec rows, share, related items, and
                            // recommendations last. Most sections are followed by a divider.
                            Galleries.ImageGallery(actions, product, composer, 0)
                            val page = (second.data as DetailConfigData).data.app.page
                            DetailSections.Summary(actions, page.layout, product, page.labels.items, composer, 0)
                            MaterialComponents.HorizontalDivider(null, 0.0f, 0L, composer, 0, 7)
                            DetailSections.Price(actions, product, composer, 0)
                            MaterialComponents.HorizontalDivider(null, 0.0f, 0L, composer, 0, 7)
                            // Each optional section sits in its own replace group, which is opened
                            // even when the section is absent. The group structure therefore stays
                            // the same whether or not the note or banner exists.
                            composer.startReplaceGroup(1777475853)
                            val note = product.note
                            if (note != null) {
                                DetailSections.Note(note.text, composer, 0)
                                MaterialComponents.HorizontalDivider(null, 0.0f, 0L, composer, 0, 7)
                            }
                            composer.end(false)
                            composer.startReplaceGroup(1777484549)
                            val bannerImage = (second.data as DetailConfigData).data.app.page.banner.image
                            if (bannerImage != null) {
                                DetailSections.Banner(bannerImage.url, composer, 0)
                                MaterialComponents.HorizontalDivider(null, 0.0f, 0L, composer, 0, 7)
                            }
                            composer.end(false)
                            // This group is opened and closed with nothing inside. It keeps its
                            // slot position between the banner and options groups.
                            composer.startReplaceGroup(1777511412)
                            composer.end(false)
                            composer.startReplaceGroup(1777524629)
                            val settings = (extraArg as ItemSource).settings
                            // The options and share sections are switched by the ItemSource
                            // settings in extraArg, not by the product data.
                            if (settings.showOptions) {
                                DetailSections.Options(actions, product, composer, 0)
                                MaterialComponents.HorizontalDivider(null, 0.0f, 0L, composer, 0, 7)
                            }
                            composer.end(false)
                            val twelfthSpec = product.twelfthSpec
                            val thirteenthSpec = product.thirteenthSpec
                            // All fifteen spec fields go to SpecRow in this fixed order, from
                            // first to fifteenth, one call each.
                            val specs = arrayListOf(product.firstSpec, product.secondSpec, product.thirdSpec,
                                product.fourthSpec, product.fifthSpec, product.sixthSpec, product.seventhSpec,
                                product.eighthSpec, product.ninthSpec, product.tenthSpec, product.eleventhSpec,
                                twelfthSpec, thirteenthSpec, product.fourteenthSpec, product.fifteenthSpec)
                            composer.startReplaceGroup(1777567383)
                            for (spec in specs) {
                                DetailSections.SpecRow(actions, spec, composer, 0)
                            }
                            composer.end(false)
                            composer.startReplaceGroup(1777571797)
                            if (settings.showShare) {
                                DetailSections.Share(0, composer)
                                MaterialComponents.HorizontalDivider(null, 0.0f, 0L, composer, 0, 7)
                            }
                            composer.end(false)
                            // Related products come from the third state in handler. valueOrNull
                            // giving null leaves the list empty, which hides the related section.
                            val related = (handler as CacheStorage).valueOrNull() as RelatedData?
                            val relatedProducts: List<RelatedProduct>
                            if (related != null) {
                                val items = related.items
                                val filtered = ArrayList<RelatedProduct>()
                                relatedProducts = filtered
                                // Keeps only entries that are non-null RelatedProduct instances.
                                // For items [p1, null, x, p2], where x is another type, the result
                                // is [p1, p2].
                                for (item in items) {
                                    val relatedProduct: RelatedProduct?
                                    if (item != null) {
                                        if (item is RelatedProduct) {
                                            relatedProduct = item
                                        } else {
                                            relatedProduct = null
                                        }
                                    } else {
                                        relatedProduct = null
                                    }
                                    if (relatedProduct != null) {
                                        filtered.add(relatedProduct)
                                    }
                                }
                            } else {
                                relatedProducts = emptyList()
                            }
                            composer.startReplaceGroup(1777584811)
                            if (!relatedProducts.isEmpty()) {
                                DetailSections.Related(actions, product, relatedProducts, composer, 0)
                                MaterialComponents.HorizontalDivider(null, 0.0f, 0L, composer, 0, 7)
                            }
                            composer.end(false)
                            // Recommendations render whenever a product exists, after the related
                            // section. end(true) then closes the column node and end(false) the
                            // ItemHolder group.
                            DetailSections.Recommendations(actions, queryData as ProductQueryData, composer, 0)
                            composer.end(true)
                            composer.end(false)
                        }
                    } else {
                        // Both states are settled and neither failed, but at least one is not
                        // ItemHolder, so nothing is drawn.
                        composer.startReplaceGroup(133598200)
                        composer.end(false)
                    }
                }
            }
        }
        return Unit
    }

    /**
     * Branch 9. Reader sheet content, not a top bar: a padded column holding the reader view and,
     * below it, either a result sheet, a retry view or a loading indicator, chosen from the read
     * result in stateTwo.
     */
    private fun renderTopBar(composer: Any?, changed: Any?): Any {
        val composer = composer as ComposerImpl
        if (((changed as Number).toInt() and 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.foundation.layout.a_2.m(Modifier, 18f, 0.0f, 2)
            val measurePolicy = Columns.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap()
            val materialized = ComposedModifier.materialize(modifier, composer)
            val nodeCompanion = ComposeUiNode.Companion
            val factory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // Here the measure policy and composition locals are applied through
            // NodeSetters.applyNodeProperties. It returns the key-hash setter used on the next
            // line.
            val setKeyHash = NodeSetters.applyNodeProperties(nodeCompanion, composer, measurePolicy, composer, localMap)
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                KeyHashSetters.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeFunctions.setNodeValue(materialized, ComposeUiNode.SetModifier, composer)
            composer.startReplaceGroup(-1505216222)
            val scope = extraArg as CoroutineScope
            val scopeChanged = composer.changedInstance(scope)
            val sheetState = callbacks as SheetState
            // The close action is remembered against the scope instance and the sheet state, so
            // the reader gets the same callback until either changes.
            val closeChanged = scopeChanged or composer.changed(sheetState)
            var close = composer.rememberedValue()
            val empty = Composer.Empty
            if (closeChanged || close == empty) {
                close = SheetAction(scope, sheetState, 3)
                composer.updateRememberedValue(close)
            }
            val closeAction = close as Function0<Any?>
            composer.end(false)
            val reader = stateOne as ReaderController
            // shown records whether a read result existed. It stays null when stateTwo is null,
            // and that triggers the loading view below.
            var shown: Unit? = null
            // The reader is always drawn first, whatever the result. The area below depends only
            // on stateTwo.
            ReaderViews.Reader(reader, null, closeAction, composer, 0)
            composer.startReplaceGroup(-1505211581)
            val readResult = stateTwo as Result<*>?
            if (readResult != null) {
                composer.startReplaceGroup(-1505209766)
                // A successful Result shows its ReaderResult in a sheet wired to the handler
                // callback. A failed one shows a retry view, whose action is remembered per reader
                // instance.
                if (readResult.exceptionOrNull() == null) {
                    ReaderResults.ResultSheet(readResult.getOrNull() as ReaderResult, handler as Function1<Any?, Any?>,
                        reader, composer, 0)
                } else {
                    composer.startReplaceGroup(-1967389978)
                    val readerChanged = composer.changedInstance(reader)
                    var retry = composer.rememberedValue()
                    if (readerChanged || retry == empty) {
                        retry = RetryAction(reader, 2)
                        composer.updateRememberedValue(retry)
                    }
                    val retryAction = retry as Function0<Any?>
                    composer.end(false)
                    ErrorViews.RetryView(null, null, retryAction, composer, 0)
                }
                composer.end(false)
                shown = Unit
            }
            composer.end(false)
            composer.startReplaceGroup(-1505211903)
            // Loading appears only while no result exists. With either a success or a failure
            // result, shown is Unit and this group stays empty.
            if (shown == null) {
                LoadingViews.Loading(0, composer)
            }
            composer.end(false)
            composer.end(true)
        }
        return Unit
    }

    /**
     * Branch 10. Entry page built from three states: stateOne the page config (EntryConfigData),
     * stateTwo the entry (EntryQueryData) and extraArg the entry status. A FailureState in any of
     * them shows an error, checked first, second, third. The page needs only the first two to be
     * ItemHolder. The status is read through valueOrNull, so its section is simply left out when
     * that yields null.
     */
    private fun renderProductInfo(composer: Any?, changed: Any?): Any {
        val composer = composer as ComposerImpl
        if (((changed as Number).toInt() and 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val first = stateOne as CacheStorage
            val actions = callbacks as ActionHandler
            if (first is FailureState) {
                composer.startReplaceGroup(1394839548)
                Errors.ErrorView(actions, first.error, composer, 0)
                composer.end(false)
            } else {
                val second = stateTwo as CacheStorage
                if (second is FailureState) {
                    composer.startReplaceGroup(1394842496)
                    Errors.ErrorView(actions, second.error, composer, 0)
                    composer.end(false)
                } else {
                    val third = extraArg as CacheStorage
                    if (third is FailureState) {
                        composer.startReplaceGroup(1394847673)
                        Errors.ErrorView(actions, third.error, composer, 0)
                        composer.end(false)
                    } else if (first is ItemHolder && second is ItemHolder) {
                        composer.startReplaceGroup(290965590)
                        val entry = (second.data as EntryQueryData).entry
                        // Nothing is drawn when the entry is missing or the page section has no
                        // settings. Both exits close the branch group.
                        if (entry == null) {
                            composer.end(false)
                        } else {
                            val settings = (first.data as EntryConfigData).data.app.page.section.settings
                            if (settings == null) {
                                composer.end(false)
                            } else {
                                val modifierCompanion = Modifier
                                // Outer column: it scrolls vertically, centres its children
                                // horizontally, and holds the banners, the inner content column
                                // and the entry actions.
                                val modifier = Scrolling.verticalScroll(
                                    androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f),
                                    Scrolling.rememberScrollState(composer))
                                val centerHorizontally = Alignment.CenterHorizontally
                                val measurePolicy = Columns.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
                                val keyHash = composer.compoundKeyHash
                                val localMap = composer.currentCompositionLocalMap()
                                val materialized = ComposedModifier.materialize(modifier, composer)
                                val factory = ComposeUiNode.Constructor
                                composer.startReusableNode()
                                if (composer.inserting) {
                                    composer.createNode(factory)
                                } else {
                                    composer.useNode()
                                }
                                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                                ComposeFunctions.setNodeValue(measurePolicy, setMeasurePolicy, composer)
                                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                                ComposeFunctions.setNodeValue(localMap, setLocals, composer)
                                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                                if (composer.inserting || composer.rememberedValue() != keyHash) {
                                    CompositeKeys.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                                }
                                val setModifier = ComposeUiNode.SetModifier
                                ComposeFunctions.setNodeValue(materialized, setModifier, composer)
                                val banners = entry.banners.items
                                // Banners are placed by position: index 0 above the content, 1
                                // after the content column, 2 after the notice, and index 3 onward
                                // at the very end. With five banners, banners 3 and 4 land after
                                // the actions. With two, the third slot and the tail are empty.
                                val firstBanner = banners.getOrNull(0)
                                composer.startReplaceGroup(-2019861113)
                                val fillWidthScale = ContentScale.FillWidth
                                if (firstBanner != null) {
                                    val image = firstBanner.image
                                    RemoteImages.RemoteImage(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f),
                                        image.url, false, fillWidthScale, composer, 3078)
                                    MaterialComponents.HorizontalDivider(null, 0.0f, 0L, composer, 0, 7)
                                }
                                composer.end(false)
                                // The inner column spaces its children 40 dp apart and holds the
                                // header, the countdown and the result.
                                val spacing = 40f
                                val arrangement = Arrangement.spacedBy(spacing)
                                val paddedModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, 16f, spacing)
                                val innerPolicy = Columns.columnMeasurePolicy(arrangement, centerHorizontally, composer, 54)
                                val innerKeyHash = composer.compoundKeyHash
                                val innerLocalMap = composer.currentCompositionLocalMap()
                                val innerMaterialized = ComposedModifier.materialize(paddedModifier, composer)
                                composer.startReusableNode()
                                if (composer.inserting) {
                                    composer.createNode(factory)
                                } else {
                                    composer.useNode()
                                }
                                ComposeFunctions.setNodeValue(innerPolicy, setMeasurePolicy, composer)
                                ComposeFunctions.setNodeValue(innerLocalMap, setLocals, composer)
                                if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                                    CompositeKeys.setCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
                                }
                                ComposeFunctions.setNodeValue(innerMaterialized, setModifier, composer)
                                EntrySections.Header(entry, composer, 0)
                                composer.startReplaceGroup(-718830017)
                                val now = handler as Instant
                                val schedule = settings.schedule
                                if (schedule != null) {
                                    composer.startReplaceGroup(-718828869)
                                    // The countdown shows only while now is before the schedule's
                                    // end and the entry is not closed. With now one hour before
                                    // endsAt and closed false it shows; with closed true it is
                                    // hidden whatever the time. A null schedule skips the check
                                    // entirely.
                                    if (now.compareTo(schedule.endsAt) < 0 && !settings.closed) {
                                        EntryDeadline.Countdown(now, schedule, composer, 0)
                                    }
                                    composer.end(false)
                                }
                                composer.end(false)
                                // The result section shows only when status data exists and its
                                // status is an EntryResult. Any other status type leaves
                                // entryResult null.
                                val statusData = third.valueOrNull() as EntryStatusData?
                                var entryResult: EntryResult? = null
                                if (statusData != null) {
                                    val status = statusData.status
                                    if (status != null) {
                                        if (status is EntryResult) {
                                            entryResult = status
                                        }
                                    }
                                }
                                composer.startReplaceGroup(-718812568)
                                if (entryResult != null) {
                                    EntrySections.Result(entryResult, composer, 0)
                                }
                                composer.end(false)
                                // Closes the inner column node. The divider and the remaining
                                // sections belong to the outer column.
                                composer.end(true)
                                MaterialComponents.HorizontalDivider(null, 0.0f, 0L, composer, 0, 7)
                                val secondBanner = banners.getOrNull(1)
                                composer.startReplaceGroup(-2019800793)
                                if (secondBanner != null) {
                                    val image = secondBanner.image
                                    RemoteImages.RemoteImage(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f),
                                        image.url, false, fillWidthScale, composer, 3078)
                                    MaterialComponents.HorizontalDivider(null, 0.0f, 0L, composer, 0, 7)
                                }
                                composer.end(false)
                                composer.startReplaceGroup(-2019786863)
                                // The notice with the result text appears once publishedAt is
                                // strictly before now. At the exact moment of publishing it is
                                // still hidden.
                                if (settings.publishedAt.compareTo(now) < 0) {
                                    EntrySections.Notice(settings.resultText, composer, 0)
                                    MaterialComponents.HorizontalDivider(null, 0.0f, 0L, composer, 0, 7)
                                }
                                composer.end(false)
                                val thirdBanner = banners.getOrNull(2)
                                composer.startReplaceGroup(-2019774873)
                                if (thirdBanner != null) {
                                    val image = thirdBanner.image
                                    RemoteImages.RemoteImage(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f),
                                        image.url, false, fillWidthScale, composer, 3078)
                                    MaterialComponents.HorizontalDivider(null, 0.0f, 0L, composer, 0, 7)
                                }
                                composer.end(false)
                                EntrySections.Actions(actions, entry, composer, 0)
                                MaterialComponents.HorizontalDivider(null, 0.0f, 0L, composer, 0, 7)
                                composer.startReplaceGroup(-2019754293)
                                for (banner in banners.drop(3)) {
                                    val image = banner.image
                                    RemoteImages.RemoteImage(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f),
                                        image.url, false, fillWidthScale, composer, 3078)
                                    MaterialComponents.HorizontalDivider(null, 0.0f, 0L, composer, 0, 7)
                                }
                                // One call closes the groups still open here: the tail banner
                                // group, the outer column node and the branch group, in line with
                                // the flags false, true, false.
                                GroupCalls.endGroups(composer, false, true, false)
                            }
                        }
                    } else {
                        // Neither state failed, but the config or the entry is not yet ItemHolder,
                        // so the group stays empty.
                        composer.startReplaceGroup(295363560)
                        composer.end(false)
                    }
                }
            }
        }
        return Unit
    }

    /**
     * Branch 11. Search screen: a column holding a centred search field bound to the query text in
     * stateTwo, a divider, and then a scrolling column with one view per filter of the loaded
     * SearchFilterData. LoadingState and ErrorState draw nothing, FailureState shows an error, and
     * an unknown CacheStorage subtype throws.
     */
    private fun renderSearchFilters(composer: Any?, changed: Any?): Any {
        val composer = composer as ComposerImpl
        if (((changed as Number).toInt() and 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val state = stateOne as CacheStorage
            if (state is LoadingState) {
                composer.startReplaceGroup(567989184)
                composer.end(false)
            } else if (state is ErrorState) {
                composer.startReplaceGroup(568088384)
                composer.end(false)
            } else {
                val actions = callbacks as ActionHandler
                if (state is FailureState) {
                    composer.startReplaceGroup(568186530)
                    Errors.ErrorView(actions, state.error, composer, 0)
                    composer.end(false)
                } else {
                    if (state !is ItemHolder) {
                        throw ComposerCalls.noBranchMatched(-1782787428, composer, false)
                    }
                    composer.startReplaceGroup(568540736)
                    val filters = (state.data as SearchFilterData).data.app.searchPage.filters
                    val modifierCompanion = Modifier
                    val top = Arrangement.Top
                    val start = Alignment.Start
                    val measurePolicy = Columns.columnMeasurePolicy(top, start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ComposedModifier.materialize(modifierCompanion, composer)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    ComposeFunctions.setNodeValue(measurePolicy, setMeasurePolicy, composer)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    ComposeFunctions.setNodeValue(localMap, setLocals, composer)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeys.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    ComposeFunctions.setNodeValue(materialized, setModifier, composer)
                    val centerHorizontally = Alignment.CenterHorizontally
                    val element = HorizontalAlignElement(centerHorizontally)
                    val colors = AppTheme.colors()
                    val shape = Shapes.RectangleShape
                    // The search field is aligned to the centre and painted with the theme
                    // background behind a rectangle shape.
                    val fieldModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.a_2.b(element, colors.background, shape), 0.0f, 8f, 1)
                    val query = stateTwo as MutableState2
                    // The current text is read from query here. Because the value is read inside
                    // this scope, a change to query recomposes it.
                    val value = query.value as String
                    composer.startReplaceGroup(1318784512)
                    // Three callbacks feed the field. onValueChange writes typed text into query
                    // and is rebuilt when query changes. onSearch combines filterState, the
                    // actions and query and is rebuilt when any of them changes. onFocus depends
                    // on nothing, so it is created once and then reused.
                    val queryChanged = composer.changed(query)
                    var onValueChange = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (queryChanged || onValueChange == empty) {
                        onValueChange = StateSetter(query, 22)
                        composer.updateRememberedValue(onValueChange)
                    }
                    val onValueChangeFunction = onValueChange as Function1<Any?, Any?>
                    composer.end(false)
                    composer.startReplaceGroup(1318786791)
                    val searchChanged = composer.changed(query) or composer.changedInstance(actions)
                    val filterState = extraArg as SearchFilterState
                    val searchStateChanged = searchChanged or composer.changedInstance(filterState)
                    var onSearch = composer.rememberedValue()
                    if (searchStateChanged || onSearch == empty) {
                        onSearch = FilterChange(filterState, actions, query, 16)
                        composer.updateRememberedValue(onSearch)
                    }
                    val onSearchFunction = onSearch as Function1<Any?, Any?>
                    var onFocus = ComposerCalls.restartGroup(1318797711, composer, false)
                    if (onFocus == empty) {
                        onFocus = FilterMapper(19)
                        composer.updateRememberedValue(onFocus)
                    }
                    val onFocusFunction = onFocus as Function1<Any?, Any?>
                    composer.end(false)
                    SearchFields.SearchField(value, onValueChangeFunction, onSearchFunction, onFocusFunction, fieldModifier, false,
                        SearchFieldParts.placeholder, SearchFieldParts.leadingIcon,
                        ComposableLambdas.composableLambda(440285974, StateContent(query, 8), composer), null, null,
                        SearchFieldParts.trailingIcon, composer, 918580224, 384, 3136)
                    MaterialComponents.HorizontalDivider(null, 0.0f, 0L, composer, 0, 7)
                    // The filters sit in their own vertically scrolling column below the divider,
                    // so the search field stays in place while the list scrolls.
                    val scrollModifier = Scrolling.verticalScroll(modifierCompanion, Scrolling.rememberScrollState(composer))
                    val listPolicy = Columns.columnMeasurePolicy(top, start, composer, 0)
                    val listKeyHash = composer.compoundKeyHash
                    val listLocalMap = composer.currentCompositionLocalMap()
                    val listMaterialized = ComposedModifier.materialize(scrollModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeFunctions.setNodeValue(listPolicy, setMeasurePolicy, composer)
                    ComposeFunctions.setNodeValue(listLocalMap, setLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != listKeyHash) {
                        CompositeKeys.setCompositeKeyHash(listKeyHash, composer, listKeyHash, setKeyHash)
                    }
                    ComposeFunctions.setNodeValue(listMaterialized, setModifier, composer)
                    composer.startReplaceGroup(-770478535)
                    for (filter in filters.items) {
                        val typename = filter.typename()
                        // handler is cast on every pass. All filter views receive this one change
                        // callback and the same filterState.
                        val onChange = handler as Function1<Any?, Any?>
                        // Picks the filter view by the filter's GraphQL type name
                        when (typename) {
                            "MobileAppSearchProductFilterProductType" -> {
                                composer.startReplaceGroup(353374899)
                                // Each case casts defensively: when the type name matches but the
                                // object is not the expected class, the case still opens and
                                // closes its group but draws nothing.
                                val productTypeFilter = if (filter is ProductTypeFilter) filter else null
                                if (productTypeFilter != null) {
                                    FilterViews.ProductTypeFilterView(productTypeFilter, filterState, onChange, composer, 0)
                                }
                                composer.end(false)
                            }
                            "MobileAppSearchProductFilterTag" -> {
                                composer.startReplaceGroup(354635731)
                                val tagFilter = if (filter is TagFilter) filter else null
                                if (tagFilter != null) {
                                    FilterViews.TagFilterView(tagFilter, filterState, onChange, composer, 0)
                                }
                                composer.end(false)
                            }
                            "MobileAppSearchProductFilterMetafield" -> {
                                composer.startReplaceGroup(355232667)
                                val metafieldFilter = if (filter is MetafieldFilter) filter else null
                                if (metafieldFilter != null) {
                                    FilterViews.MetafieldFilterView(metafieldFilter, filterState, onChange, composer, 0)
                                }
                                composer.end(false)
                            }
                            "MobileAppSearchProductFilterAvailable" -> {
                                composer.startReplaceGroup(356471675)
                                val availableFilter = if (filter is AvailableFilter) filter else null
                                if (availableFilter != null) {
                                    FilterViews.AvailableFilterView(availableFilter, filterState, onChange, composer, 0)
                                }
                                composer.end(false)
                            }
                            "MobileAppSearchProductFilterProductVendor" -> {
                                composer.startReplaceGroup(352737291)
                                val vendorFilter = if (filter is ProductVendorFilter) filter else null
                                if (vendorFilter != null) {
                                    FilterViews.ProductVendorFilterView(vendorFilter, filterState, onChange, composer, 0)
                                }
                                composer.end(false)
                            }
                            "MobileAppSearchProductFilterPriceRange" -> {
                                composer.startReplaceGroup(355853597)
                                val priceFilter = if (filter is PriceRangeFilter) filter else null
                                if (priceFilter != null) {
                                    FilterViews.PriceRangeFilterView(priceFilter, filterState, onChange, composer, 0)
                                }
                                composer.end(false)
                            }
                            "MobileAppSearchProductFilterVariantOption" -> {
                                composer.startReplaceGroup(354007051)
                                val optionFilter = if (filter is VariantOptionFilter) filter else null
                                if (optionFilter != null) {
                                    FilterViews.VariantOptionFilterView(optionFilter, filterState, onChange, composer, 0)
                                }
                                composer.end(false)
                            }
                            else -> {
                                // Unknown type names produce an empty group, so filter kinds
                                // without a view are passed over instead of failing.
                                composer.startReplaceGroup(357043067)
                                composer.end(false)
                            }
                        }
                    }
                    // Closing order: the loop group, the filter column node, the outer column
                    // node, and then the ItemHolder group.
                    composer.end(false)
                    composer.end(true)
                    composer.end(true)
                    composer.end(false)
                }
            }
        }
        return Unit
    }

    /**
     * Branch 12. Favorites grid built from two states, with FavoriteListData in extraArg. A
     * FailureState in the first, then in the second, shows an error. When both are ItemHolder, the
     * item list in stateTwo decides between an empty message and the grid. Any other mix draws
     * nothing.
     */
    private fun renderFavoritesList(composer: Any?, changed: Any?): Any {
        val composer = composer as ComposerImpl
        if (((changed as Number).toInt() and 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val first = stateOne as CacheStorage
            val actions = callbacks as ActionHandler
            if (first is FailureState) {
                composer.startReplaceGroup(559183838)
                Errors.ErrorView(actions, first.error, composer, 0)
                composer.end(false)
            } else {
                val second = stateTwo as CacheStorage
                if (second is FailureState) {
                    composer.startReplaceGroup(559314906)
                    Errors.ErrorView(actions, second.error, composer, 0)
                    composer.end(false)
                } else if (second is ItemHolder && first is ItemHolder) {
                    composer.startReplaceGroup(559677265)
                    if ((second.data as FavoriteItems).items.isEmpty()) {
                        composer.startReplaceGroup(559609840)
                        // Empty favorites: a box centring a message that names the shop.
                        val modifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.c,
                            0.0f, 16f, 1)
                        val measurePolicy = Boxes.boxMeasurePolicy(Alignment.Center, false)
                        val keyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap()
                        val materialized = ComposedModifier.materialize(modifier, composer)
                        val factory = ComposeUiNode.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        ComposeFunctions.setNodeValue(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
                        ComposeFunctions.setNodeValue(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
                        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            CompositeKeys.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                        }
                        ComposeFunctions.setNodeValue(materialized, ComposeUiNode.SetModifier, composer)
                        // Only the first locale's language is used. English ("en") picks the
                        // English shop name, and any other language uses the default name. That
                        // name is the single argument formatted into the FavoriteEmpty string.
                        val language = LocaleList.Companion.current().first().platformLocale.language
                        val isEnglish = language == "en"
                        val settings = handler as ScreenContentBuilder
                        val shopName = if (isEnglish) settings.shopInfo.nameEn else if (language == "ja") settings.shopInfo.name else settings.shopInfo.name
                        val format = Strings.FavoriteEmpty.toString()
                        val message = GroupCalls.formatArgs(arrayOf<Any?>(shopName), 1, format, "format(...)")
                        Texts.Text(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070)
                        composer.end(true)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(560743696)
                        val modifierCompanion = Modifier
                        val colors = AppTheme.colors()
                        val shape = Shapes.RectangleShape
                        val gridModifier = androidx.compose.foundation.a_2.b(modifierCompanion, colors.surface, shape)
                        // Two fixed columns, with 16 dp gaps between rows and columns and 16 dp
                        // padding on every side. For a 360 dp wide grid each cell is (360 - 16 -
                        // 16 - 16) / 2 = 156 dp.
                        val columns = FixedGridCells(2)
                        val spacing = 16f
                        val verticalArrangement = Arrangement.spacedBy(spacing)
                        val horizontalArrangement = Arrangement.spacedBy(spacing)
                        val contentPadding = PaddingValues(spacing, spacing, spacing, spacing)
                        composer.startReplaceGroup(-258991366)
                        // The grid content lambda is rebuilt when either state, the actions or the
                        // list data changes. New data reaches the grid without rebuilding the
                        // lambda on unrelated recompositions.
                        val stateChanged = composer.changed(second) or composer.changed(first) or composer.changedInstance(actions)
                        val listData = extraArg as FavoriteListData
                        val contentChanged = stateChanged or composer.changedInstance(listData)
                        var content = composer.rememberedValue()
                        if (contentChanged || content == Composer.Empty) {
                            content = GridContent(second, first, actions, listData, 9)
                            composer.updateRememberedValue(content)
                        }
                        val contentFunction = content as Function1<Any?, Any?>
                        composer.end(false)
                        LazyGrids.LazyVerticalGrid(columns, gridModifier, null, contentPadding, false, verticalArrangement,
                            horizontalArrangement, null, false, contentFunction, composer, 1772544, 404)
                        composer.end(false)
                    }
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(565586888)
                    composer.end(false)
                }
            }
        }
        return Unit
    }

    /**
     * Entry point: the runtime passes the Composer as keyEvent and the changed bitmask as
     * stringArray, and each branch casts them itself. Branches 5, 6, 9, 10, 11 and 12 delegate to
     * the private renderers, while the rest are written inline. Every path returns Unit.
     */
    override fun invoke(keyEvent: Any?, stringArray: Any?): Any {
        val shape = Shapes.RectangleShape
        val empty = Composer.Empty
        val modifierCompanion = Modifier
        when (caseIndex) {
            // Branch 0: my page. Draws a LazyColumn over the page content of the loaded
            // MyPageQueryData. LoadingState and ErrorState draw nothing, FailureState shows an
            // error, a loaded page with no content draws nothing, and an unknown subtype throws.
            0 -> {
                val composer = keyEvent as ComposerImpl
                if (((stringArray as Number).toInt() and 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val state = stateOne as CacheStorage
                    if (state is LoadingState) {
                        composer.startReplaceGroup(-666900362)
                        composer.end(false)
                    } else if (state is ErrorState) {
                        composer.startReplaceGroup(-666898826)
                        composer.end(false)
                    } else {
                        val actions = callbacks as ActionHandler
                        if (state is FailureState) {
                            composer.startReplaceGroup(-666897324)
                            Errors.ErrorView(actions, state.error, composer, 0)
                            composer.end(false)
                        } else {
                            if (state !is ItemHolder) {
                                throw ComposerCalls.noBranchMatched(-666894251, composer, false)
                            }
                            composer.startReplaceGroup(801337219)
                            val content = (state.data as MyPageQueryData).data.app.page.content
                            if (content == null) {
                                composer.end(false)
                            } else {
                                val modifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
                                composer.startReplaceGroup(-666875714)
                                // The list content is rebuilt when the actions, the Context, the
                                // state, the scope or the content changes. It captures the
                                // CacheStorage, actions, Context, scope, snackbar host state and
                                // content.
                                val inputsChanged = composer.changedInstance(actions) or composer.changedInstance(stateTwo as Context)
                                val stateChanged = composer.changed(state) or inputsChanged
                                val scope = extraArg as CoroutineScope
                                val contentChanged = stateChanged or composer.changedInstance(scope) or composer.changed(content)
                                var listContent = composer.rememberedValue()
                                if (contentChanged || listContent == empty) {
                                    val context = stateTwo as Context
                                    val cacheStorage = stateOne as CacheStorage
                                    val snackbarHostState = handler as SnackbarHostState
                                    listContent = MyPageListContent(cacheStorage, actions, context, scope, snackbarHostState, content, 0)
                                    composer.updateRememberedValue(listContent)
                                }
                                val listContentFunction = listContent as Function1<Any?, Any?>
                                composer.end(false)
                                LazyLists.LazyColumn(modifier, null, null, false, null, null, null, false, listContentFunction,
                                    composer, 6, 254)
                                composer.end(false)
                            }
                        }
                    }
                }
                return Unit
            }
            // Branch 1: cart page. stateOne is the page model and stateTwo the cart state, and a
            // failure in either shows an error. The cart area is drawn once the page model is
            // ItemHolder and the cart is LoadingState or ItemHolder. Any other combination draws
            // nothing.
            1 -> {
                val composer = keyEvent as ComposerImpl
                if (((stringArray as Number).toInt() and 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val screenModel = stateOne as CacheStorage
                    val actions = callbacks as ActionHandler
                    if (screenModel is FailureState) {
                        composer.startReplaceGroup(1446583025)
                        Errors.ErrorView(actions, screenModel.error, composer, 0)
                        composer.end(false)
                    } else {
                        val cartState = stateTwo as CacheStorage
                        if (cartState is FailureState) {
                            composer.startReplaceGroup(1446585973)
                            Errors.ErrorView(actions, cartState.error, composer, 0)
                            composer.end(false)
                        } else if (screenModel is ItemHolder && (cartState is LoadingState || cartState is ItemHolder)) {
                            composer.startReplaceGroup(1894790704)
                            composer.startReplaceGroup(1446594311)
                            // The cart effect is remembered against the actions, the cart state
                            // and the CartInput, and launched keyed on the cart state, so each new
                            // cart state restarts it. It also gets the quantity state from
                            // handler.
                            val stateChanged = composer.changedInstance(actions) or composer.changed(cartState)
                            val input = extraArg as CartInput
                            val effectChanged = stateChanged or composer.changed(input)
                            var effect = composer.rememberedValue()
                            if (effectChanged || effect == empty) {
                                val storedCart = stateTwo as CacheStorage
                                val quantity = handler as MutableState2
                                effect = CartEffect(actions, storedCart, input, quantity, null)
                                composer.updateRememberedValue(effect)
                            }
                            val effectBlock = effect as Function2<Any?, Any?, Any?>
                            composer.end(false)
                            ComposeFunctions.launchedEffect(cartState, effectBlock, composer)
                            // The cart is read through valueOrNull. When that gives no cart,
                            // control falls to the empty-cart view below. A cart with at least one
                            // line shows the notice and the cart content; a cart whose line list
                            // is empty also gets the empty-cart view.
                            val currentCart = (cartState.valueOrNull() as CartData?)?.cart
                            // emptyCheck lets the content path return early after closing its own
                            // groups. Every path that does not return ends in the empty-cart
                            // column.
                            run emptyCheck@{
                                if (currentCart != null) {
                                    val latestCart = (cartState.valueOrNull() as CartData?)?.cart
                                    if (latestCart == null || !latestCart.lines.items.isEmpty()) {
                                        composer.startReplaceGroup(1897983549)
                                        val fillSize = androidx.compose.foundation.layout.c_2.c
                                        val measurePolicy = Columns.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                                        val keyHash = composer.compoundKeyHash
                                        val localMap = composer.currentCompositionLocalMap()
                                        val materialized = ComposedModifier.materialize(fillSize, composer)
                                        val factory = ComposeUiNode.Constructor
                                        composer.startReusableNode()
                                        if (composer.inserting) {
                                            composer.createNode(factory)
                                        } else {
                                            composer.useNode()
                                        }
                                        ComposeFunctions.setNodeValue(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
                                        ComposeFunctions.setNodeValue(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
                                        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                                            CompositeKeys.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                                        }
                                        ComposeFunctions.setNodeValue(materialized, ComposeUiNode.SetModifier, composer)
                                        // The optional notice comes from the cart page header of
                                        // the loaded page model, and sits above the cart content.
                                        val header = (screenModel.data as CartPageQueryData).data.cartPage.header
                                        composer.startReplaceGroup(-1397795690)
                                        val notice = header.notice
                                        if (notice != null) {
                                            CartNotices.CartNotice(notice, composer, 0)
                                        }
                                        composer.end(false)
                                        val shownCart = (cartState.valueOrNull() as CartData?)?.cart
                                        composer.startReplaceGroup(-1397789457)
                                        // The cart is read again for the content; CartContent gets
                                        // the actions, the cart page data and this cart.
                                        if (shownCart != null) {
                                            CartSections.CartContent(actions, (screenModel.data as CartPageQueryData).data.cartPage,
                                                shownCart, composer, 0)
                                        }
                                        // Closes the content group, the column node and the
                                        // cart-content branch group before leaving the run block.
                                        GroupCalls.endGroups(composer, false, true, false)
                                        return@emptyCheck
                                    }
                                }
                                // Empty-cart view: a scrolling column on the empty background with
                                // its children centred and spaced 16 dp apart: the empty-cart icon
                                // inside a circular border, a title in titleLarge made 24 sp and
                                // bold, and a message in bodyMedium with the muted colour.
                                composer.startReplaceGroup(1896266676)
                                val centerHorizontally = Alignment.CenterHorizontally
                                val spacing = 16f
                                val arrangement = Arrangement.spacedBy(spacing)
                                val modifier = androidx.compose.foundation.layout.a_2.o(Scrolling.verticalScroll(
                                    androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c,
                                        Palette.emptyBackground, shape), Scrolling.rememberScrollState(composer)),
                                    0.0f, 64f, 0.0f, 0.0f, 13)
                                val measurePolicy = Columns.columnMeasurePolicy(arrangement, centerHorizontally, composer, 54)
                                val keyHash = composer.compoundKeyHash
                                val localMap = composer.currentCompositionLocalMap()
                                val materialized = ComposedModifier.materialize(modifier, composer)
                                val factory = ComposeUiNode.Constructor
                                composer.startReusableNode()
                                if (composer.inserting) {
                                    composer.createNode(factory)
                                } else {
                                    composer.useNode()
                                }
                                ComposeFunctions.setNodeValue(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
                                ComposeFunctions.setNodeValue(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
                                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                                if (composer.inserting || composer.rememberedValue() != keyHash) {
                                    CompositeKeys.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                                }
                                ComposeFunctions.setNodeValue(materialized, ComposeUiNode.SetModifier, composer)
                                val icon = AppIcons.emptyCart()
                                val circle = RoundedCornerShapes.CircleShape
                                Icons.Icon(icon, null,
                                    androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.k(
                                        Borders.border(modifierCompanion, 2f, Palette.iconBorder, circle), spacing), 54f),
                                    0L, composer, 48, 8)
                                val title = Strings.CartPageEmptyTitle.toString()
                                val typographyLocal = Typographies.LocalTypography
                                Texts.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    TextStyle.copyStyle((composer.consume(typographyLocal) as Typography).titleLarge, 0L,
                                        TextUnits.sp(24), FontWeight.Bold, null, 0L, null, 0, 0L, null, null, 16777209),
                                    composer, 0, 0, 65534)
                                val message = Strings.CartPageEmptyMessage.toString()
                                val bodyStyle = (composer.consume(typographyLocal) as Typography).bodyMedium
                                Texts.Text(message, null, Palette.mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, bodyStyle, composer, 384, 0, 65530)
                                composer.end(true)
                                composer.end(false)
                            }
                            // Closes the cart branch group opened before the effect.
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(1898651475)
                            composer.end(false)
                        }
                    }
                }
                return Unit
            }
            // Branch 2: noshi form. The loaded cart's attributes seed an editable text, and the
            // button submits all cart attributes with the edited noshi text through a cart
            // mutation. LoadingState and ErrorState draw nothing, FailureState shows an error, an
            // unknown subtype throws, and a loaded null cart draws nothing.
            2 -> {
                val composer = keyEvent as ComposerImpl
                if (((stringArray as Number).toInt() and 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val state = stateOne as CacheStorage
                    if (state is LoadingState) {
                        composer.startReplaceGroup(698198663)
                        composer.end(false)
                    } else if (state is ErrorState) {
                        composer.startReplaceGroup(698200199)
                        composer.end(false)
                    } else {
                        val actions = callbacks as ActionHandler
                        if (state is FailureState) {
                            composer.startReplaceGroup(698201705)
                            Errors.ErrorView(actions, state.error, composer, 0)
                            composer.end(false)
                        } else {
                            if (state !is ItemHolder) {
                                throw ComposerCalls.noBranchMatched(698201823, composer, false)
                            }
                            composer.startReplaceGroup(169650241)
                            val cartAttributes = (state.data as CartAttributesData).cart
                            if (cartAttributes != null) {
                                val attributes = cartAttributes.attributes
                                val iterator = attributes.iterator()
                                var found: Any?
                                do {
                                    if (!iterator.hasNext()) {
                                        found = null
                                        break
                                    }
                                    found = iterator.next()
                                    val key = (found as CartAttribute).key
                                } while (key != "noshi")
                                val noshiAttribute = found as CartAttribute?
                                val noshiValue = noshiAttribute?.value ?: ""
                                composer.startReplaceGroup(698214476)
                                // The text state is keyed on the stored value. When the noshi
                                // value on the cart changes, any unsaved edit is replaced by the
                                // new value.
                                val valueChanged = composer.changed(noshiValue)
                                var textState = composer.rememberedValue()
                                if (valueChanged || textState == empty) {
                                    textState = ComposeFunctions.mutableStateOf(noshiValue, StatePolicy.structural)
                                    composer.updateRememberedValue(textState)
                                }
                                val text = textState as MutableState2
                                composer.end(false)
                                composer.startReplaceGroup(698217340)
                                val initialChanged = composer.changed(noshiValue)
                                var edited = composer.rememberedValue()
                                if (initialChanged || edited == empty) {
                                    // The edited flag is a derived state built from the stored
                                    // value and the current text through InputChanged. It is
                                    // recreated together with the text state when the stored value
                                    // changes.
                                    edited = ComposeFunctions.derivedStateOf(InputChanged(noshiValue, text, 1))
                                    composer.updateRememberedValue(edited)
                                }
                                val editedState = edited as DerivedState
                                composer.end(false)
                                // The noshi attribute first, then every other attribute that has a value
                                val attributeInputs = buildList {
                                    // Reading text.value here ties the list to the current text,
                                    // so each recomposition after typing builds a new input list
                                    // and a new mutation request.
                                    val noshiText = text.value as String
                                    add(AttributeInput("noshi", noshiText))
                                    val others = ArrayList<AttributeInput>()
                                    for (attribute in attributes) {
                                        // keys receives one "noshi" per GiftAttributeKey entry.
                                        // Attributes whose key is in keys, or whose value is null,
                                        // are not copied into others.
                                        val entries = GiftAttributeKey.entries
                                        val keys = ArrayList<String>(entries.size)
                                        for (entry in entries) {
                                            keys.add("noshi")
                                        }
                                        val otherValue = attribute.value
                                        val other: AttributeInput?
                                        if (!keys.contains(attribute.key) && otherValue != null) {
                                            other = AttributeInput(attribute.key, otherValue)
                                        } else {
                                            other = null
                                        }
                                        if (other != null) {
                                            others.add(other)
                                        }
                                    }
                                    addAll(others)
                                }
                                val client = actions.storefrontClient
                                val cartId = stateTwo as String
                                val input = extraArg as CartInput
                                val options = handler as CartOptions
                                // The request combines the cart id from stateTwo, the attribute
                                // list, and the CartInput and CartOptions held in extraArg and
                                // handler.
                                val lineUpdate = CartLineUpdate(cartId, attributeInputs, input, options)
                                composer.startReplaceGroup(698282495)
                                val actionsChanged = composer.changedInstance(actions)
                                var onSuccess = composer.rememberedValue()
                                // Success navigates through GiftNavigate, rebuilt per actions
                                // instance. The data, error and complete callbacks are fixed
                                // objects, each remembered once.
                                if (actionsChanged || onSuccess == empty) {
                                    onSuccess = GiftNavigate(actions, 2)
                                    composer.updateRememberedValue(onSuccess)
                                }
                                val onSuccessFunction = onSuccess as Function1<Any?, Any?>
                                var onData = ComposerCalls.restartNestedGroups(-723393572, -980725753, composer, false)
                                if (onData == empty) {
                                    onData = GiftCallbacks.onData
                                    composer.updateRememberedValue(onData)
                                }
                                val onDataFunction = onData as Function1<Any?, Any?>
                                var onError = ComposerCalls.restartGroup(-980724051, composer, false)
                                if (onError == empty) {
                                    onError = GiftCallbacks.onError
                                    composer.updateRememberedValue(onError)
                                }
                                val onErrorFunction = onError as Function1<Any?, Any?>
                                var onComplete = ComposerCalls.restartGroup(-980720985, composer, false)
                                if (onComplete == empty) {
                                    onComplete = ResultCallbacks.ignore
                                    composer.updateRememberedValue(onComplete)
                                }
                                val onCompleteFunction = onComplete as Function1<Any?, Any?>
                                composer.end(false)
                                // rememberMutation returns the mutation handle whose isRunning
                                // flag and launch action drive the button below.
                                val mutation = Mutations.rememberMutation(client, lineUpdate, onDataFunction, null, onErrorFunction,
                                    onSuccessFunction, onCompleteFunction, composer, 3072, 0)
                                composer.end(false)
                                val fillSize = androidx.compose.foundation.layout.c_2.c
                                val measurePolicy = Columns.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                                val keyHash = composer.compoundKeyHash
                                val localMap = composer.currentCompositionLocalMap()
                                val materialized = ComposedModifier.materialize(fillSize, composer)
                                val factory = ComposeUiNode.Constructor
                                composer.startReusableNode()
                                if (composer.inserting) {
                                    composer.createNode(factory)
                                } else {
                                    composer.useNode()
                                }
                                ComposeFunctions.setNodeValue(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
                                ComposeFunctions.setNodeValue(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
                                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                                if (composer.inserting || composer.rememberedValue() != keyHash) {
                                    CompositeKeys.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                                }
                                ComposeFunctions.setNodeValue(materialized, ComposeUiNode.SetModifier, composer)
                                // The list takes the remaining height through weight 1, which
                                // pushes the divider and button to the bottom of the column. Its
                                // content is rebuilt when the text state changes.
                                val listModifier = ColumnScopeInstance.weight(fillSize, 1.0f)
                                composer.startReplaceGroup(-1877729011)
                                val textChanged = composer.changed(text)
                                var listContent = composer.rememberedValue()
                                if (textChanged || listContent == empty) {
                                    listContent = StateSetter(text, 8)
                                    composer.updateRememberedValue(listContent)
                                }
                                val listContentFunction = listContent as Function1<Any?, Any?>
                                composer.end(false)
                                LazyLists.LazyColumn(listModifier, null, null, false, null, null, null, false, listContentFunction,
                                    composer, 0, 254)
                                MaterialComponents.HorizontalDivider(null, 0.0f, 0L, composer, 0, 7)
                                // The coroutine scope comes from the slot. On first composition a
                                // composition-bound scope is created and stored through
                                // rememberScope, and later compositions reuse the held scope.
                                val scopeHolder = composer.rememberedValue()
                                val scope = ((if (scopeHolder == empty) Scopes.rememberScope(
                                    ComposeFunctions.createCompositionCoroutineScope(EmptyCoroutineContext, composer), composer)
                                else scopeHolder) as CompositionScopedCoroutineScopeCanceller).coroutineScope
                                val buttonModifier = androidx.compose.foundation.layout.c_2.c(
                                    androidx.compose.foundation.layout.a_2.k(modifierCompanion, 16f), 1.0f)
                                // Submit is enabled only when edited is true, the text is
                                // non-empty and no mutation is running. An empty text disables it
                                // even after an edit, and a request in flight blocks a second tap.
                                val enabled = (editedState.value as Boolean) && (text.value as String).length > 0 &&
                                    !mutation.isRunning
                                composer.startReplaceGroup(-1877674840)
                                val clickChanged = composer.changedInstance(scope) or composer.changedInstance(mutation)
                                var onClick = composer.rememberedValue()
                                if (clickChanged || onClick == empty) {
                                    // The click launches the mutation in the remembered scope and
                                    // is rebuilt when the scope or the mutation handle changes.
                                    onClick = LaunchMutation(scope, mutation, 4)
                                    composer.updateRememberedValue(onClick)
                                }
                                val onClickFunction = onClick as Function0<Any?>
                                composer.end(false)
                                // The button label is a fixed composable taken from
                                // GiftComposables.
                                MaterialComponents.Button(onClickFunction, buttonModifier, enabled, null, null, null, null, null, null,
                                    GiftComposables.submitLabel, composer, 805306416, 504)
                                composer.end(true)
                                composer.end(false)
                            } else {
                                composer.end(false)
                            }
                        }
                    }
                }
                return Unit
            }
            // Branch 3: a centred top app bar with a title, a back button and action icons. A
            // scrollable tab row follows only when there is more than one page, so a single page
            // shows no tabs.
            3 -> {
                val composer = keyEvent as ComposerImpl
                if (((stringArray as Number).toInt() and 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val measurePolicy = Columns.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ComposedModifier.materialize(modifierCompanion, composer)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeFunctions.setNodeValue(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
                    ComposeFunctions.setNodeValue(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeys.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeFunctions.setNodeValue(materialized, ComposeUiNode.SetModifier, composer)
                    val actions = callbacks as ActionHandler
                    val title = ComposableLambdas.composableLambda(1658608468, TitleLambda(actions, 9), composer)
                    val onBack = handler as Function0<Any?>
                    AppBars.CenterAlignedTopAppBar(title, null,
                        ComposableLambdas.composableLambda(1997111638, ClickContent(3, onBack), composer),
                        ComposableLambdas.composableLambda(1072809983, TopBarActions(actions, 2), composer),
                        0.0f, null, null, composer, 3462, 242)
                    composer.startReplaceGroup(-2026579531)
                    val pageTabs = stateOne as PageTabs
                    if (pageTabs.pages.size > 1) {
                        val pagerState = stateTwo as PagerState
                        val currentPage = pagerState.getCurrentPage()
                        // The tabs and the indicator share the pagerState, and the tab content
                        // also receives the PageTabs and the scope.
                        val indicator = ComposableLambdas.composableLambda(357186282, TabIndicatorLambda(pagerState, 0), composer)
                        val scope = extraArg as CoroutineScope
                        TabRows.ScrollableTabRow(currentPage, null, 0L, 0L, 0.0f, indicator, null,
                            ComposableLambdas.composableLambda(-703140630, ContentGroup(pageTabs, pagerState, scope, 3), composer),
                            composer, 12779520, 94)
                    }
                    composer.end(false)
                    composer.end(true)
                }
                return Unit
            }
            // Branch 4: category top bar. centerTitle picks between a centred bar with a title,
            // navigation content and actions, and a plain bar whose title is drawn from the
            // category state. A search field follows when the shop's search feature is on.
            4 -> {
                val composer = keyEvent as ComposerImpl
                if (((stringArray as Number).toInt() and 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val measurePolicy = Columns.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ComposedModifier.materialize(modifierCompanion, composer)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeFunctions.setNodeValue(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
                    ComposeFunctions.setNodeValue(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeys.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeFunctions.setNodeValue(materialized, ComposeUiNode.SetModifier, composer)
                    val pageData = stateTwo as ProductPageData
                    val centerTitle = pageData.centerTitle
                    val actions = callbacks as ActionHandler
                    val state = stateOne as CacheStorage
                    if (centerTitle) {
                        composer.startReplaceGroup(2072762785)
                        AppBars.CenterAlignedTopAppBar(
                            ComposableLambdas.composableLambda(1286648116, TitleLambda(actions, 10), composer), null,
                            ComposableLambdas.composableLambda(-665901838, TitleContentLambda(pageData, actions, 0), composer),
                            ComposableLambdas.composableLambda(-531448279, TopBarActions(actions, 3), composer),
                            0.0f, null, null, composer, 3462, 242)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(2073239534)
                        AppBars.TopAppBar(ComposableLambdas.composableLambda(290259220, StateContentLambda(state, 0), composer), null,
                            ComposableLambdas.composableLambda(-373733098, TitleContentLambda(pageData, actions, 1), composer),
                            null, 0.0f, null, null, composer, 390, 250)
                        composer.end(false)
                    }
                    composer.startReplaceGroup(1590934102)
                    if ((extraArg as ScreenContentBuilder).features.search.enabled) {
                        // Search conditions come from the loaded category; while the category has
                        // no data, the list is empty.
                        val categoryData = state.valueOrNull() as CategoryQueryData?
                        val conditions: List<Any?>
                        if (categoryData != null) {
                            conditions = categoryData.data.app.categoryPage.searchConditions.items
                        } else {
                            conditions = emptyList()
                        }
                        val centerHorizontally = Alignment.CenterHorizontally
                        val element = HorizontalAlignElement(centerHorizontally)
                        // Zero conditions make the field non-clickable, and noConditions is passed
                        // to SearchField as true. With conditions, a tap runs the NavigateAction
                        // remembered per actions instance.
                        val clickable = !conditions.isEmpty()
                        composer.startReplaceGroup(1590951720)
                        val actionsChanged = composer.changedInstance(actions)
                        var onClick = composer.rememberedValue()
                        if (actionsChanged || onClick == empty) {
                            onClick = NavigateAction(actions, 15)
                            composer.updateRememberedValue(onClick)
                        }
                        val onClickFunction = onClick as Function0<Any?>
                        composer.end(false)
                        val fieldModifier = androidx.compose.foundation.a_2.e(element, clickable, null, onClickFunction, 6)
                        val query = handler as MutableState2
                        val value = query.value as String
                        val noConditions = conditions.isEmpty()
                        composer.startReplaceGroup(1590957963)
                        val queryChanged = composer.changed(query)
                        var onValueChange = composer.rememberedValue()
                        if (queryChanged || onValueChange == empty) {
                            onValueChange = StateSetter(query, 12)
                            composer.updateRememberedValue(onValueChange)
                        }
                        val onValueChangeFunction = onValueChange as Function1<Any?, Any?>
                        composer.end(false)
                        composer.startReplaceGroup(1590960072)
                        val searchChanged = composer.changedInstance(conditions) or composer.changed(query) or
                            composer.changedInstance(actions)
                        var onSearch = composer.rememberedValue()
                        if (searchChanged || onSearch == empty) {
                            // onSearch captures the conditions, the actions and query and is
                            // rebuilt when any of them changes. onFocus has no keys and is created
                            // once.
                            onSearch = FilterChange(conditions, actions, query, 7)
                            composer.updateRememberedValue(onSearch)
                        }
                        val onSearchFunction = onSearch as Function1<Any?, Any?>
                        var onFocus = ComposerCalls.restartGroup(1590975034, composer, false)
                        if (onFocus == empty) {
                            onFocus = ValueMapper(14)
                            composer.updateRememberedValue(onFocus)
                        }
                        val onFocusFunction = onFocus as Function1<Any?, Any?>
                        composer.end(false)
                        SearchFields.SearchField(value, onValueChangeFunction, onSearchFunction, onFocusFunction, fieldModifier,
                            noConditions, ProductFieldParts.placeholder, ProductFieldParts.leadingIcon,
                            ComposableLambdas.composableLambda(790906918, StateContent(query, 4), composer), null, null,
                            ProductFieldParts.trailingIcon, composer, 918580224, 384, 3072)
                        Spacers.Spacer(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 16f), composer)
                    }
                    composer.end(false)
                    composer.end(true)
                }
                return Unit
            }
            // renderCartList draws the category tab screen and renderCombinedState the product
            // detail page.
            5 -> return renderCartList(keyEvent, stringArray)
            6 -> return renderCombinedState(keyEvent, stringArray)
            // Branch 7: ranking title bar with white colours. stateOne is the app bar modifier,
            // and the title content combines the RankingTitle with the two label strings.
            7 -> {
                val composer = keyEvent as ComposerImpl
                if ((3 and (stringArray as Number).toInt()) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val colors = TopAppBarDefaults.topAppBarColors(Color.White, composer)
                    val rankingTitle = stateTwo as RankingTitle
                    val label = extraArg as String
                    val subLabel = handler as String
                    val titleContent = ComposableLambdas.composableLambda(692612667,
                        ContentGroup(rankingTitle, label, subLabel, 10), composer)
                    val actions = callbacks as ActionHandler
                    val navigationIcon = ComposableLambdas.composableLambda(1989067581, NavIconLambda(actions, 1), composer)
                    AppBars.CenterAlignedTopAppBar(titleContent, stateOne as Modifier, navigationIcon, null, 0.0f, null, colors,
                        composer, 390, 184)
                }
                return Unit
            }
            // Branch 8: same shape as branch 7, but with a SearchTitle and its own navigation
            // lambda.
            8 -> {
                val composer = keyEvent as ComposerImpl
                if (((stringArray as Number).toInt() and 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val colors = TopAppBarDefaults.topAppBarColors(Color.White, composer)
                    val searchTitle = stateTwo as SearchTitle
                    val label = extraArg as String
                    val subLabel = handler as String
                    val titleContent = ComposableLambdas.composableLambda(-1262716068,
                        ContentGroup(searchTitle, label, subLabel, 11), composer)
                    val actions = callbacks as ActionHandler
                    val navigationIcon = ComposableLambdas.composableLambda(33738846, NavIconLambda(actions, 3), composer)
                    AppBars.CenterAlignedTopAppBar(titleContent, stateOne as Modifier, navigationIcon, null, 0.0f, null, colors,
                        composer, 390, 184)
                }
                return Unit
            }
            // renderTopBar draws the reader sheet content, renderProductInfo the entry page,
            // renderSearchFilters the search screen, and renderFavoritesList the favorites grid
            // backed by FavoriteListData.
            9 -> return renderTopBar(keyEvent, stringArray)
            10 -> return renderProductInfo(keyEvent, stringArray)
            11 -> return renderSearchFilters(keyEvent, stringArray)
            12 -> return renderFavoritesList(keyEvent, stringArray)
            else -> {
                // Default branch: a favorites grid like renderFavoritesList, but with
                // FavoriteGridData in extraArg and its own group keys. The same failure,
                // empty-list and grid rules apply.
                val composer = keyEvent as ComposerImpl
                if ((3 and (stringArray as Number).toInt()) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val first = stateOne as CacheStorage
                    val actions = callbacks as ActionHandler
                    if (first is FailureState) {
                        composer.startReplaceGroup(-545169131)
                        Errors.ErrorView(actions, first.error, composer, 0)
                        composer.end(false)
                    } else {
                        val second = stateTwo as CacheStorage
                        if (second is FailureState) {
                            composer.startReplaceGroup(-545038063)
                            Errors.ErrorView(actions, second.error, composer, 0)
                            composer.end(false)
                        } else if (second is ItemHolder && first is ItemHolder) {
                            composer.startReplaceGroup(-544681780)
                            if ((second.data as FavoriteProducts).items.isEmpty()) {
                                composer.startReplaceGroup(-544743129)
                                val modifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.c,
                                    0.0f, 16f, 1)
                                val measurePolicy = Boxes.boxMeasurePolicy(Alignment.Center, false)
                                val keyHash = composer.compoundKeyHash
                                val localMap = composer.currentCompositionLocalMap()
                                val materialized = ComposedModifier.materialize(modifier, composer)
                                val factory = ComposeUiNode.Constructor
                                composer.startReusableNode()
                                if (composer.inserting) {
                                    composer.createNode(factory)
                                } else {
                                    composer.useNode()
                                }
                                ComposeFunctions.setNodeValue(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
                                ComposeFunctions.setNodeValue(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
                                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                                if (composer.inserting || composer.rememberedValue() != keyHash) {
                                    CompositeKeys.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                                }
                                ComposeFunctions.setNodeValue(materialized, ComposeUiNode.SetModifier, composer)
                                // Same shop name rule as the list variant: English picks the
                                // English name, and any other language the default name.
                                val language = LocaleList.Companion.current().first().platformLocale.language
                                val isEnglish = language == "en"
                                val settings = handler as ScreenContentBuilder
                                val shopName = if (isEnglish) settings.shopInfo.nameEn else if (language == "ja") settings.shopInfo.name else settings.shopInfo.name
                                val format = Strings.FavoriteEmpty.toString()
                                Texts.Text(GroupCalls.formatArgs(arrayOf<Any?>(shopName), 1, format, "format(...)"), null, 0L, 0L,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                                composer.end(true)
                                composer.end(false)
                            } else {
                                composer.startReplaceGroup(-543615349)
                                val gridModifier = androidx.compose.foundation.a_2.b(modifierCompanion, AppTheme.colors().surface, shape)
                                val columns = FixedGridCells(2)
                                val spacing = 16f
                                val verticalArrangement = Arrangement.spacedBy(spacing)
                                val horizontalArrangement = Arrangement.spacedBy(spacing)
                                val contentPadding = PaddingValues(spacing, spacing, spacing, spacing)
                                composer.startReplaceGroup(-2095731169)
                                val stateChanged = composer.changed(second) or composer.changed(first) or composer.changedInstance(actions)
                                val gridData = extraArg as FavoriteGridData
                                val contentChanged = stateChanged or composer.changedInstance(gridData)
                                var content = composer.rememberedValue()
                                if (contentChanged || content == empty) {
                                    // GridContent receives both states, the actions and the grid
                                    // data, and is rebuilt when any of them changes.
                                    content = GridContent(second, first, actions, gridData, 10)
                                    composer.updateRememberedValue(content)
                                }
                                val contentFunction = content as Function1<Any?, Any?>
                                composer.end(false)
                                LazyGrids.LazyVerticalGrid(columns, gridModifier, null, contentPadding, false, verticalArrangement,
                                    horizontalArrangement, null, false, contentFunction, composer, 1772544, 404)
                                composer.end(false)
                            }
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(-538960513)
                            composer.end(false)
                        }
                    }
                }
                return Unit
            }
        }
    }
}
