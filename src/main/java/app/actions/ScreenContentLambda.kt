/*
 * Renders one of 23 Compose bodies from a single Function2<Composer, Int, Unit> object. The kind
 * fixed at construction selects the body in invoke, and any kind outside 0 to 21 falls through to
 * the filter tabs body. Constructors only store captured values in primary, secondary and extra,
 * and each body casts them back to the types it expects, so a kind must be built with matching
 * field contents or the cast throws. Most bodies first skip when the composer reports nothing
 * changed. They then cache click handlers or list content in remembered slots, rebuilding them
 * only when a keyed input changes.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.actions

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.buttons.ButtonComposables
import app.components.Borders
import app.ui6.ErrorViews
import app.components.MessageViews
import app.state.UiState as ScreenState
import app.dialogs.DialogComposables
import app.dialogs.DialogLambda
import app.entities.ActionConfig
import app.entities.PromoConfig
import app.entities.TabSet
import app.entities.ToolbarConfig
import app.filters.FilterOption
import app.grid.GridLambda
import app.headers.HeaderLambda
import app.id.ItemId
import app.labels.LabelLambda
import app.links.LinkSection
import app.listing.ListingLambda
import A1.c_2 as LocaleManager
import A1.current
import A1.locale
import A1.settings
import app.menu.MenuLambda
import app.model.FavoriteItem
import app.model.FavoritesResponse
import app.model.ListOptions
import app.model.PageContext
import app.model.PageOptions
import app.model.PromotionResponse
import app.model.Shop
import app.model.ShopResponse
import app.action.ActionHandler as Navigator
import app.options.OptionType
import app.refresh.RefreshComposables as PullComposables
import app.refresh.RefreshComposables
import app.refresh.RefreshListLambda
import app.theme.AppColors as AppPalette
import app.theme.Strings
import androidx.navigation.NavHostController as RouteController
import app.search.GridConfig
import app.search.RangeLabel
import app.search.RangeTitle
import app.search.state.SearchQuery as SearchOptions
import app.search.SearchResponse
import app.selection.SelectionLambda
import app.ui5.AccountSession.Session
import app.state.ErrorState
import app.state.IdleState
import app.state.InitialState
import app.state.ItemHolder
import app.state.LoadState
import app.tabs.TabClickLambda
import app.tabs.TabItem
import app.titles.TitleLambda
import app.toolbar.ToolbarLambda
import app.topbar.TopBarLambda
import app.theme.AppColors
import app.ui5.AccountSession as SessionChecks
import app.ui.ShopViews
import S0.*
import t1.a
import h0.j
import v0.consume
import v0.k
import v0.p
import v0.q
import y1.h

/**
 * Composable content lambda shared by several screens. [kind] picks the body that [invoke]
 * renders; [primary], [secondary] and [extra] hold the values that body captured.
 */
class ScreenContentLambda : Function2<Composer, Int, Unit> {
    /**
     * Selects the body invoke renders. Values 0 to 21 each map to one body, and every other value,
     * negative ones included, renders the filter tabs. The field is final, so one instance always
     * renders the same body.
     */
    @JvmField
    val kind: Int

    /**
     * Third captured value, whose type depends on kind: PageOptions for kind 5, ListOptions for
     * kind 9, SearchOptions for kind 13, and a PageContext for the filter tabs.
     */
    @JvmField
    val extra: Any?

    @JvmField
    val primary: Any?

    @JvmField
    val secondary: Any?

    constructor(kind: Int, extra: Any?, primary: Any?, secondary: Any?, marker: Boolean) {
        // Generic form where the caller supplies kind and must put each value in the slot the
        // chosen body casts it from.
        this.kind = kind
        this.extra = extra
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Kind 5: renderPointsItem shows loading when either state is loading and reads isEnabled from
     * the page options.
     */
    constructor(primary: LoadState, secondary: LoadState, extra: PageOptions) {
        this.kind = 5
        this.primary = primary
        this.secondary = secondary
        this.extra = extra
    }

    /**
     * Kind 9: the same pairing as kind 5, but with list options, read by renderOptionalSection.
     */
    constructor(primary: LoadState, secondary: LoadState, extra: ListOptions) {
        this.kind = 9
        this.primary = primary
        this.secondary = secondary
        this.extra = extra
    }

    /**
     * Differs from the next constructor only in parameter order. Both put the Navigator in
     * primary, where every body that uses a Navigator reads it, and both take the kind from the
     * caller.
     */
    constructor(secondary: Any?, primary: Navigator, extra: Any?, kind: Int) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
        this.extra = extra
    }

    /**
     * Stores the same slots as the previous constructor with secondary and extra swapped in the
     * parameter list, so a call picks its overload by where the Navigator argument sits.
     */
    constructor(secondary: Any?, extra: Any?, primary: Navigator, kind: Int) {
        this.kind = kind
        this.secondary = secondary
        this.extra = extra
        this.primary = primary
    }

    /** Always kind 13, the search results of [source] for the query [text]. */
    constructor(source: ScreenState, pageRequest: Navigator, text: SearchOptions) {
        this.kind = 13
        // The screen state goes to secondary and the navigator to primary, the slots
        // renderSearchResults casts.
        this.secondary = source
        this.primary = pageRequest
        this.extra = text
    }

    /**
     * Fully positional form: each value lands in the field of the same name, and the kind comes
     * from the caller.
     */
    constructor(primary: Any?, secondary: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.extra = extra
    }

