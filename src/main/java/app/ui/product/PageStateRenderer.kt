/*
 * Renders one of seventeen screen pieces from a shared screen state. The kind fixed at
 * construction selects kinds 0 to 15, and every other value falls to an article list. invoke takes
 * the composer and an integer flag, takes the skip path through R() when the flag check passes,
 * and otherwise branches on kind; kind 14 is handed to renderProductSection. The list kinds share
 * one ladder: Idle and Loading draw nothing, Failure draws ErrorView with the handler, and Success
 * casts the state's data to that kind's query type and feeds a remembered content lambda to
 * AppLazyColumn. The other kinds build a top bar, a column of raffle info rows, a block-by-block
 * page or an announcement.
 */
package app.ui.product

import errors.ComposeErrors as ComposeGroups
import M.d_2 as CompositeKeys
import q0.a_2 as GroupEnds
import app.cache.CacheStorage as UiState
import app.data.content.ArticleQueryData
import app.data.content.DetailQueryData
import app.model.EntryQueryData
import app.data.content.HistoryQueryData
import app.data.content.ResultQueryData
import app.data.graphql.AnnouncementQueryData
import app.data.graphql.BannerBlock
import app.data.graphql.ButtonBlock
import app.data.graphql.CampaignDetails
import app.data.graphql.CampaignProducts
import app.data.graphql.CampaignQueryData
import app.data.graphql.CardBlock
import app.data.graphql.CollectionQueryData
import app.data.graphql.ImageBlock
import app.data.graphql.LinkBlock
import app.data.graphql.PageQueryData
import app.data.graphql.ProductQueryData
import app.data.graphql.RaffleQueryData
import app.data.graphql.ShopifyAnnouncementText
import app.data.graphql.ShopifyAnnouncementURL
import app.strings.CartStrings as StringKey
import app.text.Concat
import app.action.ActionHandler
import app.menu.MenuLambda as BackButtonLambda
import app.ui5.I4_2 as AppListKt
import common.AppTheme
import app.checkout.ui.CloseButtonLambda
import app.ui.components.BannerBlockKt
import app.ui.components.ButtonBlockKt
import app.ui.components.CardBlockKt
import app.ui.components.DateLabels as DateFormatKt
import app.ui6.ErrorViews as ErrorViewKt
import app.ui.components.ImageBlockKt
import app.ui.components.LabeledValue as InfoRowKt
import app.ui.components.LinkBlockKt
import app.ui.components.PageHeaderKt
import app.ui.components.ScrollModifiers as ScrollKt
import app.ui.components.WebContentKt
import app.ui.headers.StateTitleLambda
import app.menu.MenuLambda as NavigationButtonLambda
import app.ui.lists.ListContentLambda
import app.menu.MenuLambda as NavigationIconLambda
import app.ui.news.ArticleListContentLambda
import app.state.ErrorState as Failure
import app.state.InitialState as Idle
import app.state.IdleState as Loading
import app.state.LoadedState as Success
import app.ui.states.StateListContentLambda
import app.ui.titles.TitleLambda
import app.mypage.TopBarActions as ToolbarActionsLambda
import z0.l_2
import z0.o_2
import z0.*
import S0.*
import t1.a
import v0.k
import v0.o

/**
 * Composable content for a screen state; [kind] selects which screen is rendered.
 */
