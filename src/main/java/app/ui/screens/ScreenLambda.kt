/*
 * Renders about a dozen Compose screen bodies and slots from one Function2 class. Each instance
 * stores an integer kind and four untyped fields, and invoke(composer, changed) switches on kind
 * to pick a branch that casts those fields to the types it expects. The constructors differ only
 * in argument order and in whether kind is fixed, so a caller must pair each kind with fields of
 * the matching types or a cast throws ClassCastException during composition. Most branches follow
 * one shape: honour the skip flags, branch on a LoadResult subtype, remember a content or click
 * lambda keyed on its inputs, then pass it to a list, grid, footer, tab or button. Layout nodes
 * are emitted inline with paired start and end calls, and every branch must close exactly what it
 * opened.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.screens

import app.cart.StateSetter as StateAction
import android.content.Context
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import appbar.BackIconContent
import buttons.ButtonAction
import buttons.ButtonLabels
import app.storefront3.CartDetails as CartModel
import checkout.CheckoutContent
import app.ui6.ErrorViews as ErrorHandlers
import components.Footers
import components.IconFrames
import components.Images
import components.ItemRows
import components.Scrolling
import components.TypeIcons
import q0.a_2 as ComposeUtils
import content.ComposableContent
import errors.ComposeErrors
import androidx.compose.ui.graphics.Color as ColorUtils
import S0.withAlpha
import androidx.compose.foundation.lazy.grid.GridCells.Fixed as FixedColumns
import handlers.ClickHandler
import handlers.ItemsContent
import images.ImagePlaceholders
import androidx.compose.ui.text.intl.LocaleList as PlatformLocales
import A1.localeList
import A1.primary
import A1.javaLocale
import items.ActionsModel
import items.Header
import items.ListItem
import M.d_2 as KeyHashes
import app.ui.lambdas.ComposableLambdas
import app.ui.screens.MyPageSignUpLoginButtonContent as ButtonContent
import d0.m_2 as Arrangements
import d0.r_2 as BoxPolicies
import d0.y as ColumnPolicies
import d0.v0_2 as PaddingBox
import d0.e_2 as Spacers
import lazylists.LazyGrids
import app.ui5.I4_2 as LazyLists
import androidx.compose.foundation.lazy.LazyListState as ListState
import v0.y as AppBars
import material.Buttons as Controls
import v0.P1_2 as IconViews
import material.Tabs
import v0.c5_2 as Texts
import v0.j5_2 as Typography
import v0.headlineStyle
import v0.bodyStyle
import v0.k5_2 as TypographyLocal
import i1.i_2 as ContentScales
import schema.ContentType
import app.action.ActionHandler as Navigator
import k1.j_2 as NodeOps
import images.ImagePlaceholders as NewsPlaceholder
import images.ImagePlaceholders as NotificationPlaceholder
import permissions.Granted
import permissions.PermissionState
import product.ProductCallback
import productdetail.ProductDetails
import app.theme.AppColors as Palette
import app.strings.CartStrings as Strings
import app.state.UiState as LoadResult
import androidx.compose.runtime.Composer
import runtime.endGroup
import runtime.currentCompositionLocalMap
import runtime.AnyMutableValue as MutableValue
import runtime.RememberSentinel as Remembered
import z0.d_2 as Updater
import schema.BannerBlock
import schema.CampaignData
import schema.CampaignNode
import schema.CarouselBlock
import schema.CatalogData
import schema.FavoriteActions
import schema.FavoritesData
import schema.GridBlock
import schema.HomeData
import schema.ItemSettings
import schema.Labels
import schema.NoticeItem as NewsItem
import schema.NoticeItem
import schema.PageBlock
import schema.ProductBlock
import schema.ProductData
import schema.RichTextBlock
import schema.ShopConfig
import app.chat.action.ChatActionTask as SelectAction
import settings.SettingsAction
import cart.OrderInput
import material.Paddings
import shop.RowContent
import tabs.TabItem
import kotlinx.coroutines.CoroutineScope as TaskScope
import androidx.compose.ui.text.TextStyle
import E1.i_2 as TextAlignment
import L0.b_2 as Alignments
import androidx.compose.ui.Modifier.Companion as EmptyModifier
import L0.a_2 as Materializer
import androidx.compose.ui.Modifier
import app.state.ErrorState as Failure
import ui.MutationState as FormState
import app.state.InitialState as Idle
import app.state.IdleState as Loading
import app.search.status.ItemHolder as Success

/**
 * The unchecked casts to Function0, Function1, Function2 and to typed lists are what this
 * suppression covers; element and parameter types are not checked at the cast, so a list of the
 * wrong element type only fails later, when an element is used.
 */