    constructor(primary: v0.r1_2, extra: Function1<*, *>, secondary: Function0<*>) {
        // Kind 16: renderDismissButton reads the sheet state from primary, the one-argument
        // callback from extra and the no-argument callback from secondary.
        this.kind = 16
        this.primary = primary
        this.extra = extra
        this.secondary = secondary
    }

    override fun invoke(composer: Composer, changed: Int) {
        // Dispatch only; no field is read here. A wrong field type therefore surfaces as a
        // ClassCastException inside the chosen body, not at construction.
        when (kind) {
            0 -> renderPrimaryButton(composer, changed)
            1 -> renderSecondaryButton(composer, changed)
            2 -> renderTertiaryButton(composer, changed)
            3 -> renderQuaternaryButton(composer, changed)
            4 -> renderActionRow(composer, changed)
            5 -> renderPointsItem(composer, changed)
            6 -> renderPointsItemWithSummary(composer, changed)
            7 -> renderAccountContent(composer, changed)
            8 -> renderAccountContentWithAction(composer, changed)
            9 -> renderOptionalSection(composer, changed)
            10 -> renderOptionalSectionAlt(composer, changed)
            11 -> renderRangeRow(composer, changed)
            12 -> renderStateTopBar(composer, changed)
            13 -> renderSearchResults(composer, changed)
            14 -> renderOptionTabs(composer, changed)
            15 -> renderShopContent(composer, changed)
            16 -> renderDismissButton(composer, changed)
            17 -> renderStateList(composer, changed)
            18 -> renderSignUpState(composer, changed)
            19 -> renderPromoState(composer, changed)
            20 -> renderFavoritesState(composer, changed)
            21 -> renderSaveButton(composer, changed)
            else -> renderFilterTabs(composer, changed)
        }
    }