@Suppress("UNCHECKED_CAST")
class PageStateRenderer(
    @JvmField val screenState: UiState,
    @JvmField val actionHandler: ActionHandler,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Body for kind 14. It follows the same Idle, Loading, Failure and Success ladder as the list
     * kinds in invoke, but reads the section from ProductQueryData and builds ListContentLambda
     * with tag 26. It reads l_2.a, screenState and actionHandler itself because invoke's locals
     * are not passed in. It returns Unit on every path except the unmatched-state throw.
     */
    private fun renderProductSection(o: Any?, o1: Any?): Any {
        val composer = o as o_2
        // Skip check: R() is called and nothing is drawn only when the low two bits of the flag
        // are exactly 2 and E() also returns true. A flag of 6 gives 6 and 3 = 2 and can skip,
        // while 7 gives 3 and always draws. The cast throws if the second argument is not a
        // Number.
        if (((o1 as Number).toInt() and 3) == 2 && composer.E()) {
            composer.R()
        } else {
            val state = screenState
            // Idle is the alias of InitialState and Loading is the alias of IdleState, so read
            // these branches by the alias names. Both draw nothing; each only makes one X call
            // with its own key and a matching q(false), so the two states take different keyed
            // paths.
            if (state is Idle) {
                composer.X(-1129301253)
                composer.q(false)
            } else if (state is Loading) {
                composer.X(-1129299845)
                composer.q(false)
            } else {
                val handler = actionHandler
                // Failure hands both the shared handler and its own error to ErrorView; like every
                // other branch, it keeps one X paired with one q(false).
                if (state is Failure) {
                    composer.X(-1129298471)
                    ErrorViewKt.ErrorView(handler, state.error, composer, 0)
                    composer.q(false)
                } else {
                    // Reached only when the state is none of Idle, Loading, Failure or Success.
                    // unmatchedBranch receives a key, the composer and false, and returns the
                    // exception that is thrown here.
                    if (state !is Success) {
                        throw ComposeGroups.unmatchedBranch(-1129301663, composer, false)
                    }
                    composer.X(-648405917)
                    // Precondition: in this kind a Success must carry ProductQueryData, otherwise
                    // the cast throws ClassCastException. query, node and content are read without
                    // checks; section is the only value tested for null.
                    val section = (state.data as ProductQueryData).query.node.content.section
                    // A missing section draws nothing but still calls q(false) to match the
                    // X(-648405917) above.
                    if (section == null) {
                        composer.q(false)
                    } else {
                        val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                        composer.X(-1129283118)
                        // `or` evaluates both i calls on every pass, unlike ||. A new lambda is
                        // built only when either call reports true or the value from N() is the
                        // l_2.a marker. Otherwise the earlier lambda from N() is reused, so
                        // AppLazyColumn gets the same instance across passes.
                        val changed = composer.i(section) or composer.i(handler)
                        var remembered = composer.N()
                        if (changed || remembered === l_2.a) {
                            // The first argument is an integer tag that this file pairs with a
                            // different data object at each use: 6 for a collection section, 14
                            // for history, 18 for campaign products and 26 here.
                            remembered = ListContentLambda(26, section, handler)
                            composer.h0(remembered)
                        }
                        val itemsContent = remembered as Function1<Any?, Unit>
                        composer.q(false)
                        // Every AppLazyColumn call that passes a first argument uses the trailing
                        // pair 6, 254; the one call that passes null there (kind 0) uses 0, 255.
                        AppListKt.AppLazyColumn(fillMaxSize, null, null, false, null, null, null, false, itemsContent, composer, 6, 254)
                        // This q(false) matches X(-648405917). The inner X(-1129283118) was
                        // already matched before the list call.
                        composer.q(false)
                    }
                }
            }
        }
        return Unit
    }

    /**
     * Entry point for every kind. The first argument must be the composer (o_2) and the second the
     * integer flag. root, the l_2.a marker, the handler and the state are read once, so all
     * branches of one call see the same values. Each branch returns Unit unless it throws from
     * unmatchedBranch or a failed cast.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val root = L0.n_2.a
        val empty = l_2.a
        val handler = actionHandler
        val state = screenState
        // The kind value never changes after construction. Any value outside 0 to 15, negatives
        // included, takes the article branch in else.
        when (kind) {
            // Kind 0: collection section list. Success data must be CollectionQueryData, and a
            // null section draws nothing after the matching q(false).
            0 -> {
                val composer = o as o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.R()
                } else if (state is Idle) {
                    composer.X(1247434726)
                    composer.q(false)
                } else if (state is Loading) {
                    composer.X(1247436262)
                    composer.q(false)
                } else if (state is Failure) {
                    composer.X(1247437764)
                    ErrorViewKt.ErrorView(handler, state.error, composer, 0)
                    composer.q(false)
                } else {
                    if (state !is Success) {
                        throw ComposeGroups.unmatchedBranch(1247434193, composer, false)
                    }
                    composer.X(15976839)
                    val section = (state.data as CollectionQueryData).query.node.content.section
                    if (section == null) {
                        composer.q(false)
                    } else {
                        composer.X(1247450188)
                        val changed = composer.i(section) or composer.i(handler)
                        var remembered = composer.N()
                        if (changed || remembered === empty) {
                            // Tag 6 goes with the collection section and the handler; both are
                            // also the inputs that decide when this lambda is rebuilt.
                            remembered = ListContentLambda(6, section, handler)
                            composer.h0(remembered)
                        }
                        val itemsContent = remembered as Function1<Any?, Unit>
                        composer.q(false)
                        // This is the only list call that passes null as its first argument, hence
                        // the 0, 255 trailing pair.
                        AppListKt.AppLazyColumn(null, null, null, false, null, null, null, false, itemsContent, composer, 0, 255)
                        composer.q(false)
                    }
                }
                return Unit
            }
            // Kinds 1, 2 and 10 share this shape. They key the remembered lambda on the whole
            // state rather than on one extracted field, and pass tags 0, 1 and 2 to
            // StateListContentLambda. They never cast state.data, so Success data of any type
            // reaches the lambda.
            1 -> {
                val composer = o as o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.R()
                } else if (state is Idle) {
                    composer.X(2012853646)
                    composer.q(false)
                } else if (state is Loading) {
                    composer.X(2012855054)
                    composer.q(false)
                } else if (state is Failure) {
                    composer.X(2012856428)
                    ErrorViewKt.ErrorView(handler, state.error, composer, 0)
                    composer.q(false)
                } else {
                    if (state !is Success) {
                        throw ComposeGroups.unmatchedBranch(2012853197, composer, false)
                    }
                    composer.X(-2025853065)
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                    composer.X(2012861853)
                    // g is used for the state and i for the handler; because of `or`, both run on
                    // every pass.
                    val changed = composer.g(state) or composer.i(handler)
                    var remembered = composer.N()
                    if (changed || remembered === empty) {
                        remembered = StateListContentLambda(state, handler, 0)
                        composer.h0(remembered)
                    }
                    val itemsContent = remembered as Function1<Any?, Unit>
                    composer.q(false)
                    AppListKt.AppLazyColumn(fillMaxSize, null, null, false, null, null, null, false, itemsContent, composer, 6, 254)
                    composer.q(false)
                }
                return Unit
            }
            // Kind 2 is kind 1 with tag 1 and its own set of X keys.
            2 -> {
                val composer = o as o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.R()
                } else if (state is Idle) {
                    composer.X(-598981013)
                    composer.q(false)
                } else if (state is Loading) {
                    composer.X(-598979605)
                    composer.q(false)
                } else if (state is Failure) {
                    composer.X(-598978231)
                    ErrorViewKt.ErrorView(handler, state.error, composer, 0)
                    composer.q(false)
                } else {
                    if (state !is Success) {
                        throw ComposeGroups.unmatchedBranch(-598981455, composer, false)
                    }
                    composer.X(-1388348653)
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                    composer.X(-598972799)
                    val changed = composer.g(state) or composer.i(handler)
                    var remembered = composer.N()
                    if (changed || remembered === empty) {
                        remembered = StateListContentLambda(state, handler, 1)
                        composer.h0(remembered)
                    }
                    val itemsContent = remembered as Function1<Any?, Unit>
                    composer.q(false)
                    AppListKt.AppLazyColumn(fillMaxSize, null, null, false, null, null, null, false, itemsContent, composer, 6, 254)
                    composer.q(false)
                }
                return Unit
            }
            // Kind 3: top bar for DetailQueryData. It has no state ladder and uses dataOrNull().
            // When that yields null or detail is null, no bar and no X call happen. A non-null
            // value of another type makes the cast throw.
            3 -> {
                val composer = o as o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.R()
                } else {
                    val data = state.dataOrNull() as DetailQueryData?
                    val detail = data?.detail
                    if (detail != null) {
                        // The bar colors come from the theme's p color through v0.i5_2.a. Kind 6
                        // does the same, while kinds 5, 8, 11 and 15 pass null in that slot.
                        val colors = v0.i5_2.a(AppTheme.colors().p, composer)
                        // Slots are title, null, navigation icon and actions, and H0.f_2.d wraps
                        // each lambda with its own integer key. Kind 3 is the only bar that fills
                        // the actions slot, with ToolbarActionsLambda, and it uses 3462, 178 where
                        // the other bars use 390 with 250 or 186.
                        v0.y.d(
                            H0.f_2.d(2131969681, TitleLambda(detail, 12), composer), null,
                            H0.f_2.d(-1182246833, NavigationIconLambda(handler, 24), composer),
                            H0.f_2.d(311957638, ToolbarActionsLambda(handler, 5), composer), 0.0f, null, colors, composer, 3462, 178
                        )
                    }
                }
                return Unit
            }
            // Kind 4: raffle delivery info as a column of three InfoRow lines. Data must be
            // RaffleQueryData, and along query.product.raffle.delivery only pickupPeriod is
            // null-checked; null skips the column entirely.
            4 -> {
                val composer = o as o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.R()
                } else if (state is Idle) {
                    composer.X(1779922720)
                    composer.q(false)
                } else if (state is Loading) {
                    composer.X(1779924256)
                    composer.q(false)
                } else if (state is Failure) {
                    composer.X(1779925758)
                    ErrorViewKt.ErrorView(handler, state.error, composer, 0)
                    composer.q(false)
                } else {
                    if (state !is Success) {
                        throw ComposeGroups.unmatchedBranch(1779922295, composer, false)
                    }
                    composer.X(-656761183)
                    val pickupPeriod = (state.data as RaffleQueryData).query.product.raffle.delivery.pickupPeriod
                    if (pickupPeriod == null) {
                        composer.q(false)
                    } else {
                        // The column uses d0.m_2.c and L0.b_2.v with flag 0. Its modifier is plain
                        // root, unlike kinds 9 and 13, which materialize a scrollable modifier.
                        val columnMeasure = d0.y.a(d0.m_2.c, L0.b_2.v, composer, 0)
                        val compositeKey = composer.P
                        val localMap = composer.n()
                        val materialized = L0.a_2.d(root, composer)
                        val nodeFactory = k1.j_2.b
                        // Emit the column node, then apply its measure policy, locals, key and modifier.
                        composer.b0()
                        // Exactly one of m(nodeFactory) and k0() runs, chosen by O. The column
                        // sites in kinds 4, 9 and 13 repeat this same sequence from b0() through
                        // the four setters.
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.k0()
                        }
                        z0.d_2.X(columnMeasure, k1.j_2.f, composer)
                        z0.d_2.X(localMap, k1.j_2.e, composer)
                        val setCompositeKey = k1.j_2.g
                        // The key update runs when O is true or when N() no longer equals the key
                        // read from P before b0(). The same key is passed twice to update, along
                        // with the k1.j_2.g setter.
                        if (composer.O || composer.N() != compositeKey) {
                            CompositeKeys.update(compositeKey, composer, compositeKey, setCompositeKey)
                        }
                        z0.d_2.X(materialized, k1.j_2.d, composer)
                        // Rows are drawn as delivery method, pickup period and payment method. The
                        // first and third values are fixed StringKey strings, so only the middle
                        // row depends on the data.
                        InfoRowKt.InfoRow(
                            StringKey.ProductRafflePaymentMethodOnlineInfoPageDeliveryMethodTitle.toString(),
                            StringKey.ProductRafflePaymentMethodOnlineInfoPageDeliveryMethodStorePickup.toString(),
                            null, composer, 0, 4
                        )
                        // Each date goes through formatDate and the two results are joined with a
                        // space, tilde and space between them. For example, a formatted start S
                        // and end E read "S ~ E".
                        InfoRowKt.InfoRow(
                            StringKey.ProductRafflePaymentMethodOnlineInfoPagePickupPeriodTitle.toString(),
                            Concat.join(DateFormatKt.formatDate(pickupPeriod.start), " ~ ", DateFormatKt.formatDate(pickupPeriod.end)),
                            null, composer, 0, 4
                        )
                        InfoRowKt.InfoRow(
                            StringKey.ProductRafflePaymentMethodOnlineInfoPagePaymentMethodTitle.toString(),
                            StringKey.ProductRafflePaymentMethodOnlineInfoPagePaymentMethodOffline.toString(),
                            null, composer, 0, 4
                        )
                        // q(true) is the counterpart of b0() and must come first. q(false) then
                        // matches X(-656761183); a null pickupPeriod runs only that q(false).
                        composer.q(true)
                        composer.q(false)
                    }
                }
                return Unit
            }
            // Kind 5: top bar drawn only when the state is Success and entry is non-null. Every
            // other state, Failure included, draws nothing and makes no X call. The cast requires
            // EntryQueryData.
            5 -> {
                val composer = o as o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.R()
                } else if (state is Success) {
                    val entry = (state.data as EntryQueryData).entry
                    if (entry != null) {
                        v0.y.d(
                            H0.f_2.d(-567014479, TitleLambda(entry, 17), composer), null,
                            H0.f_2.d(-71880141, BackButtonLambda(handler, 14), composer), null, 0.0f, null, null, composer, 390, 250
                        )
                    }
                }
                return Unit
            }
            // Kind 6 follows kind 3 with ResultQueryData and a back button, but with no actions
            // slot and the trailing pair 390, 186.
            6 -> {
                val composer = o as o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.R()
                } else {
                    val data = state.dataOrNull() as ResultQueryData?
                    val result = data?.result
                    if (result != null) {
                        val title = H0.f_2.d(1191729395, TitleLambda(result, 18), composer)
                        val navigationIcon = H0.f_2.d(1040052273, BackButtonLambda(handler, 15), composer)
                        v0.y.d(title, null, navigationIcon, null, 0.0f, null, v0.i5_2.a(AppTheme.colors().p, composer), composer, 390, 186)
                    }
                }
                return Unit
            }
            // Kind 7: history list with tag 14. Its modifier comes from calling c_2.c with root
            // and 1.0f, not from the c_2.c value that the other lists pass.
            7 -> {
                val composer = o as o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.R()
                } else if (state is Idle) {
                    composer.X(-890235676)
                    composer.q(false)
                } else if (state is Loading) {
                    composer.X(-890234140)
                    composer.q(false)
                } else if (state is Failure) {
                    composer.X(-890232634)
                    ErrorViewKt.ErrorView(handler, state.error, composer, 0)
                    composer.q(false)
                } else {
                    if (state !is Success) {
                        throw ComposeGroups.unmatchedBranch(-890234314, composer, false)
                    }
                    composer.X(-1827229750)
                    val history = (state.data as HistoryQueryData).history
                    if (history == null) {
                        composer.q(false)
                    } else {
                        val modifier = androidx.compose.foundation.layout.c_2.c(root, 1.0f)
                        composer.X(-890222132)
                        val changed = composer.i(history) or composer.i(handler)
                        var remembered = composer.N()
                        if (changed || remembered === empty) {
                            remembered = ListContentLambda(14, history, handler)
                            composer.h0(remembered)
                        }
                        val itemsContent = remembered as Function1<Any?, Unit>
                        composer.q(false)
                        AppListKt.AppLazyColumn(modifier, null, null, false, null, null, null, false, itemsContent, composer, 6, 254)
                        composer.q(false)
                    }
                }
                return Unit
            }
            // Kind 8 draws its bar for every state, because StateTitleLambda takes the whole
            // state, here with tag 2. Kinds 11 and 15 do the same with tags 4 and 5 and different
            // icons. All three use v0.y.f rather than v0.y.d.
            8 -> {
                val composer = o as o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.R()
                } else {
                    v0.y.f(
                        H0.f_2.d(1893724253, StateTitleLambda(state, 2), composer), null,
                        H0.f_2.d(-36777573, BackButtonLambda(handler, 17), composer), null, 0.0f, null, null, composer, 390, 250
                    )
                }
                return Unit
            }
            // Kind 9: scrollable page from PageQueryData, with an optional header first and then
            // each body block drawn by its own view. body and its items are read without null
            // checks.
            9 -> {
                val composer = o as o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.R()
                } else if (state is Idle) {
                    composer.X(311647194)
                    composer.q(false)
                } else if (state is Loading) {
                    composer.X(311648602)
                    composer.q(false)
                } else if (state is Failure) {
                    composer.X(311649976)
                    ErrorViewKt.ErrorView(handler, state.error, composer, 0)
                    composer.q(false)
                } else {
                    if (state !is Success) {
                        throw ComposeGroups.unmatchedBranch(311647659, composer, false)
                    }
                    composer.X(1071350105)
                    val pageData = state.data
                    val body = (pageData as PageQueryData).query.node.content.body
                    val colorScheme = AppTheme.colors()
                    val shape = S0.L_2.a
                    // Order matters: a_2.b wraps root with the theme's p color and shape S0.L_2.a,
                    // scrollable wraps that with the remembered scroll, and a_2.m wraps the result
                    // with 0.0f, 16f and 1.
                    val modifier = androidx.compose.foundation.layout.a_2.m(
                        ScrollKt.scrollable(
                            androidx.compose.foundation.a_2.b(root, colorScheme.p, shape),
                            ScrollKt.rememberScroll(composer)
                        ), 0.0f, 16f, 1
                    )
                    // Children are spaced with d0.m_2.g(10f) and flag 6, where kinds 4 and 13 pass
                    // d0.m_2.c with flag 0.
                    val columnMeasure = d0.y.a(d0.m_2.g(10f), L0.b_2.v, composer, 6)
                    val compositeKey = composer.P
                    val localMap = composer.n()
                    val materialized = L0.a_2.d(modifier, composer)
                    val nodeFactory = k1.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    z0.d_2.X(columnMeasure, k1.j_2.f, composer)
                    z0.d_2.X(localMap, k1.j_2.e, composer)
                    val setCompositeKey = k1.j_2.g
                    if (composer.O || composer.N() != compositeKey) {
                        CompositeKeys.update(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    z0.d_2.X(materialized, k1.j_2.d, composer)
                    // content is read again from the same pageData, so the header and the body
                    // always come from one node.
                    val content = (pageData as PageQueryData).query.node.content
                    composer.X(357205645)
                    val header = content.header
                    // The header's X/q pair runs even when the header is null, so the calls made
                    // before the loop are the same with or without a header.
                    if (header != null) {
                        PageHeaderKt.PageHeader(header, composer, 0)
                    }
                    composer.q(false)
                    composer.X(357211062)
                    // Each block is tested in a fixed order: LinkBlock, BannerBlock, ImageBlock,
                    // ButtonBlock, CardBlock. The first match draws and continues. Every iteration
                    // makes exactly one X/q pair, and a block of any other type takes the
                    // -1872404680 pair and draws nothing. An empty nodes list leaves only the
                    // header.
                    for (block in body.items.nodes) {
                        if (block is LinkBlock) {
                            composer.X(2084041677)
                            LinkBlockKt.LinkBlockView(handler, block, composer, 0)
                            composer.q(false)
                            continue
                        }
                        if (block is BannerBlock) {
                            composer.X(2084241007)
                            BannerBlockKt.BannerBlockView(handler, block, composer, 0)
                            composer.q(false)
                            continue
                        }
                        if (block is ImageBlock) {
                            composer.X(2084445576)
                            ImageBlockKt.ImageBlockView(handler, block, composer, 0)
                            composer.q(false)
                            continue
                        }
                        if (block is ButtonBlock) {
                            composer.X(2084642550)
                            ButtonBlockKt.ButtonBlockView(handler, block, composer, 0)
                            composer.q(false)
                            continue
                        }
                        if (block is CardBlock) {
                            composer.X(2084835277)
                            CardBlockKt.CardBlockView(handler, block, composer, 0)
                            composer.q(false)
                            continue
                        }
                        composer.X(-1872404680)
                        composer.q(false)
                    }
                    // No separate q calls follow the loop. The booleans false, true, false line up
                    // with the loop's X(357211062), the column's b0() and X(1071350105), in that
                    // order.
                    GroupEnds.close(composer, false, true, false)
                }
                return Unit
            }
            // Kind 10 is kinds 1 and 2 again with tag 2 and its own keys.
            10 -> {
                val composer = o as o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.R()
                } else if (state is Idle) {
                    composer.X(725137521)
                    composer.q(false)
                } else if (state is Loading) {
                    composer.X(725139057)
                    composer.q(false)
                } else if (state is Failure) {
                    composer.X(725140559)
                    ErrorViewKt.ErrorView(handler, state.error, composer, 0)
                    composer.q(false)
                } else {
                    if (state !is Success) {
                        throw ComposeGroups.unmatchedBranch(725137630, composer, false)
                    }
                    composer.X(1004652570)
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                    composer.X(725146898)
                    val changed = composer.g(state) or composer.i(handler)
                    var remembered = composer.N()
                    if (changed || remembered === empty) {
                        remembered = StateListContentLambda(state, handler, 2)
                        composer.h0(remembered)
                    }
                    val itemsContent = remembered as Function1<Any?, Unit>
                    composer.q(false)
                    AppListKt.AppLazyColumn(fillMaxSize, null, null, false, null, null, null, false, itemsContent, composer, 6, 254)
                    composer.q(false)
                }
                return Unit
            }
            // Kind 11: bar for every state with title tag 4 and CloseButtonLambda in the icon slot
            // instead of a back button.
            11 -> {
                val composer = o as o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.R()
                } else {
                    v0.y.f(
                        H0.f_2.d(2001865835, StateTitleLambda(state, 4), composer), null,
                        H0.f_2.d(-279256083, CloseButtonLambda(handler, 3), composer), null, 0.0f, null, null, composer, 390, 250
                    )
                }
                return Unit
            }
            // Kind 12: campaign products list. campaign must be CampaignDetails and its content
            // must be CampaignProducts. If either as? cast fails, nothing is drawn and only the
            // q(false) that matches X(-1257535177) runs.
            12 -> {
                val composer = o as o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.R()
                } else if (state is Idle) {
                    composer.X(2037637488)
                    composer.q(false)
                } else if (state is Loading) {
                    composer.X(2037639024)
                    composer.q(false)
                } else if (state is Failure) {
                    composer.X(2037640526)
                    ErrorViewKt.ErrorView(handler, state.error, composer, 0)
                    composer.q(false)
                } else {
                    if (state !is Success) {
                        throw ComposeGroups.unmatchedBranch(2037637153, composer, false)
                    }
                    composer.X(-1257535177)
                    val campaign = (state.data as CampaignQueryData).campaign
                    val details = campaign as? CampaignDetails
                    if (details != null) {
                        val campaignContent = details.content
                        val products = campaignContent as? CampaignProducts
                        if (products != null) {
                            val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                            composer.X(2037657395)
                            val changed = composer.i(products) or composer.i(handler)
                            var remembered = composer.N()
                            if (changed || remembered === empty) {
                                // Tag 18 goes with the campaign products, and the lambda is
                                // rebuilt when those products or the handler change.
                                remembered = ListContentLambda(18, products, handler)
                                composer.h0(remembered)
                            }
                            val itemsContent = remembered as Function1<Any?, Unit>
                            composer.q(false)
                            AppListKt.AppLazyColumn(fillMaxSize, null, null, false, null, null, null, false, itemsContent, composer, 6, 254)
                            composer.q(false)
                        } else {
                            composer.q(false)
                        }
                    } else {
                        composer.q(false)
                    }
                }
                return Unit
            }
            // Kind 13: announcement body chosen by its typename string. Text announcements get a
            // padded scrollable column of title, date and message, and URL announcements get
            // WebContent; any other typename draws nothing. Each inner branch opens one X and ends
            // with two q(false) calls, matching its own X and the outer X(1634334463).
            13 -> {
                val composer = o as o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.R()
                } else if (state is Idle) {
                    composer.X(1633980660)
                    composer.q(false)
                } else if (state is Loading) {
                    composer.X(1634067956)
                    composer.q(false)
                } else {
                    if (state is Failure) {
                        composer.X(1634154074)
                        ErrorViewKt.ErrorView(handler, state.error, composer, 0)
                        composer.q(false)
                    } else {
                        if (state !is Success) {
                            throw ComposeGroups.unmatchedBranch(606899021, composer, false)
                        }
                        composer.X(1634334463)
                        val entry = (state.data as AnnouncementQueryData).query.node.content.announcement
                        if (entry == null) {
                            composer.q(false)
                        } else {
                            val body = entry.body
                            val typename = body.typename()
                            // Both the typename test and the as? cast must pass. If the name
                            // matches but the cast fails, the two q(false) calls still keep every
                            // X matched.
                            if (typename == "ShopifyAnnouncementText") {
                                composer.X(1634559895)
                                val textAnnouncement = body as? ShopifyAnnouncementText
                                if (textAnnouncement == null) {
                                    composer.q(false)
                                    composer.q(false)
                                } else {
                                    // padding (16f) is used twice, around the column via a_2.k and
                                    // as the gap before the message. The gap after the title is
                                    // 8f.
                                    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                                    val padding = 16f
                                    val modifier = ScrollKt.scrollable(
                                        androidx.compose.foundation.layout.a_2.k(fillMaxSize, padding),
                                        ScrollKt.rememberScroll(composer)
                                    )
                                    val columnMeasure = d0.y.a(d0.m_2.c, L0.b_2.v, composer, 0)
                                    val compositeKey = composer.P
                                    val localMap = composer.n()
                                    val materialized = L0.a_2.d(modifier, composer)
                                    val nodeFactory = k1.j_2.b
                                    composer.b0()
                                    if (composer.O) {
                                        composer.m(nodeFactory)
                                    } else {
                                        composer.k0()
                                    }
                                    z0.d_2.X(columnMeasure, k1.j_2.f, composer)
                                    z0.d_2.X(localMap, k1.j_2.e, composer)
                                    val setCompositeKey = k1.j_2.g
                                    if (composer.O || composer.N() != compositeKey) {
                                        CompositeKeys.update(compositeKey, composer, compositeKey, setCompositeKey)
                                    }
                                    z0.d_2.X(materialized, k1.j_2.d, composer)
                                    val text = textAnnouncement.text
                                    // The title passes 1 in the slot where the date and message
                                    // calls pass 0, and it sets no explicit style.
                                    v0.c5_2.b(
                                        text.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                                        null, null, composer, 0, 3072, 122878
                                    )
                                    d0.e_2.c(androidx.compose.foundation.layout.c_2.e(root, 8f), composer)
                                    // The date color is the theme's q color passed through
                                    // S0.u_2.b with 0.6f. It is set on typography o via t1.L_2.a,
                                    // whose 16777214 argument travels with the values given.
                                    val secondaryColor = S0.u_2.b(AppTheme.colors().q, 0.6f)
                                    v0.c5_2.b(
                                        DateFormatKt.formatDateText(textAnnouncement.publishedAt, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                        false, 0, 0, null,
                                        t1.L_2.a(
                                            AppTheme.typography(composer).o, secondaryColor, 0L, null, null, 0L, null, 0, 0L, null, null,
                                            16777214
                                        ), composer, 0, 0, 65534
                                    )
                                    d0.e_2.c(androidx.compose.foundation.layout.c_2.e(root, padding), composer)
                                    val bodyStyle = AppTheme.typography(composer).k
                                    v0.c5_2.b(
                                        text.message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                        null, bodyStyle, composer, 0, 0, 65534
                                    )
                                    // q(true) follows the column children. The two q(false) calls
                                    // then match X(1634559895) and X(1634334463).
                                    composer.q(true)
                                    composer.q(false)
                                    composer.q(false)
                                }
                            } else if (typename == "ShopifyAnnouncementURL") {
                                composer.X(1636046655)
                                val urlAnnouncement = body as? ShopifyAnnouncementURL
                                if (urlAnnouncement == null) {
                                    composer.q(false)
                                    composer.q(false)
                                } else {
                                    // The URL is read through link.target.url without checks. The
                                    // trailing 0, 2 go with the null second argument.
                                    WebContentKt.WebContent(handler, null, urlAnnouncement.link.target.url, composer, 0, 2)
                                    composer.q(false)
                                    composer.q(false)
                                }
                            } else {
                                composer.X(1636390724)
                                composer.q(false)
                                composer.q(false)
                            }
                        }
                    }
                }
                return Unit
            }
            // Kind 14 lives in renderProductSection, and its Unit is returned directly.
            14 -> return renderProductSection(o, o1)
            // Kind 15: bar for every state with title tag 5 and NavigationButtonLambda tag 2 in
            // the icon slot.
            15 -> {
                val composer = o as o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.R()
                } else {
                    v0.y.f(
                        H0.f_2.d(1847890675, StateTitleLambda(state, 5), composer), null,
                        H0.f_2.d(-82611151, NavigationButtonLambda(handler, 2), composer), null, 0.0f, null, null, composer, 390, 250
                    )
                }
                return Unit
            }
            else -> {
                // Fallback for any kind outside 0 to 15: article list from ArticleQueryData, built
                // with ArticleListContentLambda tag 1. A null article draws nothing after the
                // matching q(false).
                val composer = o as o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.R()
                } else if (state is Idle) {
                    composer.X(1413237281)
                    composer.q(false)
                } else if (state is Loading) {
                    composer.X(1413238817)
                    composer.q(false)
                } else if (state is Failure) {
                    composer.X(1413240323)
                    ErrorViewKt.ErrorView(handler, state.error, composer, 0)
                    composer.q(false)
                } else {
                    if (state !is Success) {
                        throw ComposeGroups.unmatchedBranch(1413236526, composer, false)
                    }
                    composer.X(860889554)
                    val article = (state.data as ArticleQueryData).article
                    if (article == null) {
                        composer.q(false)
                    } else {
                        val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                        composer.X(1413248739)
                        // The lambda is keyed on the article and the handler, and both i calls run
                        // because of `or`.
                        val changed = composer.i(article) or composer.i(handler)
                        var remembered = composer.N()
                        if (changed || remembered === empty) {
                            remembered = ArticleListContentLambda(1, article, handler)
                            composer.h0(remembered)
                        }
                        val itemsContent = remembered as Function1<Any?, Unit>
                        composer.q(false)
                        AppListKt.AppLazyColumn(fillMaxSize, null, null, false, null, null, null, false, itemsContent, composer, 6, 254)
                        composer.q(false)
                    }
                }
                return Unit
            }
        }
    }
}