@Suppress("UNCHECKED_CAST")
class ScreenLambda : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke: 0 to 10 each have an inline branch, 11 goes to renderState,
     * and any other value, negative ones included, falls to the home list branch at the end.
     */
    @JvmField val kind: Int
    /**
     * The four untyped fields change meaning with kind; state, for example, is a LoadResult for
     * kinds 0, 5, 9, 11 and the default branch, a CartModel for 1, a TextStyle for 2, a ListState
     * for 3, a Header for 4, a language code for 6 and 7, a FormState for 8 and the selected
     * TabItem for 10.
     */
    @JvmField val state: Any?
    @JvmField val owner: Any?
    @JvmField val source: Any?
    @JvmField val extra: Any?

    constructor(result: LoadResult, navigator: Navigator, source: Any?, extra: Any?, kind: Int) {
        // Keeps the load result in state and the navigator in owner, the pair read by the
        // result-driven branches; source and extra stay untyped for the chosen branch to cast.
        this.kind = kind
        state = result
        owner = navigator
        this.source = source
        this.extra = extra
    }

    /**
     * Fixes kind to 1, the checkout footer branch, which reads source as OrderInput, state as
     * CartModel and extra as ListState; owner must be the navigator the footer receives.
     */
    constructor(navigator: Navigator, input: OrderInput, cart: CartModel, listState: ListState) {
        kind = 1
        owner = navigator
        source = input
        state = cart
        extra = listState
    }

    /**
     * Puts the language code in state and the Context in extra, the layout branches 6 and 7
     * expect: they compare state with "en" and pass extra to remote image loading.
     */
    constructor(source: Any?, navigator: Navigator, context: Context, language: String, kind: Int) {
        this.kind = kind
        this.source = source
        owner = navigator
        extra = context
        state = language
    }

    /**
     * Same slot mapping as the fully untyped constructor below, except that owner must be a
     * Navigator at the call site.
     */
    constructor(source: Any?, navigator: Navigator, state: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.source = source
        owner = navigator
        this.state = state
        this.extra = extra
    }

    /**
     * Fully untyped form and the only one whose owner need not be a Navigator, which kinds 4, 8
     * and 10 require since they cast owner to a String or a Function1.
     */
    constructor(source: Any?, state: Any?, owner: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.source = source
        this.state = state
        this.owner = owner
        this.extra = extra
    }

    /**
     * Fixes kind to 3, the actions row branch, which casts source to ActionsModel, state to
     * ListState and extra to TaskScope.
     */
    constructor(actions: ActionsModel, listState: ListState, scope: TaskScope, navigator: Navigator) {
        kind = 3
        source = actions
        state = listState
        extra = scope
        owner = navigator
    }

    // Favorites screen content
    private fun renderState(p1: Any?, p2: Any?): Any? {
        // p1 is the Composer and p2 the changed flags; both arrive untyped because the class
        // implements Function2<Any?, Any?, Any?>, so a wrong argument fails at these casts.
        val composer = p1 as Composer
        // skip when nothing changed and the composer allows skipping
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            // Skipping jumps to the end of the current group without emitting anything, so the
            // slots of the previous composition stay in place.
            composer.skipToGroupEnd()
        } else {
            val result = state as LoadResult
            val isFailure = result is Failure
            val navigator = owner as Navigator
            // Each outcome opens its own replace group with a distinct key, so moving from failure
            // to success discards the old slots instead of reusing them for different content.
            if (isFailure) {
                composer.startReplaceGroup(-786860554)
                ErrorHandlers.HandleError(navigator, (result as Failure).error, composer, 0)
                composer.endGroup(false)
            } else if (result is Success) {
                composer.startReplaceGroup(-786587940)
                // Walks response.viewer.favorites.blocks; blocks may be null, in which case items
                // becomes null and the empty message below is shown rather than an error.
                val blocks = (result.data as FavoritesData).response.viewer.favorites.blocks
                val items = if (blocks != null) blocks.content.items else null
                val visibleBlocks: Collection<Any?>?
                if (items != null) {
                    val list = ArrayList<Any?>()
                    for (item in items) {
                        val block = item as PageBlock
                        // Only the five known block types can count as visible; any other
                        // PageBlock subtype is dropped. For example, a product block with visible
                        // true and a banner with visible false yield a one-element list.
                        val visible = when (block) {
                            is ProductBlock -> block.visible
                            is BannerBlock -> block.visible
                            is CarouselBlock -> block.visible
                            is GridBlock -> block.visible
                            is RichTextBlock -> block.visible
                            else -> false
                        }
                        if (visible) {
                            list.add(item)
                        }
                    }
                    visibleBlocks = list
                } else {
                    visibleBlocks = null
                }
                // A null block list and a list with no visible blocks are handled the same way: a
                // centered message instead of the grid.
                if (visibleBlocks == null || visibleBlocks.isEmpty()) {
                    composer.startReplaceGroup(-786349519)
                    val modifier = a_2.m(c_2.c, 0.0f, 16f, 1)
                    val policy = BoxPolicies.boxPolicy(Alignments.Center, false)
                    // Emits a box layout node: the compound key hash and the local map are read
                    // before the node starts, the node is created on first composition and reused
                    // after, then measure policy, locals, key hash and modifier are set, and
                    // endGroup(true) below closes it.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = Materializer.materialize(modifier, composer)
                    val factory = NodeOps.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(policy, NodeOps.SetMeasurePolicy, composer)
                    Updater.set(localMap, NodeOps.SetLocalMap, composer)
                    val setKeyHash = NodeOps.SetKeyHash
                    // The key hash is only written on insertion or when the stored value differs,
                    // so an unchanged hash causes no node update on recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater.set(materialized, NodeOps.SetModifier, composer)
                    // The language comes from the primary platform locale and is read again on
                    // each composition of this branch, so a locale change picks the other label.
                    val language = PlatformLocales.current.localeList().primary().javaLocale.language
                    val isEnglish = language == "en"
                    val labels = extra as Labels
                    // English text only for "en"; "ja" and every other code get the Japanese text,
                    // so a "fr" locale shows labels.texts.japanese.
                    val text = if (isEnglish) labels.texts.english else if (language == "ja") labels.texts.japanese else labels.texts.japanese
                    val format = Strings.FavoriteEmpty.toString()
                    // The chosen label becomes the single argument substituted into the
                    // FavoriteEmpty format string.
                    val message = ComposeUtils.format(arrayOf<Any?>(text), 1, format, "format(...)")
                    Texts.text(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                            0, 131070)
                    // Closes the box node first and then the empty-state replace group, the
                    // reverse of the order they were opened in.
                    composer.endGroup(true)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-785264922)
                    val fillMaxSize = c_2.c
                    // Two fixed columns, 16 of padding on each side of the grid and 16 of spacing
                    // both between rows and between columns.
                    val columns = FixedColumns(2)
                    val spacing = 16f
                    val padding = PaddingBox(spacing, spacing, spacing, spacing)
                    val verticalSpacing = Arrangements.spacedBy(spacing)
                    val horizontalSpacing = Arrangements.spacedBy(spacing)
                    composer.startReplaceGroup(-1549337794)
                    // Uses non-short-circuit or so every change check runs on each composition;
                    // each check reads and writes its own slot, and skipping one would shift the
                    // slots of the checks after it. changedInstance compares by identity, changed
                    // by equality.
                    val changed = composer.changedInstance(visibleBlocks) or composer.changedInstance(navigator) or composer.changed(result)
                    val actions = source as FavoriteActions
                    val invalid = changed or composer.changedInstance(actions)
                    var content = composer.rememberedValue()
                    // The grid content lambda is rebuilt only when an input changed or nothing was
                    // stored yet, so the grid receives the same lambda instance across
                    // recompositions with equal inputs.
                    if (invalid || content === Remembered.EMPTY) {
                        content = ItemsContent(visibleBlocks, navigator, result, actions, 11)
                        composer.updateRememberedValue(content)
                    }
                    val gridContent = content as Function1<Any?, Unit>
                    composer.endGroup(false)
                    // The remembered content is the only place the visible blocks reach the grid;
                    // the grid itself holds no list of its own here.
                    LazyGrids.verticalGrid(columns, fillMaxSize, null, padding, false, verticalSpacing, horizontalSpacing, null, false, gridContent, composer, 1772592, 404)
                    composer.endGroup(false)
                }
                // Closes the success replace group opened before the block walk, after either the
                // empty message or the grid.
                composer.endGroup(false)
            } else {
                // Any other result, loading or idle for instance, renders nothing but still opens
                // an empty group so this outcome has a distinct slot.
                composer.startReplaceGroup(-781667372)
                composer.endGroup(false)
            }
        }
        return Unit
    }

    /**
     * Dispatches on kind; every branch returns Unit and treats p1 as the Composer and p2 as the
     * changed flags, as renderState does.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = p1 as Composer
                // The low two bits equal 2 when the caller reports no change; only then, and only
                // if the composer allows it, is the whole branch skipped.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This replace group spans the permission check: the denied path closes it
                    // last through endGroups, while the granted path closes it at once before
                    // branching on the result.
                    composer.startReplaceGroup(1894952198)
                    val status = (source as PermissionState).status
                    // Any status other than Granted takes the explanation path, whatever that
                    // status holds.
                    val granted = status == Granted
                    val empty = Remembered.EMPTY
                    if (!granted) {
                        val root = EmptyModifier
                        val fillMaxSize = c_2.b
                        val policy = ColumnPolicies.columnPolicy(Arrangements.Center, Alignments.Start, composer, 6)
                        // Emits the outer column node with vertically centered content; it stays
                        // open until endGroups closes it after the button.
                        val keyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap()
                        val materialized = Materializer.materialize(fillMaxSize, composer)
                        val factory = NodeOps.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        val setMeasurePolicy = NodeOps.SetMeasurePolicy
                        Updater.set(policy, setMeasurePolicy, composer)
                        val setLocalMap = NodeOps.SetLocalMap
                        Updater.set(localMap, setLocalMap, composer)
                        val setKeyHash = NodeOps.SetKeyHash
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                        }
                        val setModifier = NodeOps.SetModifier
                        Updater.set(materialized, setModifier, composer)
                        // Text color is the palette text color at 60% alpha, reused for the button
                        // label so message and button match.
                        val textColor = ColorUtils.withAlpha(Palette.text, 0.6f)
                        Texts.text(Strings.CustomerNotificationSettingNeedNotificationPermission.toString(),
                                c_2.c(root, 1.0f), textColor, 0L, null, null, null, 0L,
                                null, TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 432, 0, 130552)
                        // A spacer of height 16 separates the message from the button box.
                        Spacers.spacer(c_2.e(root, 16f), composer)
                        // A nested full-width box, centered, holds the settings button inside the
                        // column.
                        val boxModifier = c_2.c(root, 1.0f)
                        val boxPolicy = BoxPolicies.boxPolicy(Alignments.Center, false)
                        val boxKeyHash = composer.compoundKeyHash
                        val boxLocalMap = composer.currentCompositionLocalMap()
                        val boxMaterialized = Materializer.materialize(boxModifier, composer)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        Updater.set(boxPolicy, setMeasurePolicy, composer)
                        Updater.set(boxLocalMap, setLocalMap, composer)
                        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                            KeyHashes.update(boxKeyHash, composer, boxKeyHash, setKeyHash)
                        }
                        Updater.set(boxMaterialized, setModifier, composer)
                        composer.startReplaceGroup(-1143215109)
                        val context = extra as Context
                        // The settings action is remembered per Context; a different Context
                        // instance builds a new SettingsAction, an equal one does not matter since
                        // the check is by identity.
                        val changed = composer.changedInstance(context)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === empty) {
                            onClick = SettingsAction(context, 1)
                            composer.updateRememberedValue(onClick)
                        }
                        val action = onClick as Function0<Unit>
                        composer.endGroup(false)
                        // The button label is a remembered composable lambda built with the same
                        // faded text color.
                        Controls.textButton(action, null, false, null, null, null, null, null, null,
                                ComposableLambdas.remember(-318536685, ButtonContent(textColor, 0), composer), composer, 805306368, 510)
                        // Closes, in order, the box node, the column node and the permission
                        // replace group; the flags follow the reverse of the open order.
                        ComposeUtils.endGroups(composer, true, true, false)
                    } else {
                        // Granted path: the permission group ends here, so the result branches
                        // below sit outside it, each in its own group.
                        composer.endGroup(false)
                        val result = state as LoadResult
                        // Loading and Idle render nothing, each in an empty replace group with its
                        // own key.
                        if (result is Loading) {
                            composer.startReplaceGroup(1895011361)
                            composer.endGroup(false)
                        } else if (result is Idle) {
                            composer.startReplaceGroup(1895012897)
                            composer.endGroup(false)
                        } else {
                            // Failure shows the shared error view with the navigator, so the error
                            // view can act on navigation.
                            val isFailure = result is Failure
                            val navigator = owner as Navigator
                            if (isFailure) {
                                composer.startReplaceGroup(1895014399)
                                ErrorHandlers.HandleError(navigator, (result as Failure).error, composer, 0)
                                composer.endGroup(false)
                            } else {
                                if (result !is Success) {
                                    // A result that is none of Loading, Idle, Failure or Success
                                    // stops composition with an exception instead of rendering.
                                    throw ComposeErrors.unexpected(1895010722, composer, false)
                                }
                                composer.startReplaceGroup(-1383987242)
                                // Items come from
                                // response.shop.catalog.page.content.section.items; none of these
                                // steps is null-checked here.
                                val items = (result.data as CatalogData).response.shop.catalog.page.content.section.items
                                composer.startReplaceGroup(1895023462)
                                // Rebuilds the list content when the navigator or items change by
                                // identity or the result changes by equality; the
                                // non-short-circuit or keeps all three slot reads.
                                val changed = composer.changedInstance(navigator) or composer.changed(result) or composer.changedInstance(items)
                                var content = composer.rememberedValue()
                                if (changed || content === empty) {
                                    // ListContent with tag 0 builds the catalog rows from items,
                                    // navigator and result.
                                    content = ListContent(items as Any, navigator as Any, result as Any, 0)
                                    composer.updateRememberedValue(content)
                                }
                                val listContent = content as Function1<Any?, Unit>
                                composer.endGroup(false)
                                LazyLists.column(null, null, null, false, null, null, null, false, listContent, composer, 0, 255)
                                composer.endGroup(false)
                            }
                        }
                    }
                }
                Unit
            }
            // Checkout footer: remembers a CheckoutContent built from order input, cart and list
            // state and passes it as the footer body.
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(1147288261)
                    val input = source as OrderInput
                    // Order input and list state are compared by equality but the cart by
                    // identity, so a new cart instance with equal contents still rebuilds the
                    // content.
                    val changedInput = composer.changed(input)
                    val cart = state as CartModel
                    val changed = changedInput or composer.changedInstance(cart)
                    val listState = extra as ListState
                    val invalid = changed or composer.changed(listState)
                    var content = composer.rememberedValue()
                    if (invalid || content === Remembered.EMPTY) {
                        content = CheckoutContent(input, cart, listState)
                        composer.updateRememberedValue(content)
                    }
                    val footerContent = content as Function2<Any?, Any?, Any?>
                    composer.endGroup(false)
                    // The footer is emitted after the replace group closes, so only the remember
                    // step lives in that group.
                    Footers.Footer(owner as Navigator, footerContent, composer, 0, 0)
                }
                Unit
            }
            // Renders one ItemRow per list element in order; an empty list emits nothing.
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    for (item in source as List<ListItem>) {
                        // Each iteration opens and closes a replace group with the same key around
                        // its remember, so each row keeps a separate remembered click handler in
                        // its own group.
                        composer.startReplaceGroup(1894899686)
                        val navigator = owner as Navigator
                        val changedNavigator = composer.changedInstance(navigator)
                        val settings = extra as ItemSettings
                        val changed = changedNavigator or composer.changedInstance(settings)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === Remembered.EMPTY) {
                            // The handler is built from navigator and settings only, not from the
                            // row's item, so every row holds an equivalent handler; only the item
                            // passed to ItemRow differs.
                            onClick = ClickHandler(14, navigator, settings)
                            composer.updateRememberedValue(onClick)
                        }
                        val action = onClick as Function0<Unit>
                        composer.endGroup(false)
                        // state supplies one TextStyle shared by all rows.
                        ItemRows.ItemRow(navigator, item, state as TextStyle, action, composer, 0, 0)
                    }
                }
                Unit
            }
            // Column containing a divider, a horizontal actions row and a footer, in that order.
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val root = EmptyModifier
                    val policy = ColumnPolicies.columnPolicy(Arrangements.Top, Alignments.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = Materializer.materialize(root, composer)
                    val factory = NodeOps.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(policy, NodeOps.SetMeasurePolicy, composer)
                    Updater.set(localMap, NodeOps.SetLocalMap, composer)
                    val setKeyHash = NodeOps.SetKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater.set(materialized, NodeOps.SetModifier, composer)
                    // Divider with default thickness and color.
                    Controls.divider(null, 0.0f, 0L, composer, 0, 7)
                    // The row spans the full width, has 16 of padding on each side, 6 between
                    // items and vertically centered content.
                    val rowModifier = c_2.c(root, 1.0f)
                    val spacing = 16f
                    val padding = PaddingBox(spacing, spacing, spacing, spacing)
                    val arrangement = Arrangements.spacedBy(6f)
                    val alignment = Alignments.CenterVertically
                    composer.startReplaceGroup(1244820653)
                    val actions = source as ActionsModel
                    val changedActions = composer.changedInstance(actions)
                    val listState = state as ListState
                    val changed = changedActions or composer.changed(listState)
                    val scope = extra as TaskScope
                    val invalid = changed or composer.changedInstance(scope)
                    var content = composer.rememberedValue()
                    if (invalid || content === Remembered.EMPTY) {
                        // ListContent with tag 10 builds the row items from the actions, the list
                        // state and the coroutine scope; the list state is compared by equality,
                        // the others by identity.
                        content = ListContent(actions, listState, scope, 10)
                        composer.updateRememberedValue(content)
                    }
                    val rowContent = content as Function1<Any?, Unit>
                    composer.endGroup(false)
                    LazyLists.row(rowModifier, null, padding, false, arrangement, alignment, null, false, rowContent, composer, 221574, 202)
                    // A footer without body content sits below the row inside the same column.
                    Footers.Footer(owner as Navigator, null, composer, 0, 2)
                    // Closes the column node opened at the top of this branch.
                    composer.endGroup(true)
                }
                Unit
            }
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val spacing = 16f
                    // The bar's modifier is built from the caller's Modifier held in source, with
                    // 16f and 0f passed along.
                    val modifier = a_2.m(source as Modifier, spacing, 0.0f, 2)
                    // The title content reads state as a Header and owner as a String; the
                    // navigation icon runs the Function0 held in extra.
                    AppBars.topAppBar(ComposableLambdas.remember(2049752978, ComposableContent(20, state as Header, owner as String), composer), modifier, null,
                            ComposableLambdas.remember(427447687, BackIconContent(8, extra as Function0<Unit>), composer), 0.0f, null, null, composer, 3078, 244)
                }
                Unit
            }
            // Product detail: a column that holds the detail box when product data is available,
            // followed by a footer.
            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val root = EmptyModifier
                    val policy = ColumnPolicies.columnPolicy(Arrangements.Top, Alignments.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = Materializer.materialize(root, composer)
                    val factory = NodeOps.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeOps.SetMeasurePolicy
                    Updater.set(policy, setMeasurePolicy, composer)
                    val setLocalMap = NodeOps.SetLocalMap
                    Updater.set(localMap, setLocalMap, composer)
                    val setKeyHash = NodeOps.SetKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.SetModifier
                    Updater.set(materialized, setModifier, composer)
                    // valueOrNull yields null for any state without data, so loading, idle and
                    // failure all skip the detail box and show no error view here; a null product
                    // gives a null node.
                    val product = (state as LoadResult).valueOrNull() as ProductData?
                    val productNode = if (product != null) {
                        product.response.shop.product.detail.node
                    } else {
                        null
                    }
                    // Replace group around the optional box, so its presence or absence does not
                    // shift the slots of the footer after it.
                    composer.startReplaceGroup(1394804266)
                    val navigator = owner as Navigator
                    if (productNode != null) {
                        // The detail box fills the width, is passed 16f and aligns its content
                        // top-start.
                        val boxModifier = a_2.k(c_2.c(root, 1.0f), 16f)
                        val boxPolicy = BoxPolicies.boxPolicy(Alignments.TopStart, false)
                        val boxKeyHash = composer.compoundKeyHash
                        val boxLocalMap = composer.currentCompositionLocalMap()
                        val boxMaterialized = Materializer.materialize(boxModifier, composer)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        Updater.set(boxPolicy, setMeasurePolicy, composer)
                        Updater.set(boxLocalMap, setLocalMap, composer)
                        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                            KeyHashes.update(boxKeyHash, composer, boxKeyHash, setKeyHash)
                        }
                        Updater.set(boxMaterialized, setModifier, composer)
                        // source is a String passed to ProductDetails together with the node and
                        // the ProductCallback held in extra.
                        ProductDetails.Content(navigator, source as String, productNode, extra as ProductCallback, composer, 0)
                        composer.endGroup(true)
                    }
                    composer.endGroup(false)
                    // The footer is emitted in every case, even when no product data is available.
                    Footers.Footer(navigator, null, composer, 0, 2)
                    // Closes the column node opened at the top of this branch.
                    composer.endGroup(true)
                }
                Unit
            }
            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Notice row: an icon area followed by the title text.
                    val notice = source as NoticeItem
                    // Announcements get a framed icon built from a remembered composable; every
                    // other type shows either the remote image or an icon picked from iconName.
                    if (notice.type == ContentType.ANNOUNCEMENT) {
                        composer.startReplaceGroup(-171685956)
                        val icon = ComposableLambdas.remember(-323524841, ComposableContent(29, notice, extra as Context), composer)
                        IconFrames.IconFrame(owner as Navigator, icon, composer, 48)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-170570886)
                        val root = EmptyModifier
                        val image = notice.image
                        // A non-null image is loaded from its string form with the placeholder
                        // icon; without one, TypeIcons maps iconName to an icon. Both are passed
                        // 32f.
                        if (image != null) {
                            composer.startReplaceGroup(-170484892)
                            val modifier = c_2.m(root, 32f)
                            val url = image.toString()
                            val placeholder = NotificationPlaceholder.icon
                            Images.RemoteIcon(modifier, extra as Context, url, null, placeholder, null, composer, 24582, 40)
                            composer.endGroup(false)
                        } else {
                            composer.startReplaceGroup(-170033749)
                            IconViews.icon(TypeIcons.iconFor(notice.iconName), null, c_2.m(root, 32f), 0L, composer, 432,
                                    8)
                            composer.endGroup(false)
                        }
                        composer.endGroup(false)
                    }
                    // state holds the language code set by the caller.
                    val language = state as String
                    val isJapanese = language == "ja"
                    val title = notice.title
                    // The English title is used only when the language is exactly "en"; "ja" and
                    // any other code get title, so "de" shows the default title.
                    Texts.text(if (isJapanese || language != "en") title else notice.englishTitle, null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, (composer.consume(TypographyLocal.local) as Typography).bodyStyle, composer, 0, 0, 65534)
                }
                Unit
            }
            7 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same layout as kind 6 for NewsItem, which is the same NoticeItem type under
                    // another import name; the announcement icon content comes from
                    // NotificationContent and the group keys differ.
                    val news = source as NewsItem
                    if (news.type == ContentType.ANNOUNCEMENT) {
                        composer.startReplaceGroup(-1326795228)
                        val icon = ComposableLambdas.remember(1710877400, notifications.NotificationContent(0, news, extra as Context), composer)
                        IconFrames.IconFrame(owner as Navigator, icon, composer, 48)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-1325680158)
                        val root = EmptyModifier
                        val image = news.image
                        if (image != null) {
                            composer.startReplaceGroup(-1325594164)
                            val modifier = c_2.m(root, 32f)
                            val url = image.toString()
                            val placeholder = NewsPlaceholder.icon
                            Images.RemoteIcon(modifier, extra as Context, url, null, placeholder, null, composer, 24582, 40)
                            composer.endGroup(false)
                        } else {
                            composer.startReplaceGroup(-1325143021)
                            IconViews.icon(TypeIcons.iconFor(news.iconName), null, c_2.m(root, 32f), 0L, composer, 432,
                                    8)
                            composer.endGroup(false)
                        }
                        composer.endGroup(false)
                    }
                    val language = state as String
                    val isJapanese = language == "ja"
                    val title = news.title
                    // Same title choice as kind 6: englishTitle only for "en".
                    Texts.text(if (isJapanese || language != "en") title else news.englishTitle, null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, (composer.consume(TypographyLocal.local) as Typography).bodyStyle, composer, 0, 0, 65534)
                }
                Unit
            }
            // Two full-width buttons of height 44 with 16f passed for horizontal padding: a filled
            // primary and an outlined secondary below it.
            8 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val root = EmptyModifier
                    val fullWidth = c_2.c(root, 1.0f)
                    val height = 44f
                    val sized = c_2.e(fullWidth, height)
                    val horizontalPadding = 16f
                    val primaryModifier = a_2.m(sized, horizontalPadding, 0.0f, 2)
                    // Only the primary button gets the shared button content padding.
                    val contentPadding = Paddings.button
                    composer.startReplaceGroup(-77756259)
                    val scope = source as TaskScope
                    val changedScope = composer.changedInstance(scope)
                    val primaryState = state as FormState
                    val changed = changedScope or composer.changedInstance(primaryState)
                    val callback = owner as Function1<Any?, Any?>
                    // The primary click handler is keyed on the scope and the primary FormState by
                    // identity and on the callback by equality.
                    val invalid = changed or composer.changed(callback)
                    var onPrimary = composer.rememberedValue()
                    val empty = Remembered.EMPTY
                    if (invalid || onPrimary === empty) {
                        // ButtonAction mode 0 pairs the scope and callback with the primary
                        // FormState; mode 1 below does the same with the secondary FormState from
                        // extra.
                        onPrimary = ButtonAction(scope, primaryState, callback, 0)
                        composer.updateRememberedValue(onPrimary)
                    }
                    val primaryClick = onPrimary as Function0<Unit>
                    composer.endGroup(false)
                    Controls.button(primaryClick, primaryModifier, false, null, null, null, null, contentPadding, null, ButtonLabels.primary, composer, 817889328, 380)
                    val secondaryModifier = a_2.m(c_2.e(c_2.c(root,
                            1.0f), height), horizontalPadding, 0.0f, 2)
                    composer.startReplaceGroup(-77736842)
                    val changedScopeAgain = composer.changedInstance(scope)
                    val secondaryState = extra as FormState
                    // Scope and callback are checked again because each remember group stores its
                    // own slots and cannot reuse the checks of the first group.
                    val secondaryInvalid = changedScopeAgain or composer.changedInstance(secondaryState) or composer.changed(callback)
                    var onSecondary = composer.rememberedValue()
                    if (secondaryInvalid || onSecondary === empty) {
                        onSecondary = ButtonAction(scope, secondaryState, callback, 1)
                        composer.updateRememberedValue(onSecondary)
                    }
                    val secondaryClick = onSecondary as Function0<Unit>
                    composer.endGroup(false)
                    // The label comes from ButtonLabels.secondary, the primary's from
                    // ButtonLabels.primary.
                    Controls.outlinedButton(secondaryClick, secondaryModifier, false, null, null, null, null, null, null, ButtonLabels.secondary, composer, 805306416, 508)
                }
                Unit
            }
            9 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A form error is shown before and independently of the result, so a form
                    // error and a failed result can both render error views in one pass.
                    composer.startReplaceGroup(-1906343340)
                    val form = source as FormState
                    val navigator = owner as Navigator
                    val error = form.error
                    if (error != null) {
                        ErrorHandlers.HandleError(navigator, error, composer, 0)
                    }
                    composer.endGroup(false)
                    // Loading and Idle render nothing in their own empty groups; Failure shows the
                    // error view.
                    val result = state as LoadResult
                    if (result is Loading) {
                        composer.startReplaceGroup(-1906337187)
                        composer.endGroup(false)
                    } else if (result is Idle) {
                        composer.startReplaceGroup(-1906335651)
                        composer.endGroup(false)
                    } else if (result is Failure) {
                        composer.startReplaceGroup(-1906334149)
                        ErrorHandlers.HandleError(navigator, result.error, composer, 0)
                        composer.endGroup(false)
                    } else {
                        if (result !is Success) {
                            // Any other result type stops composition with an exception.
                            throw ComposeErrors.unexpected(-1906334848, composer, false)
                        }
                        composer.startReplaceGroup(1033384376)
                        val root = EmptyModifier
                        // Success: a full-width, vertically scrollable column; the scroll state is
                        // remembered through the composer.
                        val modifier = Scrolling.verticalScroll(c_2.c(root, 1.0f), Scrolling.rememberScroll(composer))
                        val top = Arrangements.Top
                        val policy = ColumnPolicies.columnPolicy(top, Alignments.Start, composer, 0)
                        val keyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap()
                        val materialized = Materializer.materialize(modifier, composer)
                        val factory = NodeOps.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        val setMeasurePolicy = NodeOps.SetMeasurePolicy
                        Updater.set(policy, setMeasurePolicy, composer)
                        val setLocalMap = NodeOps.SetLocalMap
                        Updater.set(localMap, setLocalMap, composer)
                        val setKeyHash = NodeOps.SetKeyHash
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                        }
                        val setModifier = NodeOps.SetModifier
                        Updater.set(materialized, setModifier, composer)
                        // Replace group around the campaign content, so a page that is not a
                        // CampaignNode leaves only an empty group.
                        composer.startReplaceGroup(213420559)
                        val page = (result.data as CampaignData).page
                        // Any page type other than CampaignNode is treated as no campaign.
                        val campaign = if (page is CampaignNode) page else null
                        if (campaign == null) {
                            // Nothing else is emitted; the scrolling column is closed below.
                            composer.endGroup(false)
                        } else {
                            // Banner image loaded from the banner link URL, cropped, with the
                            // banner placeholder while it loads.
                            val imageModifier = a_2.e(c_2.c(root,
                                    1.0f), 2.0f)
                            val link = campaign.banner.link
                            val crop = ContentScales.Crop
                            val placeholder = ImagePlaceholders.banner
                            Images.RemoteImage(imageModifier, link.url, crop, placeholder, composer, 3462, 0)
                            val spacing = 20f
                            // Inner column with centered content holding the title, a spacer and
                            // the button, passed 20f.
                            val contentModifier = a_2.k(root, spacing)
                            val contentPolicy = ColumnPolicies.columnPolicy(top, Alignments.CenterHorizontally, composer, 48)
                            val contentKeyHash = composer.compoundKeyHash
                            val contentLocalMap = composer.currentCompositionLocalMap()
                            val contentMaterialized = Materializer.materialize(contentModifier, composer)
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(factory)
                            } else {
                                composer.useNode()
                            }
                            Updater.set(contentPolicy, setMeasurePolicy, composer)
                            Updater.set(contentLocalMap, setLocalMap, composer)
                            if (composer.inserting || composer.rememberedValue() != contentKeyHash) {
                                KeyHashes.update(contentKeyHash, composer, contentKeyHash, setKeyHash)
                            }
                            Updater.set(contentMaterialized, setModifier, composer)
                            val titleStyle = (composer.consume(TypographyLocal.local) as Typography).headlineStyle
                            Texts.text(campaign.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    titleStyle, composer, 0, 0, 65534)
                            Spacers.spacer(c_2.e(root, spacing), composer)
                            // The button is disabled while the form is loading or when the
                            // campaign disallows it; loading false with buttonEnabled true is the
                            // only enabling case.
                            val enabled = !form.loading && campaign.buttonEnabled
                            val buttonModifier = c_2.c(root, 1.0f)
                            composer.startReplaceGroup(-1910821972)
                            var onClick = composer.rememberedValue()
                            // Built only on first composition with no change key, so a later
                            // different extra keeps the first StateAction.
                            if (onClick === Remembered.EMPTY) {
                                onClick = StateAction(extra as MutableValue, 29)
                                composer.updateRememberedValue(onClick)
                            }
                            val action = onClick as Function0<Unit>
                            composer.endGroup(false)
                            // The button label content is built from the campaign and the form
                            // state.
                            Controls.button(action, buttonModifier, enabled, null, null, null, null, null, null,
                                    ComposableLambdas.remember(-1715288971, RowContent(6, campaign, form), composer), composer, 805306422, 504)
                            // Closes the inner column node, then the campaign replace group.
                            composer.endGroup(true)
                            composer.endGroup(false)
                        }
                        // Closes the scrolling column node, then the success replace group.
                        composer.endGroup(true)
                        composer.endGroup(false)
                    }
                }
                Unit
            }
            10 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // One tab per element in order; state holds the selected tab.
                    for (tab in source as ArrayList<TabItem>) {
                        val modifier = c_2.e(EmptyModifier, 48f)
                        // Selection is by identity, so an equal but distinct TabItem instance
                        // shows as unselected.
                        val selected = (state as TabItem) === tab
                        composer.startReplaceGroup(107848422)
                        val onSelect = owner as Function1<Any?, Any?>
                        // The click handler is keyed on the callback and the tab by equality;
                        // SelectAction receives both, pairing the tab with onSelect.
                        val changed = composer.changed(onSelect) or composer.changed(tab)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === Remembered.EMPTY) {
                            onClick = SelectAction(20, onSelect, tab)
                            composer.updateRememberedValue(onClick)
                        }
                        val action = onClick as Function0<Unit>
                        composer.endGroup(false)
                        // Each tab has height 48 and content built from the tab and the Labels
                        // held in extra.
                        Tabs.tab(selected, action, modifier, false, 0L, 0L, null,
                                ComposableLambdas.remember(-2059142309, RowContent(7, tab, extra as Labels), composer), composer, 12583296, 120)
                    }
                }
                Unit
            }
            // Kind 11 is the favorites grid, kept in renderState.
            11 -> renderState(p1, p2)
            else -> {
                // Home list, reached by any kind outside 0 to 11.
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val result = state as LoadResult
                    if (result is Loading) {
                        composer.startReplaceGroup(1808265557)
                        composer.endGroup(false)
                    } else if (result is Idle) {
                        composer.startReplaceGroup(1808267093)
                        composer.endGroup(false)
                    } else {
                        val isFailure = result is Failure
                        val navigator = owner as Navigator
                        if (isFailure) {
                            composer.startReplaceGroup(1808268595)
                            ErrorHandlers.HandleError(navigator, (result as Failure).error, composer, 0)
                            composer.endGroup(false)
                        } else {
                            if (result !is Success) {
                                // A result outside the four known states stops composition with an
                                // exception.
                                throw ComposeErrors.unexpected(1808268293, composer, false)
                            }
                            composer.startReplaceGroup(221964755)
                            // section is the only step checked for null here; null renders nothing
                            // inside the success group.
                            val section = (result.data as HomeData).response.viewer.home.section
                            if (section == null) {
                                composer.endGroup(false)
                            } else {
                                val fillMaxSize = c_2.c
                                composer.startReplaceGroup(1808281808)
                                // Section and navigator are compared by identity, the text style
                                // by equality and the shop config by identity, all through
                                // non-short-circuit or.
                                val changed = composer.changedInstance(section) or composer.changedInstance(navigator)
                                val style = source as TextStyle
                                val changedStyle = changed or composer.changed(style)
                                val config = extra as ShopConfig
                                val invalid = changedStyle or composer.changedInstance(config)
                                var content = composer.rememberedValue()
                                if (invalid || content === Remembered.EMPTY) {
                                    // ItemsContent with tag 12 builds the home rows from section,
                                    // navigator, style and config.
                                    content = ItemsContent(section, navigator, style, config, 12)
                                    composer.updateRememberedValue(content)
                                }
                                val listContent = content as Function1<Any?, Unit>
                                composer.endGroup(false)
                                // The remembered content goes to a column filling the available
                                // size.
                                LazyLists.column(fillMaxSize, null, null, false, null, null, null, false, listContent, composer, 6, 254)
                                composer.endGroup(false)
                            }
                        }
                    }
                }
                Unit
            }
        }
    }
}