    private fun renderSignUpState(composer: Composer, changed: Int) {
        // Low two bits of changed equal to 0b10 while composer.skipping is true let the body jump
        // to its group end without reading any field. Every body in this class opens with this
        // same check, so a wrongly typed field goes unnoticed until a real recomposition.
        if ((changed and 0b11) == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Kind 18: secondary holds the screen state, primary the navigator and extra the session.
        // The session is read only once items have loaded.
        val screenState = secondary as ScreenState
        when (screenState) {
            is InitialState -> {
                // Each state branch opens and closes its own replace group under a distinct key.
                // Moving from one state to another therefore discards the old branch's slots
                // instead of reusing them for different content.
                composer.startReplaceGroup(829281467)
                composer.endReplaceGroup()
            }

            is IdleState -> {
                composer.startReplaceGroup(829282875)
                composer.endReplaceGroup()
            }

            is ErrorState -> {
                val navigator = primary as Navigator
                composer.startReplaceGroup(829284249)
                // A loading failure shows the shared error view, which also receives the
                // navigator.
                ErrorViews.errorContent(navigator, screenState.error, composer, 0)
                composer.endReplaceGroup()
            }

            is ItemHolder<*> -> {
                val navigator = primary as Navigator
                composer.startReplaceGroup(-61693215)
                // Loaded items still need a signed-in session; without one, the sign-up and login
                // message replaces the list.
                if (!SessionChecks.isSignedIn(extra as Session)) {
                    composer.startReplaceGroup(-61858104)
                    MessageViews.messageContent(
                        navigator,
                        Strings.ShopifyAnnouncementPageSignUpLoginTitle.toString(),
                        composer,
                        0
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-61476463)
                    val modifier = androidx.compose.foundation.layout.c_2.c
                    composer.startReplaceGroup(829304397)
                    // changed compares by equality and changedInstance by identity. If either
                    // reports a change, or the slot is still Composer.Empty on first composition,
                    // the content lambda is rebuilt so it captures the current state and
                    // navigator.
                    val invalid = composer.changed(screenState) or composer.changedInstance(navigator)
                    var content = composer.rememberedValue()
                    if (invalid || content === Composer.Empty) {
                        content = RefreshListLambda(screenState, navigator, 3)
                        composer.updateRememberedValue(content)
                    }
                    composer.endReplaceGroup()
                    // The cached lambda is passed as the content argument together with the
                    // modifier; every other argument is left null or false.
                    app.ui5.I4_2.c(modifier, null, null, false, null, null, null, false, content as Function1<*, *>, composer, 6, 254)
                    composer.endReplaceGroup()
                }
                // Closes the group opened before the sign-in check, which both branches nest
                // inside, so group starts and ends stay paired.
                composer.endReplaceGroup()
            }

            else -> {
                composer.startReplaceGroup(829287203)
                composer.endReplaceGroup()
                // A screen state outside the four handled types opens an empty group and then
                // stops composition with an exception.
                throw NoWhenBranchMatchedException()
            }
        }
    }

    private fun renderPromoState(composer: Composer, changed: Int) {
        if ((changed and 0b11) == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Kind 19 reads the state from extra rather than secondary. Primary holds the navigator,
        // and secondary holds the callback handed to the promotion content.
        val screenState = extra as ScreenState
        when (screenState) {
            is InitialState -> {
                composer.startReplaceGroup(2071067535)
                composer.endReplaceGroup()
            }

            is IdleState -> {
                composer.startReplaceGroup(2071068943)
                composer.endReplaceGroup()
            }

            is ErrorState -> {
                composer.startReplaceGroup(2071070317)
                ErrorViews.errorContent(primary as Navigator, screenState.error, composer, 0)
                composer.endReplaceGroup()
            }

            is ItemHolder<*> -> {
                composer.startReplaceGroup(-221222289)
                // The promotion sits under data.result.content. When it is null, the group is
                // closed and nothing is drawn, so a loaded response without a promotion looks the
                // same as the idle state.
                val promotion = (screenState.item as PromotionResponse).data.result.content.promotion
                if (promotion == null) {
                    composer.endReplaceGroup()
                } else {
                    val modifier = androidx.compose.foundation.layout.c_2.c
                    composer.startReplaceGroup(2071083995)
                    // The content is rebuilt when the promotion instance changes or the callback
                    // is unequal to the last one.
                    val promotionChanged = composer.changedInstance(promotion)
                    val onOpen = secondary as Function0<*>
                    val invalid = promotionChanged or composer.changed(onOpen)
                    var content = composer.rememberedValue()
                    if (invalid || content === Composer.Empty) {
                        content = ListingLambda(27, promotion, onOpen)
                        composer.updateRememberedValue(content)
                    }
                    composer.endReplaceGroup()
                    app.ui5.I4_2.c(modifier, null, null, false, null, null, null, false, content as Function1<*, *>, composer, 6, 254)
                    // Closes the group opened before the null check; the null branch closes that
                    // same group on its own.
                    composer.endReplaceGroup()
                }
            }

            else -> {
                composer.startReplaceGroup(2071067093)
                composer.endReplaceGroup()
                throw NoWhenBranchMatchedException()
            }
        }
    }

    private fun renderFavoritesState(composer: Composer, changed: Int) {
        if ((changed and 0b11) == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Kind 20 casts both the state and the navigator before the state switch. A wrong primary
        // therefore fails even while the state is initial or idle.
        val screenState = secondary as ScreenState
        val navigator = primary as Navigator
        when (screenState) {
            is ErrorState -> {
                composer.startReplaceGroup(-812668762)
                ErrorViews.errorContent(navigator, screenState.error, composer, 0)
                composer.endReplaceGroup()
            }

            is ItemHolder<*> -> {
                composer.startReplaceGroup(-812487846)
                val favorites = (screenState.item as FavoritesResponse).data.result.content.favorites
                // Only the entries flagged as visible are shown.
                val visible: ArrayList<Any?>?
                if (favorites != null) {
                    // A new list is built on each pass: nodes A (visible), B (hidden) and C
                    // (visible) give [A, C]. A null favorites block leaves the list null instead.
                    visible = ArrayList()
                    for (entry in favorites.items.nodes) {
                        if ((entry as FavoriteItem).isVisible) {
                            visible.add(entry)
                        }
                    }
                } else {
                    visible = null
                }
                // A null list and a list where every entry is hidden both take the empty-message
                // branch.
                if (visible != null && !visible.isEmpty()) {
                    composer.startReplaceGroup(-811146569)
                    val modifier = androidx.compose.foundation.layout.c_2.c
                    val columns = f0.a_2(2)
                    // The same 16f value pads all four sides of the grid and spaces its items both
                    // vertically and horizontally.
                    val spacing = 16f
                    val contentPadding = d0.v0_2(spacing, spacing, spacing, spacing)
                    val verticalArrangement = d0.m_2.g(spacing)
                    val horizontalArrangement = d0.m_2.g(spacing)
                    composer.startReplaceGroup(1497868621)
                    val invalid = composer.changedInstance(visible) or composer.changedInstance(navigator)
                    var content = composer.rememberedValue()
                    if (invalid || content === Composer.Empty) {
                        // The grid content captures only the filtered entries and the navigator,
                        // not the raw response.
                        content = ListingLambda(28, visible, navigator)
                        composer.updateRememberedValue(content)
                    }
                    composer.endReplaceGroup()
                    app.ui5.R4.a(
                        columns, modifier, null, contentPadding, false, verticalArrangement, horizontalArrangement,
                        null, false, content as Function1<*, *>, composer, 1772592, 404
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-812161943)
                    val boxModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.c, 0f, 16f, 1
                    )
                    val measurePolicy = d0.r_2.e(L0.b_2.e, false)
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = L0.a_2.d(boxModifier, composer)
                    val factory = k1.j_2.b
                    // Emits the box layout node and sets its policy, locals, key hash and modifier.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    z0.d_2.X(measurePolicy, k1.j_2.f, composer)
                    z0.d_2.X(localMap, k1.j_2.e, composer)
                    val setCompositeKeyHash = k1.j_2.g
                    // The composite key hash is written to the node only when the node is new or
                    // the remembered hash differs, so an unchanged pass skips the write.
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        composer.updateRememberedValue(compoundKeyHash)
                        composer.apply(compoundKeyHash, setCompositeKeyHash)
                    }
                    z0.d_2.X(modifier, k1.j_2.d, composer)
                    // The language code of the current locale, read from the locale manager's
                    // settings, decides which of the shop's texts fills the message.
                    val language = LocaleManager.instance.settings().current().locale.language
                    val isEnglish = language == "en"
                    val shop = extra as Shop
                    val shopText =
                        if (isEnglish) shop.texts.english else if (language == "ja") shop.texts.japanese else shop.texts.japanese
                    val format = Strings.FavoriteEmpty.toString()
                    // FavoriteEmpty is used as a format string that receives the chosen shop text
                    // as its only argument. For example, a format with one %s and shop text X
                    // yields the message with X in place of %s.
                    val message = String.format(format, *arrayOf<Any?>(shopText))
                    v0.c5_2.b(
                        message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                    // Closes the node started with startReusableNode; the node must end before the
                    // replace group around it does.
                    composer.endNode()
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            }

            else -> {
                // Initial, idle and any other state land here and render an empty group. Unlike
                // the other state switches in this class, this one does not throw.
                composer.startReplaceGroup(-810409916)
                composer.endReplaceGroup()
            }
        }
    }

    private fun renderSaveButton(composer: Composer, changed: Int) {
        if ((changed and 0b11) == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Kind 21: only the handler lookup sits in this replace group, and the v0.b2_2.m call
        // follows outside it with ButtonComposables.label.
        composer.startReplaceGroup(-699592591)
        val scope = secondary as te.c_2
        val scopeChanged = composer.changedInstance(scope)
        val navigator = primary as Navigator
        val navigatorChanged = scopeChanged or composer.changedInstance(navigator)
        val page = extra as PageContext
        // The handler is keyed on the identity of the scope, navigator and page context, so a new
        // instance of any one of them rebuilds it.
        val invalid = navigatorChanged or composer.changedInstance(page)
        var onClick = composer.rememberedValue()
        if (invalid || onClick === Composer.Empty) {
            onClick = ActionLambda(23, scope, navigator, page, false)
            composer.updateRememberedValue(onClick)
        }
        composer.endReplaceGroup()
        v0.b2_2.m(
            onClick as Function0<*>, null, false, null, null, null, null, null, null, ButtonComposables.label,
            composer, 805306368, 510
        )
    }

    private fun renderPrimaryButton(composer: Composer, changed: Int) {
        if ((changed and 0b11) == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Kind 0 builds a cached handler from all three captured values and passes it with the
        // close label to v0.b2_2.m.
        composer.startReplaceGroup(772950233)
        val navigator = primary as Navigator
        // The navigator, onDone and state all invalidate the cached handler, so a new value in
        // secondary or extra rebuilds it.
        val onDone = secondary as Function0<*>
        val state = extra as z0.U_2<*>
        // The navigator is compared by identity, while onDone and the state are compared by
        // equality.
        val invalid = composer.changedInstance(navigator) or composer.changed(onDone) or composer.changed(state)
        var onClick = composer.rememberedValue()
        if (invalid || onClick === Composer.Empty) {
            onClick = ActionLambda(navigator, onDone, state, 0)
            composer.updateRememberedValue(onClick)
        }
        composer.endReplaceGroup()
        v0.b2_2.m(
            onClick as Function0<*>, null, false, null, null, null, null, null, null, ActionComposables.closeLabel,
            composer, 805306368, 510
        )
    }

    private fun renderSecondaryButton(composer: Composer, changed: Int) {
        if ((changed and 0b11) == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Kind 1 reads primary as a route controller rather than a navigator, and reads both
        // secondary and extra as z0.U_2 values.
        val modifier = androidx.compose.foundation.layout.c_2.e(Modifier, 48f)
        val colorScheme = v0.q0_2.a
        // Both colors come from fields p and q of the color scheme read through the composition
        // local; consume is called once for each field.
        val colors = v0.i5_2.d(
            (composer.consume(colorScheme) as v0.o0_2).p,
            (composer.consume(colorScheme) as v0.o0_2).q,
            composer,
            22
        )
        val windowInsets = d0.M_2()
        val state = extra as z0.U_2<*>
        // Extra feeds the title content, and primary and secondary feed the lambda passed third.
        // Each is wrapped under its own fixed key so recompositions reuse the same slot.
        val title = H0.f_2.d(-550116880, ActionContentLambda(state, 1), composer)
        val routes = primary as RouteController
        val routeState = secondary as z0.U_2<*>
        v0.y.d(
            title, modifier, H0.f_2.d(-1422527442, TopBarLambda(1, routes, routeState), composer), null, 0f,
            windowInsets, colors, composer, 438, 152
        )
    }

    private fun renderTertiaryButton(composer: Composer, changed: Int) {
        if ((changed and 0b11) == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Kind 2: secondary must be a String and becomes the title text, while primary and extra
        // go to the lambda passed third.
        val titleText = secondary as String
        val title = H0.f_2.d(-767031228, TitleLambda(titleText, 0), composer)
        val navigator = primary as Navigator
        val config = extra as ToolbarConfig
        v0.y.f(
            title, null, H0.f_2.d(1532633346, TopBarLambda(5, config, navigator), composer), null, 0f, null, null,
            composer, 390, 250
        )
    }

    private fun renderQuaternaryButton(composer: Composer, changed: Int) {
        if ((changed and 0b11) == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        (primary as TabSet).tabs.forEachIndexed { index, entry ->
            val tab = entry as TabItem
            // Kind 3 draws one entry per tab in primary, and an empty tab list draws nothing. A
            // tab is selected only when the pager state's j() equals its index: with three tabs
            // and j() returning 1, only the second is selected.
            val pagerState = secondary as h0.d_2
            val selected = pagerState.j() == index
            // The same group key repeats for every tab. Slots are positional, so each tab still
            // keeps its own remembered handler as long as the tab order stays the same.
            composer.startReplaceGroup(945051728)
            val scope = extra as te.c_2
            // A new scope instance, or a pager state or index unequal to the last one, rebuilds
            // that tab's handler.
            val invalid = composer.changedInstance(scope) or composer.changed(pagerState) or composer.changed(index)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = TabClickLambda(scope, pagerState, index, 0)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            v0.A4_2.b(
                selected, onClick as Function0<*>, null, false, H0.f_2.d(2014402569, TabLabelLambda(tab, 9), composer),
                null, S0.u_2.c, S0.u_2.f, null, composer, 14180352, 300
            )
        }
    }

    private fun renderActionRow(composer: Composer, changed: Int) {
        if ((changed and 0b11) == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Kind 4 follows the same state switch as kind 18, but without the session check.
        val screenState = secondary as ScreenState
        when (screenState) {
            is InitialState -> {
                composer.startReplaceGroup(1461637176)
                composer.endReplaceGroup()
            }

            is IdleState -> {
                composer.startReplaceGroup(1461638584)
                composer.endReplaceGroup()
            }

            is ErrorState -> {
                composer.startReplaceGroup(1461639958)
                ErrorViews.errorContent(primary as Navigator, screenState.error, composer, 0)
                composer.endReplaceGroup()
            }

            is ItemHolder<*> -> {
                val navigator = primary as Navigator
                composer.startReplaceGroup(-1933691165)
                val modifier = androidx.compose.foundation.layout.c_2.c
                composer.startReplaceGroup(1461645489)
                val stateChanged = composer.changed(screenState) or composer.changedInstance(navigator)
                // Extra is an optional item id string. It is wrapped in ItemId only for the change
                // check, and a null id is compared as null.
                val itemId = extra as String?
                val invalid = stateChanged or composer.changed(itemId?.let { ItemId(it) })
                var content = composer.rememberedValue()
                if (invalid || content === Composer.Empty) {
                    // The grid lambda captures the state, the navigator and the raw id string, not
                    // the wrapped id.
                    content = GridLambda(screenState, navigator, itemId, 9)
                    composer.updateRememberedValue(content)
                }
                composer.endReplaceGroup()
                app.ui5.I4_2.c(modifier, null, null, false, null, null, null, false, content as Function1<*, *>, composer, 6, 254)
                composer.endReplaceGroup()
            }

            else -> {
                composer.startReplaceGroup(1461636833)
                composer.endReplaceGroup()
                throw NoWhenBranchMatchedException()
            }
        }
    }

    private fun renderPointsItem(composer: Composer, changed: Int) {
        if ((changed and 0b11) == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Kind 5: loading is true when either state is loading; primary idle and secondary loading
        // gives true. The enabled flag comes from the page options in extra.
        val loading = (primary as LoadState).isLoading || (secondary as LoadState).isLoading
        val enabled = (extra as PageOptions).isEnabled
        RefreshComposables.indicator.g(loading, enabled, composer, 0)
    }

    private fun renderPointsItemWithSummary(composer: Composer, changed: Int) {
        if ((changed and 0b11) == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Kind 6: the header lambda gets the state, the menu lambda gets the navigator, and the
        // lambda passed fourth gets the state, navigator and action config. Each is wrapped under
        // its own fixed key.
        val screenState = secondary as ScreenState
        val title = H0.f_2.d(-157875000, HeaderLambda(screenState, 1), composer)
        val navigator = primary as Navigator
        val navigationIcon = H0.f_2.d(314464646, MenuLambda(navigator, 18), composer)
        val config = extra as ActionConfig
        v0.y.f(
            title, null, navigationIcon, H0.f_2.d(635287357, ToolbarLambda(screenState, navigator, config, 8), composer),
            0f, null, null, composer, 3462, 242
        )
    }

    private fun renderAccountContent(composer: Composer, changed: Int) {
        if ((changed and 0b11) == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Kind 7 emits one layout node holding the link section from primary: its title and, when
        // the section has a URL, an action.
        val measurePolicy = d0.y.a(d0.m_2.g(4f), L0.b_2.v, composer, 6)
        val compoundKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val modifier = L0.a_2.d(Modifier, composer)
        val factory = k1.j_2.b
        // Emits the column layout node and sets its policy, locals, key hash and modifier.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        z0.d_2.X(measurePolicy, k1.j_2.f, composer)
        z0.d_2.X(localMap, k1.j_2.e, composer)
        val setCompositeKeyHash = k1.j_2.g
        if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
            composer.updateRememberedValue(compoundKeyHash)
            composer.apply(compoundKeyHash, setCompositeKeyHash)
        }
        z0.d_2.X(modifier, k1.j_2.d, composer)
        // The title check and the URL check each sit in their own replace group, so the group
        // layout stays the same whether or not either part is shown.
        composer.startReplaceGroup(-1473161132)
        val section = primary as LinkSection
        // An empty title draws no text, but its group still opens and closes.
        if (section.title.length > 0) {
            val style = (composer.consume(v0.k5_2.a) as v0.j5_2).k
            v0.c5_2.b(
                section.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                composer, 0, 0, 65534
            )
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(-1473152466)
        if (section.url != null) {
            composer.startReplaceGroup(-1473149957)
            val sectionChanged = composer.changed(section)
            val context = secondary as Context
            // The handler is keyed on the section and the context only. Extra is read only when
            // the handler is rebuilt and is not one of the keys.
            val invalid = sectionChanged or composer.changedInstance(context)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                val state = extra as z0.U_2<*>
                onClick = ActionLambda(section, context, state, 10)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            // The action's label lambda captures the same section as the handler.
            v0.b2_2.j(
                onClick as Function0<*>, androidx.compose.foundation.layout.c_2.c(Modifier, 1f), false, null, null,
                null, Borders.outline(S0.u_2.c, 1), null, null, H0.f_2.d(-892482583, LabelLambda(section, 6), composer),
                composer, 806879280, 444
            )
        }
        composer.endReplaceGroup()
        // Ends the node opened at the top of this body, after both conditional groups have closed.
        composer.endNode()
    }

    private fun renderAccountContentWithAction(composer: Composer, changed: Int) {
        if ((changed and 0b11) == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Kind 8: error, initial and idle behave as in kind 4, while loaded items fill a box node
        // with a grid.
        val screenState = secondary as ScreenState
        when (screenState) {
            is InitialState -> {
                composer.startReplaceGroup(-463443427)
                composer.endReplaceGroup()
            }

            is IdleState -> {
                composer.startReplaceGroup(-463441891)
                composer.endReplaceGroup()
            }

            is ErrorState -> {
                composer.startReplaceGroup(-463440385)
                ErrorViews.errorContent(primary as Navigator, screenState.error, composer, 0)
                composer.endReplaceGroup()
            }

            is ItemHolder<*> -> {
                val navigator = primary as Navigator
                composer.startReplaceGroup(-1481598331)
                val measurePolicy = d0.r_2.e(L0.b_2.a, false)
                val compoundKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val modifier = L0.a_2.d(Modifier, composer)
                val factory = k1.j_2.b
                // Emits the box layout node and sets its policy, locals, key hash and modifier.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                z0.d_2.X(measurePolicy, k1.j_2.f, composer)
                z0.d_2.X(localMap, k1.j_2.e, composer)
                val setCompositeKeyHash = k1.j_2.g
                if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                    composer.updateRememberedValue(compoundKeyHash)
                    composer.apply(compoundKeyHash, setCompositeKeyHash)
                }
                z0.d_2.X(modifier, k1.j_2.d, composer)
                val columns = f0.a_2(2)
                val gridModifier = androidx.compose.foundation.a_2.b(Modifier, AppColors.current().background, S0.L_2.a)
                val spacing = 16f
                val verticalArrangement = d0.m_2.g(spacing)
                val horizontalArrangement = d0.m_2.g(spacing)
                val contentPadding = d0.v0_2(spacing, spacing, spacing, spacing)
                composer.startReplaceGroup(1958305651)
                val stateChanged = composer.changed(screenState) or composer.changedInstance(navigator)
                // Extra holds the grid config. A new state, navigator or config instance rebuilds
                // the grid content.
                val config = extra as GridConfig
                val invalid = stateChanged or composer.changedInstance(config)
                var content = composer.rememberedValue()
                if (invalid || content === Composer.Empty) {
                    content = GridLambda(screenState, navigator, config, 11)
                    composer.updateRememberedValue(content)
                }
                composer.endReplaceGroup()
                app.ui5.R4.a(
                    columns, gridModifier, null, contentPadding, false, verticalArrangement, horizontalArrangement,
                    null, false, content as Function1<*, *>, composer, 1772544, 404
                )
                // The node closes before the replace group, the reverse of the order in which they
                // opened.
                composer.endNode()
                composer.endReplaceGroup()
            }

            else -> {
                composer.startReplaceGroup(-463442917)
                composer.endReplaceGroup()
                throw NoWhenBranchMatchedException()
            }
        }
    }

    private fun renderOptionalSection(composer: Composer, changed: Int) {
        if ((changed and 0b11) == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Kind 9 mirrors kind 5 with list options. PullComposables is the same RefreshComposables
        // class under a second import name, so both kinds draw the same indicator.
        val loading = (primary as LoadState).isLoading || (secondary as LoadState).isLoading
        val enabled = (extra as ListOptions).isEnabled
        PullComposables.indicator.g(loading, enabled, composer, 0)
    }

    private fun renderOptionalSectionAlt(composer: Composer, changed: Int) {
        if ((changed and 0b11) == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Kind 10 emits a layout node containing the label from primary, followed by a range text
        // made from secondary and extra.
        val horizontalAlignment = L0.b_2.w
        val measurePolicy = d0.y.a(d0.m_2.c, horizontalAlignment, composer, 48)
        val compoundKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val modifier = L0.a_2.d(Modifier, composer)
        val factory = k1.j_2.b
        // Emits the column layout node and sets its policy, locals, key hash and modifier.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        z0.d_2.X(measurePolicy, k1.j_2.f, composer)
        z0.d_2.X(localMap, k1.j_2.e, composer)
        val setCompositeKeyHash = k1.j_2.g
        if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
            composer.updateRememberedValue(compoundKeyHash)
            composer.apply(compoundKeyHash, setCompositeKeyHash)
        }
        z0.d_2.X(modifier, k1.j_2.d, composer)
        // The label's style is a copy of the typography's k style with one argument replaced.
        val label = (primary as RangeLabel).label
        val typography = v0.k5_2.a
        v0.c5_2.b(
            label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            t1.L_2.a(
                (composer.consume(typography) as v0.j5_2).k, 0L, 0L, y1.j_2.h, null, 0L, null, 0, 0L, null, null,
                16777211
            ), composer, 0, 0, 65534
        )
        // Range examples: from 100 and to 200 give "100  ~ 200", and both 5 give "5". Both null
        // pass null on. If only one end is null, the word null is printed on that side, because
        // Kotlin's nullable plus writes null as text.
        val from = secondary as String?
        val to = extra as String?
        // A single value when both ends match, otherwise "from  ~ to".
        val range = if (from == to) from else from + "  ~ " + to
        val style = (composer.consume(typography) as v0.j5_2).k
        v0.c5_2.b(
            range, null, AppPalette.subtle, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
            composer, 384, 0, 65530
        )
        composer.endNode()
    }

    /**
     * Kind 11 is identical to kind 10, except that primary holds a RangeTitle whose title is
     * shown.
     */
    private fun renderRangeRow(composer: Composer, changed: Int) {
        if ((changed and 0b11) == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val horizontalAlignment = L0.b_2.w
        val measurePolicy = d0.y.a(d0.m_2.c, horizontalAlignment, composer, 48)
        val compoundKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val modifier = L0.a_2.d(Modifier, composer)
        val factory = k1.j_2.b
        // Emits the column layout node and sets its policy, locals, key hash and modifier.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        z0.d_2.X(measurePolicy, k1.j_2.f, composer)
        z0.d_2.X(localMap, k1.j_2.e, composer)
        val setCompositeKeyHash = k1.j_2.g
        if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
            composer.updateRememberedValue(compoundKeyHash)
            composer.apply(compoundKeyHash, setCompositeKeyHash)
        }
        z0.d_2.X(modifier, k1.j_2.d, composer)
        val title = (primary as RangeTitle).title
        val typography = v0.k5_2.a
        v0.c5_2.b(
            title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            t1.L_2.a(
                (composer.consume(typography) as v0.j5_2).k, 0L, 0L, y1.j_2.h, null, 0L, null, 0, 0L, null, null,
                16777211
            ), composer, 0, 0, 65534
        )
        // Same range rule as kind 10: equal ends collapse to one value, and unequal ends are
        // joined with "  ~ ".
        val from = secondary as String?
        val to = extra as String?
        // A single value when both ends match, otherwise "from  ~ to".
        val range = if (from == to) from else from + "  ~ " + to
        val style = (composer.consume(typography) as v0.j5_2).k
        v0.c5_2.b(
            range, null, AppPalette.subtle, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
            composer, 384, 0, 65530
        )
        composer.endNode()
    }

    private fun renderStateTopBar(composer: Composer, changed: Int) {
        if ((changed and 0b11) == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Kind 12: the title comes from the header lambda over the state, and the third argument
        // from the top bar lambda over the promo config and navigator. The colors are built from
        // the current background.
        val screenState = secondary as ScreenState
        val title = H0.f_2.d(1129589783, HeaderLambda(screenState, 3), composer)
        val navigator = primary as Navigator
        val config = extra as PromoConfig
        val navigationIcon = H0.f_2.d(439758293, TopBarLambda(22, config, navigator), composer)
        v0.y.f(
            title, null, navigationIcon, null, 0f, null, v0.i5_2.a(AppColors.current().background, composer),
            composer, 390, 186
        )
    }

    private fun renderSearchResults(composer: Composer, changed: Int) {
        if ((changed and 0b11) == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Kind 13 uses the state in secondary and the navigator in primary, as the search
        // constructor sets them. The navigator is cast before the switch, so it must be present
        // for every state.
        val screenState = secondary as ScreenState
        val navigator = primary as Navigator
        when (screenState) {
            is ErrorState -> {
                composer.startReplaceGroup(1591336110)
                ErrorViews.errorContent(navigator, screenState.error, composer, 0)
                composer.endReplaceGroup()
            }

            is InitialState -> {
                composer.startReplaceGroup(1591338480)
                composer.endReplaceGroup()
            }

            is IdleState -> {
                composer.startReplaceGroup(1591340016)
                composer.endReplaceGroup()
            }

            is ItemHolder<*> -> {
                // Two groups open here: the outer one spans the whole loaded branch, and the inner
                // one covers only the empty check.
                composer.startReplaceGroup(2087016988)
                val results = (screenState.item as SearchResponse).results
                composer.startReplaceGroup(1591344620)
                val items = results.items
                // With no result items, the not-found text is shown and both groups close within
                // this branch.
                if (items.isEmpty()) {
                    v0.c5_2.b(
                        Strings.SearchResultsNotFound.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                } else {
                    // Non-empty results close only the inner group here; the outer group closes
                    // after the grid.
                    composer.endReplaceGroup()
                    val gridModifier =
                        androidx.compose.foundation.a_2.b(Modifier, AppColors.current().background, S0.L_2.a)
                    val columns = f0.a_2(2)
                    val spacing = 16f
                    val verticalArrangement = d0.m_2.g(spacing)
                    val horizontalArrangement = d0.m_2.g(spacing)
                    val contentPadding = d0.v0_2(spacing, spacing, spacing, spacing)
                    composer.startReplaceGroup(1591364596)
                    // The grid content is rebuilt when the item list or navigator instance
                    // changes, when the state is unequal to the last one, or when the options
                    // instance changes.
                    val itemsChanged = composer.changedInstance(items) or composer.changedInstance(navigator) or
                        composer.changed(screenState)
                    val options = extra as SearchOptions
                    val invalid = itemsChanged or composer.changedInstance(options)
                    var content = composer.rememberedValue()
                    if (invalid || content === Composer.Empty) {
                        content = ResultsGridLambda(items, navigator, screenState, options, 6)
                        composer.updateRememberedValue(content)
                    }
                    composer.endReplaceGroup()
                    app.ui5.R4.a(
                        columns, gridModifier, null, contentPadding, false, verticalArrangement,
                        horizontalArrangement, null, false, content as Function1<*, *>, composer, 1772544, 404
                    )
                    composer.endReplaceGroup()
                }
            }

            else -> {
                composer.startReplaceGroup(1591336480)
                composer.endReplaceGroup()
                throw NoWhenBranchMatchedException()
            }
        }
    }

    private fun renderOptionTabs(composer: Composer, changed: Int) {
        if ((changed and 0b11) == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Kind 14 draws one selectable entry per option in the primary array; an empty array draws
        // nothing.
        for (option in primary as Array<OptionType>) {
            val modifier = androidx.compose.foundation.layout.c_2.e(Modifier, 48f)
            // Selection is by identity with the option in secondary, so a null there selects no
            // option.
            val selected = (secondary as OptionType?) === option
            // The repeated group key gives each option its own positional remembered handler,
            // keyed on the callback and the option.
            composer.startReplaceGroup(749259646)
            val onSelect = extra as Function1<*, *>
            val invalid = composer.changed(onSelect) or composer.changed(option)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                // The handler captures the callback from extra together with this option.
                onClick = SelectionLambda(6, onSelect, option)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            v0.A4_2.a(
                selected, onClick as Function0<*>, modifier, false, 0L, 0L, null,
                H0.f_2.d(-1630019707, LabelLambda(option, 18), composer), composer, 12583296, 120
            )
        }
    }

    private fun renderShopContent(composer: Composer, changed: Int) {
        if ((changed and 0b11) == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Kind 15 has no state switch. Secondary must already be a loaded item holder whose item
        // is a shop response, or the cast throws.
        val shop = ((secondary as ItemHolder<*>).item as ShopResponse).data.result.shop
        // The navigator, the shop and the optional string in extra are handed to the shop view.
        ShopViews.shopContent(primary as Navigator, shop, extra as String?, composer, 0)
    }

    private fun renderDismissButton(composer: Composer, changed: Int) {
        if ((changed and 0b11) == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Kind 16: the handler is keyed on the sheet state and both callbacks, all compared by
        // equality, and is shown with the dialog confirm label.
        composer.startReplaceGroup(-832063393)
        val sheetState = primary as v0.r1_2
        val sheetChanged = composer.changed(sheetState)
        val onResult = extra as Function1<*, *>
        val resultChanged = sheetChanged or composer.changed(onResult)
        val onDismiss = secondary as Function0<*>
        val invalid = resultChanged or composer.changed(onDismiss)
        var onClick = composer.rememberedValue()
        if (invalid || onClick === Composer.Empty) {
            // The argument order differs from the fields: sheet state, then the dismiss callback
            // from secondary, then the result callback from extra.
            onClick = ActionLambda(sheetState, onDismiss, onResult, 18)
            composer.updateRememberedValue(onClick)
        }
        composer.endReplaceGroup()
        v0.b2_2.m(
            onClick as Function0<*>, null, false, null, null, null, null, null, null, DialogComposables.confirmLabel,
            composer, 805306368, 510
        )
    }

    private fun renderStateList(composer: Composer, changed: Int) {
        if ((changed and 0b11) == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Kind 17 switches on the state in secondary, and only the error branch reads primary, as
        // the navigator for the error view.
        val screenState = secondary as ScreenState
        when (screenState) {
            is InitialState -> {
                composer.startReplaceGroup(1593951520)
                composer.endReplaceGroup()
            }

            is IdleState -> {
                composer.startReplaceGroup(1593953056)
                composer.endReplaceGroup()
            }

            is ErrorState -> {
                composer.startReplaceGroup(1593954562)
                val error = screenState.error
                ErrorViews.errorContent(primary as Navigator, error, composer, 0)
                composer.endReplaceGroup()
            }

            is ItemHolder<*> -> {
                composer.startReplaceGroup(-2126877124)
                composer.startReplaceGroup(1593960051)
                val stateChanged = composer.changed(screenState)
                // Loaded items need no navigator: the list content captures the state and the item
                // click callback from extra.
                val onItemClick = extra as Function1<*, *>
                val invalid = stateChanged or composer.changed(onItemClick)
                var content = composer.rememberedValue()
                if (invalid || content === Composer.Empty) {
                    content = ListingLambda(25, screenState, onItemClick)
                    composer.updateRememberedValue(content)
                }
                composer.endReplaceGroup()
                // Unlike the other loaded bodies, this call passes no modifier.
                app.ui5.I4_2.c(null, null, null, false, null, null, null, false, content as Function1<*, *>, composer, 0, 255)
                composer.endReplaceGroup()
            }

            else -> {
                composer.startReplaceGroup(1593951620)
                composer.endReplaceGroup()
                throw NoWhenBranchMatchedException()
            }
        }
    }

    private fun renderFilterTabs(composer: Composer, changed: Int) {
        if ((changed and 0b11) == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Used for every kind outside 0 to 21. Draws one entry per value in FilterOption.all,
        // selected by identity with the option in primary, so a null primary selects none.
        for (option in FilterOption.all as Iterable<FilterOption>) {
            val modifier = androidx.compose.foundation.layout.c_2.e(Modifier, 48f)
            val selected = (primary as FilterOption?) === option
            // Each option keeps its own positional remembered handler under the repeated key. The
            // handler captures the callback in secondary and the option.
            composer.startReplaceGroup(1499384029)
            val onSelect = secondary as Function1<*, *>
            val invalid = composer.changed(onSelect) or composer.changed(option)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = SelectionLambda(25, onSelect, option)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            // The page context in extra is cast on every pass of the loop and goes into each
            // option's label lambda with that option.
            val page = extra as PageContext
            v0.A4_2.a(
                selected, onClick as Function0<*>, modifier, false, 0L, 0L, null,
                H0.f_2.d(1882451260, DialogLambda(10, option, page), composer), composer, 12583296, 120
            )
        }
    }
}
