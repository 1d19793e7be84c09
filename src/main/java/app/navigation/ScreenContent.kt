/*
 * Packs many small composable bodies into one Function2<Composer, Int, Unit>. The index chosen at
 * construction selects a branch of invoke, and that branch casts data and context to the types it
 * needs. The branches cover cart point labels, list rows built from a title lambda and an actions
 * lambda, and column, row and box layouts emitted node by node. They also cover remote images with
 * placeholders, member codes with barcodes, and a block screen that loads its query and switches
 * on the returned layout. Click actions are cached in the composer's slot table and rebuilt only
 * when their keys change, so recomposition keeps the same callback object. Every branch first
 * checks the skip flags, so callers must pass the Compose changed bits together with the matching
 * Composer.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.navigation

import android.content.Context
import d0.m_2 as Arrangement
import d0.r_2 as BoxKt
import d0.y as ColumnKt
import androidx.compose.foundation.layout.a_2 as PaddingKt
import d0.z0_2 as RowKt
import androidx.compose.foundation.layout.c_2 as SizeKt
import d0.e_2 as SpacerKt
import v0.P1_2 as IconKt
import v0.k5_2.LocalTypography
import v0.j
import v0.k
import v0.l
import v0.c5_2 as TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import L0.a_2 as ComposedModifierKt
import androidx.compose.ui.Modifier
import k1.j_2 as ComposeUiNode
import androidx.compose.ui.text.TextStyle
import t1.copy
import androidx.compose.ui.text.style.TextAlign
import app.action.ActionHandler
import app.menu.MenuLambda as NavigationContent
import app.state.LoadState as BlockLoadState
import app.blocks.BlockLocals
import app.state.LoadState as BlockUiState
import app.navigation2.VendorArgs as TopBarBlock
import app.cart.ActionsContent
import app.cart.StateSetter
import app.ui5.s7_2 as ActionIcon0
import app.ui5.L7_2 as ActionIcon1
import app.ui5.y7 as ActionIcon10
import app.ui5.G7_2 as ActionIcon11
import app.ui5.K7_2 as ActionIcon2
import app.ui5.q7_2 as ActionIcon3
import app.ui5.N7_2 as ActionIcon4
import app.ui5.C7_2 as ActionIcon5
import app.ui5.d7_2 as ActionIcon6
import app.ui5.x7_2 as ActionIcon7
import app.ui5.h7_2 as ActionIcon8
import app.ui5.Q7_2 as ActionIcon9
import common.AppTheme
import app.common.CodeFormat
import app.ui5.w7_2 as LinkIcon
import app.common.MemberNames
import app.common.ProductLabels
import app.common.QueryLoader
import app.ui5.g7_2 as TrailingIcon
import app.components.AlternateLayout
import app.components.Barcode
import app.components.Borders as BorderStrokes
import app.ui6.ErrorViews as ErrorView
import app.components.FooterSection
import app.components.IconMapper
import screens.InsetModifiers as InsetsPadding
import app.component.LoadingIndicator
import app.components.PriceTexts
import app.components.RemoteImages
import app.components.ScreenContentRenderer
import app.components.SectionItemView
import app.ui6.RaffleSectionHelper as SectionView
import app.images.PlaceholderLambdas
import app.lambdas.BlockContent
import app.lambdas.ClickAction
import app.lambdas.ContentLambda
import app.menu.MenuLambda as MenuContent
import app.model.PageItemData as AvatarItem
import app.model.BlockQuery
import app.model.BlockResponse
import app.model.CardDisplayState
import app.model.CartContext
import app.model.GroupItem
import app.model.OrderItem
import app.model.PageLink
import app.model.PointApproval
import app.model.PointConfig
import app.storefront3.PriceAmount
import app.model.ProductItem
import app.storefront3.ProductLink
import app.model.RightAction
import app.model.PageItemData as SectionModel
import app.model.UserItem
import app.state.ErrorState
import app.state.IdleState
import app.state.InitialState
import app.state.ItemHolder as LoadedState
import app.placeholders.AvatarPlaceholders
import app.resources.AppColors
import app.strings.CartStrings as LocalizedText
import app.schema.MemberProfile
import app.storefront3.OptionValue
import app.screen.ScreenModel
import app.customer.OpenUrlAction
import app.settings.SettingsLambdas
import app.storefront3.SelectProductVariant as ProductVariant
import app.storefront3.ProductTitleData as TitleData
import app.storefront.ActionCard
import app.storefront.ListEntry
import app.storefront.MemberCode
import app.model.PageItemData
import app.storefront.ProductCard
import app.storefront.SectionBlock
import app.toggle.ToggleSource
import app.ui.list.ProductQueryCondition
import app.ui.list.ProductQueryLambdas
import app.actions.ScreenContentLambdas
import d0.b
import oc.url
import y1.f
import y1.h
import material.Paddings as ButtonPadding
import app.ui3.IconPlaceholders
import app.ui3.TopBarTitle
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import S0.*

class ScreenContent(
    private val index: Int,
    private val data: Any?,
    private val context: Any?
) : Function2<Composer, Int, Unit> {

    // Builds the cart point label (index 2), with the nullable cart as data and the point config
    // as context; the cart may be null and is handled in that branch.
    constructor(cart: CartContext?, scope: androidx.compose.foundation.lazy.a_2, config: PointConfig) :
        this(2, cart, config)

    // Builds the option label (index 27): the option is stored as data and the label function as
    // context, and the label function is later called with the option to produce the text.
    constructor(label: Function1<*, *>, option: OptionValue) : this(27, option, label)

    /**
     * Builds the header right action's icon (index 26): the action is the data and the Android
     * context, which loads its remote image, is the context.
     */
    constructor(action: RightAction, ctx: Context) : this(26, action, ctx)

    // Recomposes the fragment chosen by index. data and context are typed Any? and cast inside
    // each branch, so an index paired with the wrong values throws ClassCastException during
    // composition. Any index above 28, or a negative one, falls into the avatar branch at the end.
    // modifier is the empty Modifier on every call, and each branch derives its own size, padding
    // and click behaviour from it.
    override fun invoke(composer: Composer, flags: Int) {
        val modifier = Modifier
        when (index) {
            // Index 0 hands the screen model and its callback to the shared renderer with no extra
            // modifier.
            0 -> {
                val c = composer
                // When the low two bits of flags equal 2 and the composer reports skipping, the
                // caller's inputs are unchanged and the whole group is skipped. Every branch below
                // opens with this same check.
                if ((flags and 3) == 2 && c.skipping) c.skipToGroupEnd()
                else ScreenContentRenderer.render(data as ScreenModel, context as Function1<*, *>, null, c, 0)
            }
            // Index 1 draws a switch whose checked value lives in the MutableState<Boolean> passed
            // as context, with the toggle source as data.
            1 -> {
                val c = composer
                if ((flags and 3) == 2 && c.skipping) c.skipToGroupEnd()
                else {
                    c.startReplaceableGroup(884653312)
                    val source = data as ToggleSource
                    // changedInstance compares by identity, so an equal but new source object
                    // still counts as a change.
                    val changed = c.changedInstance(source)
                    var rem = c.rememberedValue()
                    val isChecked = context as MutableState<Boolean>
                    // Composer.Empty means nothing is stored in this slot yet, which is the case
                    // on first composition. The action is rebuilt then, or when the source
                    // instance changes. The state object is not a key, because the same
                    // MutableState instance is passed in each time.
                    if (changed || rem == Composer.Empty) {
                        rem = ClickAction(2, isChecked, source)
                        c.updateRememberedValue(rem)
                    }
                    c.endReplaceableGroup()
                    // Reading isChecked.value during composition subscribes this scope to the
                    // state, so flipping the state recomposes the switch with the new value.
                    v0.b2_2.g(rem as Function0<*>, null, isChecked.value, null, null,
                        ScreenContentLambdas.switchContent, c, 196608, 26)
                }
            }
            // Index 2 shows the applied-point line of the cart. A null cart is treated exactly
            // like a cart without an applied point.
            2 -> {
                val c = composer
                if ((flags and 3) == 2 && c.skipping) c.skipToGroupEnd()
                else {
                    val pp = (data as CartContext?)?.appliedPoint
                    // The group wraps only the conditional applied text, so the slot layout stays
                    // the same shape whether or not that text appears.
                    c.startReplaceableGroup(-923041311)
                    if (pp != null) {
                        // String.format fills the pattern's first two placeholders with the
                        // applied amount and then the unit label. For example, an amount of 300
                        // with a unit label "pt" lands in that order, so the localized pattern
                        // must expect them in that order or use positional indices.
                        val pattern = LocalizedText.CartPageUsePointAppliedPoint.toString()
                        TextKt.Text(
                            String.format(pattern, pp.amount, (context as PointConfig).unit.label),
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null,
                            c.consume(LocalTypography).k,
                            c, 0, 0, 65534
                        )
                    }
                    c.endReplaceableGroup()
                    // Without an applied point, the fixed not-applied message is shown in the same
                    // typography entry, recolored with the secondary text color through
                    // TextStyle.copy.
                    if (pp == null) {
                        TextKt.Text(
                            LocalizedText.CartPageUsePointNotApplied.toString(),
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null,
                            TextStyle.copy(c.consume(LocalTypography).k, AppColors.secondaryText,
                                0L, null, null, 0L, null, 0, 0L, null, null, 16777214),
                            c, 0, 0, 65534
                        )
                    }
                }
            }
            // Index 3 is a list row passed to v0.y.d, padded by 16. Its first slot is built from
            // the TitleData via ContentLambda variant 2, and its second slot from the context
            // callback via ActionsContent variant 1.
            3 -> {
                val c = composer
                if ((flags and 3) == 2 && c.skipping) c.skipToGroupEnd()
                else {
                    val padding = PaddingKt.padding(modifier, 16f, 0.0f, 2)
                    v0.y.d(
                        H0.f_2.d(800553107, ContentLambda(data as TitleData, 2), c),
                        padding, null,
                        H0.f_2.d(-655359224, ActionsContent(1, context as Function0<*>), c),
                        0.0f, null, null, c, 3126, 244
                    )
                }
            }
            // Index 4 formats the approved amount the same way as index 2: the approval amount
            // goes first and the config's unit label second, drawn in the default text style.
            4 -> {
                val c = composer
                if ((flags and 3) == 2 && c.skipping) c.skipToGroupEnd()
                else {
                    val pattern = LocalizedText.CartPageUsePointApprovedPointAmount.toString()
                    TextKt.Text(
                        String.format(pattern, (data as PointApproval).amount, (context as PointConfig).unit.label),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, c, 0, 0, 131070
                    )
                }
            }
            // Index 5 emits the loading indicator only while the state reports loading. Otherwise
            // it emits nothing, leaving this slot empty.
            5 -> {
                val c = composer
                if ((flags and 3) == 2 && c.skipping) c.skipToGroupEnd()
                else if ((data as BlockUiState).loading) LoadingIndicator.render(context as ActionHandler, c, 0)
            }
            // Indexes 6 to 9 share one shape: a padded row with colors from v0.i5_2.a, a title
            // slot built from the item and an actions slot that wraps the context callback. Here
            // the item is a ProductItem, with ContentLambda variant 5 and ActionsContent variant
            // 2.
            6 -> {
                val c = composer
                if ((flags and 3) == 2 && c.skipping) c.skipToGroupEnd()
                else {
                    val colors = v0.i5_2.a(S0.u_2.j, c)
                    val padding = PaddingKt.padding(modifier, 16f, 0.0f, 2)
                    v0.y.d(
                        H0.f_2.d(-1845696021, ContentLambda(data as ProductItem, 5), c),
                        padding, null,
                        H0.f_2.d(1825686934, ActionsContent(2, context as Function0<*>), c),
                        0.0f, null, colors, c, 3126, 180
                    )
                }
            }
            // Same row shape as index 6, for an OrderItem, with ContentLambda variant 6 and
            // ActionsContent variant 3.
            7 -> {
                val c = composer
                if ((flags and 3) == 2 && c.skipping) c.skipToGroupEnd()
                else {
                    val colors = v0.i5_2.a(S0.u_2.j, c)
                    val padding = PaddingKt.padding(modifier, 16f, 0.0f, 2)
                    v0.y.d(
                        H0.f_2.d(-1279334229, ContentLambda(data as OrderItem, 6), c),
                        padding, null,
                        H0.f_2.d(471332566, ActionsContent(3, context as Function0<*>), c),
                        0.0f, null, colors, c, 3126, 180
                    )
                }
            }
            // Same row shape as index 6, for a UserItem, with ContentLambda variant 7 and
            // ActionsContent variant 4.
            8 -> {
                val c = composer
                if ((flags and 3) == 2 && c.skipping) c.skipToGroupEnd()
                else {
                    val colors = v0.i5_2.a(S0.u_2.j, c)
                    val padding = PaddingKt.padding(modifier, 16f, 0.0f, 2)
                    v0.y.d(
                        H0.f_2.d(-805675189, ContentLambda(data as UserItem, 7), c),
                        padding, null,
                        H0.f_2.d(-1332088586, ActionsContent(4, context as Function0<*>), c),
                        0.0f, null, colors, c, 3126, 180
                    )
                }
            }
            // Same row shape as index 6, for a GroupItem, with ContentLambda variant 8 and
            // ActionsContent variant 5.
            9 -> {
                val c = composer
                if ((flags and 3) == 2 && c.skipping) c.skipToGroupEnd()
                else {
                    val colors = v0.i5_2.a(S0.u_2.j, c)
                    val padding = PaddingKt.padding(modifier, 16f, 0.0f, 2)
                    v0.y.d(
                        H0.f_2.d(-1664708981, ContentLambda(data as GroupItem, 8), c),
                        padding, null,
                        H0.f_2.d(85957814, ActionsContent(5, context as Function0<*>), c),
                        0.0f, null, colors, c, 3126, 180
                    )
                }
            }
            // Index 10 is a top-aligned column holding a full-width button 44 high, padded by 16,
            // with the footer section rendered under it.
            10 -> {
                val c = composer
                if ((flags and 3) == 2 && c.skipping) c.skipToGroupEnd()
                else {
                    // The column is emitted by hand. The measure policy, compound key and
                    // composition locals are read before the node starts, because they belong to
                    // the enclosing group.
                    val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, c, 0)
                    val groupKey = c.compoundKeyHash
                    val localMap = c.currentCompositionLocalMap
                    val node = ComposedModifierKt.materializeModifier(c, modifier)
                    c.startReusableNode()
                    // A new layout node is created only while the composer is inserting; on
                    // recomposition the existing node is reused in place.
                    if (c.inserting) c.createNode(ComposeUiNode.Constructor)
                    else c.useNode()
                    z0.d_2.X(columnPolicy, ComposeUiNode.SetMeasurePolicy, c)
                    z0.d_2.X(localMap, ComposeUiNode.SetResolvedCompositionLocals, c)
                    // The compound key is written on first insertion, or when it differs from the
                    // remembered value. This keeps the node's key in sync without writing it on
                    // every pass.
                    if (c.inserting || c.rememberedValue() != groupKey)
                        M.d_2.q(groupKey, c, groupKey, ComposeUiNode.SetCompositeKeyHash)
                    z0.d_2.X(node, ComposeUiNode.SetModifier, c)
                    val buttonModifier = SizeKt.height(
                        SizeKt.fillMaxWidth(PaddingKt.padding(modifier, 16f), 1.0f), 44f
                    )
                    val contentPadding = ButtonPadding.contentPadding
                    c.startReplaceableGroup(-1980296010)
                    val sendCallback = data as ProductQueryCondition
                    val callbackChanged = c.changedInstance(sendCallback)
                    val handler = context as ActionHandler
                    val dataChanged = callbackChanged or c.changedInstance(handler)
                    var callbackRef = c.rememberedValue()
                    // The button action is rebuilt when the query condition instance or the
                    // handler instance changes. Either change would otherwise leave the click
                    // bound to stale objects.
                    if (dataChanged || callbackRef == Composer.Empty) {
                        callbackRef = ClickAction(6, sendCallback, handler)
                        c.updateRememberedValue(callbackRef)
                    }
                    c.endReplaceableGroup()
                    v0.b2_2.b(callbackRef as Function0<*>, buttonModifier, false, null,
                        null, null, null, contentPadding, null, ProductQueryLambdas.buttonContent, c, 817889328, 380)
                    FooterSection.render(handler, null, c, 0, 2)
                    // endNode closes the node opened by startReusableNode. Each start needs
                    // exactly one matching end, or the slot table is left unbalanced for the rest
                    // of the composition.
                    c.endNode()
                }
            }
            // Index 11 shows a product card's image at full width, optionally covered by a
            // centered overlay label.
            11 -> {
                val c = composer
                if ((flags and 3) == 2 && c.skipping) c.skipToGroupEnd()
                else {
                    val widthModifier = SizeKt.fillMaxWidth(modifier, 1.0f)
                    val card = data as ProductCard
                    val image = card.image
                    // A card without an image, or an image without a url, produces an empty
                    // string. The image request is then made with an empty address.
                    RemoteImages.image(
                        widthModifier, image?.url?.toString().orEmpty(), i1.i_2.a,
                        PlaceholderLambdas.placeholder, c, 3462, 0
                    )
                    // The overlay appears only when the display state asks for it. It fills the
                    // available space with a background built from a theme color and the factor
                    // 0.25, and centers its content.
                    if ((context as CardDisplayState).showOverlay) {
                        val overlayModifier = androidx.compose.foundation.a_2.b(
                            SizeKt.fillMaxSize(modifier, 1.0f),
                            S0.u_2.b(AppTheme.colors().o, 0.25f),
                            S0.L_2.a
                        )
                        // The box node follows the same create-or-reuse steps as the columns and
                        // closes with its own endNode inside this if block, so it exists only
                        // while the overlay is shown.
                        val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                        val boxKey = c.compoundKeyHash
                        val boxLocals = c.currentCompositionLocalMap
                        val boxNode = ComposedModifierKt.materializeModifier(c, overlayModifier)
                        c.startReusableNode()
                        if (c.inserting) c.createNode(ComposeUiNode.Constructor)
                        else c.useNode()
                        z0.d_2.X(boxPolicy, ComposeUiNode.SetMeasurePolicy, c)
                        z0.d_2.X(boxLocals, ComposeUiNode.SetResolvedCompositionLocals, c)
                        if (c.inserting || c.rememberedValue() != boxKey)
                            M.d_2.q(boxKey, c, boxKey, ComposeUiNode.SetCompositeKeyHash)
                        z0.d_2.X(boxNode, ComposeUiNode.SetModifier, c)
                        // The overlay text comes from ProductLabels for this card. It is drawn
                        // centered in a copied typography style and a theme color.
                        val label = ProductLabels.overlayText(card)
                        val style = TextStyle.copy(AppTheme.typography(c).k, 0L, 0L, y1.j_2.h, null, 0L,
                            null, 0, 0L, null, null, 16777211)
                        val scheme = AppTheme.colors()
                        val align = TextAlign.Center
                        TextKt.Text(
                            label, null, scheme.b, 0L, null, null, null, 0L,
                            null, align, 0L, 0, false, 0, 0, null,
                            style, c, 0, 0, 65018
                        )
                        c.endNode()
                    }
                }
            }
            // Index 12 draws the price text that PriceTexts builds from the amount and the context
            // string.
            12 -> {
                val c = composer
                if ((flags and 3) == 2 && c.skipping) c.skipToGroupEnd()
                else TextKt.Text(
                    PriceTexts.label(data as PriceAmount, context as String),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, c, 0, 0, 131070
                )
            }
            // Index 13 renders one section item per entry, in list order. A null entry throws at
            // the !! because the item view needs a non-null entry, and an empty list renders
            // nothing.
            13 -> {
                val c = composer
                if ((flags and 3) == 2 && c.skipping) c.skipToGroupEnd()
                else for (item in data as Iterable<ListEntry?>) {
                    SectionItemView.render(context as ActionHandler, item!!, null, null, c, 0, 12)
                }
            }
            // Index 14 renders the block's items, filtered by visibility tags. A null item list is
            // treated as empty.
            14 -> {
                val c = composer
                if ((flags and 3) == 2 && c.skipping) c.skipToGroupEnd()
                else {
                    val pageData = data as SectionBlock
                    val products = pageData.items
                    for (product in products ?: emptyList()) {
                        // An item without a tags JSON is rendered unconditionally in the second
                        // group. An item with one is rendered only from the success path of the
                        // tag rule.
                        val ruleJson = product.visibility?.tagsJson
                        // The two groups use distinct keys, so each item always produces the same
                        // pair of groups whether or not it ends up shown.
                        c.startReplaceableGroup(-209598342)
                        val handler = context as ActionHandler
                        val handled: Unit?
                        if (ruleJson == null) {
                            handled = null
                        } else {
                            // The item is shown only when the viewer has one of the listed tags
                            val parsed = runCatching {
                                // The JSON is decoded on every recomposition. runCatching keeps
                                // malformed JSON from throwing out of composition.
                                Json.Default.decodeFromString(ListSerializer(Oe.s0.a), ruleJson)
                            }
                            parsed.onSuccess { indices ->
                                val customer = pageData.viewer
                                // The item is shown only if the viewer exists and at least one
                                // viewer tag is in the parsed list. For example, viewer tags {a,
                                // b} and a list [b, c] intersect in {b}, so the item shows. A null
                                // viewer or an empty intersection hides it.
                                if (customer != null && customer.tags.intersect(indices.toSet()).isNotEmpty()) {
                                    SectionItemView.render(handler, product, null, null, c, 0, 12)
                                }
                            }
                            // On a parse failure, the exception is passed to Df.b_2.a.a and
                            // nothing is rendered for the item.
                            parsed.exceptionOrNull()?.let { Df.b_2.a.a(it) }
                            // handled becomes Unit whether parsing succeeded or failed. This keeps
                            // the unconditional render below from running for any item that
                            // carries tags.
                            handled = Unit
                        }
                        c.endReplaceableGroup()
                        c.startReplaceableGroup(-209599468)
                        if (handled == null)
                            SectionItemView.render(handler, product, null, null, c, 0, 12)
                        c.endReplaceableGroup()
                    }
                }
            }
            // Index 15 is a column with a full-width outlined button, bordered by 1, that opens
            // the data url through the Android context, followed by a spacer 28 high.
            15 -> {
                val c = composer
                if ((flags and 3) == 2 && c.skipping) c.skipToGroupEnd()
                else {
                    val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, c, 0)
                    val groupKey = c.compoundKeyHash
                    val localMap = c.currentCompositionLocalMap
                    val node = ComposedModifierKt.materializeModifier(c, modifier)
                    c.startReusableNode()
                    if (c.inserting) c.createNode(ComposeUiNode.Constructor)
                    else c.useNode()
                    z0.d_2.X(columnPolicy, ComposeUiNode.SetMeasurePolicy, c)
                    z0.d_2.X(localMap, ComposeUiNode.SetResolvedCompositionLocals, c)
                    if (c.inserting || c.rememberedValue() != groupKey)
                        M.d_2.q(groupKey, c, groupKey, ComposeUiNode.SetCompositeKeyHash)
                    z0.d_2.X(node, ComposeUiNode.SetModifier, c)
                    c.startReplaceableGroup(474051995)
                    val url = data as String
                    // The url is compared by equality with changed, and the context by identity
                    // with changedInstance. The open action is rebuilt when either differs.
                    val urlChanged = c.changed(url)
                    val outerCtx = context as Context
                    val ctxChanged = urlChanged or c.changedInstance(outerCtx)
                    var urlRef = c.rememberedValue()
                    if (ctxChanged || urlRef == Composer.Empty) {
                        urlRef = OpenUrlAction(url, outerCtx)
                        c.updateRememberedValue(urlRef)
                    }
                    c.endReplaceableGroup()
                    v0.b2_2.j(
                        urlRef as Function0<*>,
                        SizeKt.fillMaxWidth(modifier, 1.0f), false, null,
                        null, null, BorderStrokes.of(S0.u_2.c, 1f), null, null,
                        SettingsLambdas.outlinedContent,
                        c, 806879280, 444
                    )
                    SpacerKt.Spacer(SizeKt.height(modifier, 28f), c)
                    c.endNode()
                }
            }
            // Index 16 is a column with children spaced 16 apart: the action card title in a
            // copied typography style, then a full-width button with custom colors.
            16 -> {
                val c = composer
                if ((flags and 3) == 2 && c.skipping) c.skipToGroupEnd()
                else {
                    val columnPolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.spacedBy(16f), Alignment.Start, c, 6
                    )
                    val groupKey = c.compoundKeyHash
                    val localMap = c.currentCompositionLocalMap
                    val node = ComposedModifierKt.materializeModifier(c, modifier)
                    c.startReusableNode()
                    if (c.inserting) c.createNode(ComposeUiNode.Constructor)
                    else c.useNode()
                    z0.d_2.X(columnPolicy, ComposeUiNode.SetMeasurePolicy, c)
                    z0.d_2.X(localMap, ComposeUiNode.SetResolvedCompositionLocals, c)
                    if (c.inserting || c.rememberedValue() != groupKey)
                        M.d_2.q(groupKey, c, groupKey, ComposeUiNode.SetCompositeKeyHash)
                    z0.d_2.X(node, ComposeUiNode.SetModifier, c)
                    val actionCard = data as ActionCard
                    TextKt.Text(
                        actionCard.title, null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null,
                        TextStyle.copy(c.consume(LocalTypography).l, 0L, 0L,
                            y1.j_2.f, null, 0L, null, 0, 0L, null, null, 16777211),
                        c, 0, 0, 65534
                    )
                    val fillModifier = SizeKt.fillMaxWidth(modifier, 1.0f)
                    val contentPadding = ButtonPadding.contentPadding
                    val buttonColors = v0.H_2.d(AppColors.buttonBackground, S0.u_2.c, c, 12)
                    c.startReplaceableGroup(1787337753)
                    val viewCartCtx = context as ActionHandler
                    // Both the handler and the card are keys, so a new card instance yields a new
                    // click action even if the handler is unchanged.
                    val viewCartChanged = c.changedInstance(viewCartCtx) or c.changedInstance(actionCard)
                    var viewCartLambda = c.rememberedValue()
                    if (viewCartChanged || viewCartLambda == Composer.Empty) {
                        viewCartLambda = ClickAction(20, viewCartCtx, actionCard)
                        c.updateRememberedValue(viewCartLambda)
                    }
                    c.endReplaceableGroup()
                    v0.b2_2.b(
                        viewCartLambda as Function0<*>, fillModifier, false,
                        null, buttonColors, null, null, contentPadding, null,
                        SettingsLambdas.buttonContent, c, 817889328, 364
                    )
                    c.endNode()
                }
            }
            // Index 17 passes two composable lambdas to v0.y.f: a title slot built from the
            // TopBarBlock data via ContentLambda variant 13, and a MenuContent slot built from the
            // handler with variant 26.
            17 -> {
                val c = composer
                if ((flags and 3) == 2 && c.skipping) c.skipToGroupEnd()
                else v0.y.f(
                    H0.f_2.d(-1321366940, ContentLambda(data as TopBarBlock, 13), c),
                    null,
                    H0.f_2.d(1007613602, MenuContent(context as ActionHandler, 26), c),
                    null, 0.0f, null, null, c, 390, 250
                )
            }
            // Index 18 is a clickable link icon with a fixed tint. Its click action is keyed on
            // both the product link and the Android context.
            18 -> {
                val c = composer
                if ((flags and 3) == 2 && c.skipping) c.skipToGroupEnd()
                else {
                    val icon = LinkIcon.get()
                    val tintColor = S0.L_2.d(4281102027L)
                    c.startReplaceableGroup(-932591799)
                    val link = data as ProductLink
                    val linkChanged = c.changedInstance(link)
                    val ctx = context as Context
                    val ctxChanged = linkChanged or c.changedInstance(ctx)
                    var buttonCallback = c.rememberedValue()
                    if (ctxChanged || buttonCallback == Composer.Empty) {
                        buttonCallback = ClickAction(24, link, ctx)
                        c.updateRememberedValue(buttonCallback)
                    }
                    c.endReplaceableGroup()
                    IconKt.Icon(
                        icon, null,
                        androidx.compose.foundation.a_2.e(modifier, false, null, buttonCallback as Function0<*>, 7),
                        tintColor, c, 3120, 0
                    )
                }
            }
            // Index 19 is a full-width column padded by the bottom insets. It holds a clickable
            // header row placed between two v0.b2_2.f calls.
            19 -> {
                val c = composer
                if ((flags and 3) == 2 && c.skipping) c.skipToGroupEnd()
                else {
                    val paddingModifier = InsetsPadding.apply(
                        androidx.compose.foundation.a_2.b(
                            SizeKt.fillMaxWidth(modifier, 1.0f), S0.u_2.g, S0.L_2.a
                        ),
                        InsetsPadding.bottomInsets(c)
                    )
                    val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, c, 0)
                    val groupKey = c.compoundKeyHash
                    val localMap = c.currentCompositionLocalMap
                    val node = ComposedModifierKt.materializeModifier(c, paddingModifier)
                    c.startReusableNode()
                    if (c.inserting) c.createNode(ComposeUiNode.Constructor)
                    else c.useNode()
                    z0.d_2.X(columnPolicy, ComposeUiNode.SetMeasurePolicy, c)
                    z0.d_2.X(localMap, ComposeUiNode.SetResolvedCompositionLocals, c)
                    if (c.inserting || c.rememberedValue() != groupKey)
                        M.d_2.q(groupKey, c, groupKey, ComposeUiNode.SetCompositeKeyHash)
                    z0.d_2.X(node, ComposeUiNode.SetModifier, c)
                    v0.b2_2.f(null, 0.0f, 0L, c, 0, 7)
                    c.startReplaceableGroup(1757623906)
                    var dismissCallback = c.rememberedValue()
                    // The setter over the MutableState in data is stored once, with no keys. Later
                    // recompositions reuse the first setter instead of building a new one.
                    if (dismissCallback == Composer.Empty) {
                        dismissCallback = StateSetter(data as MutableState<*>, 27)
                        c.updateRememberedValue(dismissCallback)
                    }
                    c.endReplaceableGroup()
                    // The header row is clickable across its full width. It then gets padding of
                    // 16 and 24 and lays out its children vertically centered.
                    val header = SizeKt.fillMaxWidth(
                        androidx.compose.foundation.a_2.e(modifier, false, null, dismissCallback as Function0<*>, 7),
                        1.0f
                    )
                    val paddedHeader = PaddingKt.padding(header, 16f, 24f)
                    val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, c, 48)
                    val rowKey = c.compoundKeyHash
                    val rowLocals = c.currentCompositionLocalMap
                    val rowNode = ComposedModifierKt.materializeModifier(c, paddedHeader)
                    c.startReusableNode()
                    if (c.inserting) c.createNode(ComposeUiNode.Constructor)
                    else c.useNode()
                    z0.d_2.X(rowPolicy, ComposeUiNode.SetMeasurePolicy, c)
                    z0.d_2.X(rowLocals, ComposeUiNode.SetResolvedCompositionLocals, c)
                    if (c.inserting || c.rememberedValue() != rowKey)
                        M.d_2.q(rowKey, c, rowKey, ComposeUiNode.SetCompositeKeyHash)
                    z0.d_2.X(rowNode, ComposeUiNode.SetModifier, c)
                    TextKt.Text(
                        LocalizedText.ShopifyRaffleCheckoutBeforePageEntrySelectProductVariant.toString(),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, c.consume(LocalTypography).k, c, 0, 0, 65534
                    )
                    SpacerKt.Spacer(d0.C0_2.a.b(modifier, true), c)
                    c.startReplaceableGroup(-957613417)
                    // The context may be null. With no selected variant, the row shows only the
                    // prompt, the spacer and the chevron.
                    val selected = context as ProductVariant?
                    if (selected != null) {
                        TextKt.Text(
                            selected.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, c.consume(LocalTypography).k, c, 0, 0, 65534
                        )
                    }
                    c.endReplaceableGroup()
                    SpacerKt.Spacer(SizeKt.width(modifier, 12f), c)
                    val chevronIcon = TrailingIcon.get()
                    IconKt.Icon(
                        chevronIcon, null, SizeKt.size(modifier, 16f),
                        S0.u_2.e, c, 3504, 0
                    )
                    // The first endNode closes the header row and the second closes the outer
                    // column. Their order must mirror the two startReusableNode calls.
                    c.endNode()
                    v0.b2_2.f(null, 0.0f, 0L, c, 0, 7)
                    c.endNode()
                }
            }
            // Index 20 is a horizontally centered full-width column: the item title in a copied
            // typography style, and under it the context string in the secondary text color.
            20 -> {
                val c = composer
                if ((flags and 3) == 2 && c.skipping) c.skipToGroupEnd()
                else {
                    val fillWidth = SizeKt.fillMaxWidth(modifier, 1.0f)
                    val columnPolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.Top, Alignment.CenterHorizontally, c, 48
                    )
                    val groupKey = c.compoundKeyHash
                    val localMap = c.currentCompositionLocalMap
                    val node = ComposedModifierKt.materializeModifier(c, fillWidth)
                    c.startReusableNode()
                    if (c.inserting) c.createNode(ComposeUiNode.Constructor)
                    else c.useNode()
                    z0.d_2.X(columnPolicy, ComposeUiNode.SetMeasurePolicy, c)
                    z0.d_2.X(localMap, ComposeUiNode.SetResolvedCompositionLocals, c)
                    if (c.inserting || c.rememberedValue() != groupKey)
                        M.d_2.q(groupKey, c, groupKey, ComposeUiNode.SetCompositeKeyHash)
                    z0.d_2.X(node, ComposeUiNode.SetModifier, c)
                    TextKt.Text(
                        (data as PageItemData).title, null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null,
                        TextStyle.copy(c.consume(LocalTypography).k, 0L, 0L, y1.j_2.h,
                            null, 0L, null, 0, 0L, null, null, 16777211),
                        c, 0, 0, 65534
                    )
                    val secondStyle = c.consume(LocalTypography).k
                    val grey = AppColors.secondaryText
                    TextKt.Text(
                        context as String, null, grey, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        secondStyle, c, 384, 0, 65530
                    )
                    c.endNode()
                }
            }
            // Index 21 matches index 18 but takes a PageLink, whose click action is ClickAction
            // variant 27 keyed on the link and the context.
            21 -> {
                val c = composer
                if ((flags and 3) == 2 && c.skipping) c.skipToGroupEnd()
                else {
                    val accountIcon = LinkIcon.get()
                    val tintColor = S0.L_2.d(4281102027L)
                    c.startReplaceableGroup(-1476856331)
                    val link = data as PageLink
                    val linkChanged = c.changedInstance(link)
                    val ctx = context as Context
                    val ctxChanged = linkChanged or c.changedInstance(ctx)
                    var buttonCallback = c.rememberedValue()
                    if (ctxChanged || buttonCallback == Composer.Empty) {
                        buttonCallback = ClickAction(27, link, ctx)
                        c.updateRememberedValue(buttonCallback)
                    }
                    c.endReplaceableGroup()
                    IconKt.Icon(
                        accountIcon, null,
                        androidx.compose.foundation.a_2.e(modifier, false, null, buttonCallback as Function0<*>, 7),
                        tintColor, c, 3120, 0
                    )
                }
            }
            // Index 22 behaves like index 5: the loading indicator appears only while the state
            // reports loading.
            22 -> {
                val c = composer
                if ((flags and 3) == 2 && c.skipping) c.skipToGroupEnd()
                else if ((data as BlockLoadState).loading)
                    LoadingIndicator.render(context as ActionHandler, c, 0)
            }
            // Index 23 loads the block query through the handler's client and renders according to
            // the resulting load state.
            23 -> {
                val c = composer
                if ((flags and 3) == 2 && c.skipping) c.skipToGroupEnd()
                else {
                    val dao = data as ActionHandler
                    val loadState = QueryLoader.load(dao.client, BlockQuery(), false, null, c, 0, 14)
                    // Initial and idle states emit empty groups, and an error renders the error
                    // view with the handler and the error. Loaded data is dispatched on the layout
                    // ordinal, and any other state type throws.
                    when (loadState) {
                        is InitialState -> {
                            // Each state gets its own group key even when the group is empty.
                            // Switching states then replaces the group instead of reusing slots
                            // laid out for another state.
                            c.startReplaceableGroup(-270993263)
                            c.endReplaceableGroup()
                        }
                        is IdleState -> {
                            c.startReplaceableGroup(-270991855)
                            c.endReplaceableGroup()
                        }
                        is ErrorState -> {
                            c.startReplaceableGroup(-270990485)
                            ErrorView.render(dao, loadState.error, c, 0)
                            c.endReplaceableGroup()
                        }
                        is LoadedState -> {
                            c.startReplaceableGroup(189375383)
                            c.startReplaceableGroup(-270985772)
                            c.endReplaceableGroup()
                            // Layout ordinal 0 renders the configured block, 1 the alternate
                            // layout and 2 nothing; any other ordinal throws
                            // NoWhenBranchMatchedException.
                            when ((loadState.data as BlockResponse).page.block.config.layout.ordinal) {
                                0 -> {
                                    c.startReplaceableGroup(190242236)
                                    val response = loadState.data as BlockResponse
                                    val config = response.page.block.config
                                    // A disabled config renders nothing for layout 0, though the
                                    // surrounding group is still opened and closed.
                                    if (config.enabled) {
                                        val configValue = BlockLocals.config provides config
                                        val selectionLocal = BlockLocals.selection
                                        c.startReplaceableGroup(-270938045)
                                        var styleRem = c.rememberedValue()
                                        // The selection state is seeded from the config's
                                        // selection ids only when the slot is empty. Later
                                        // responses with different ids keep the state already
                                        // stored.
                                        if (styleRem == Composer.Empty) {
                                            styleRem = z0.d_2.O(
                                                response.page.block.config.selection.ids.toList(),
                                                z0.O_2.f
                                            )
                                            c.updateRememberedValue(styleRem)
                                        }
                                        val selectionState = styleRem as MutableState<*>
                                        c.endReplaceableGroup()
                                        // Both locals are provided around the block content, which
                                        // receives the handler, the loaded state and the context
                                        // string.
                                        val locals = arrayOf(
                                            configValue,
                                            selectionLocal provides selectionState
                                        )
                                        z0.d_2.b(
                                            locals,
                                            H0.f_2.d(2100477557, BlockContent(dao, loadState, context as String, 15), c),
                                            c, 56
                                        )
                                    }
                                    c.endReplaceableGroup()
                                }
                                1 -> {
                                    c.startReplaceableGroup(190080788)
                                    AlternateLayout.render(dao, c, 0)
                                    c.endReplaceableGroup()
                                }
                                2 -> {
                                    c.startReplaceableGroup(-270909615)
                                    c.endReplaceableGroup()
                                }
                                else -> {
                                    c.startReplaceableGroup(-270969148)
                                    c.endReplaceableGroup()
                                    throw NoWhenBranchMatchedException()
                                }
                            }
                            c.endReplaceableGroup()
                        }
                        else -> {
                            c.startReplaceableGroup(-270993614)
                            c.endReplaceableGroup()
                            throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }
            // Index 24 is a centered member card: the display name, the formatted member number, a
            // barcode 240 by 48, and an optional secondary code with its own barcode. Each piece
            // is separated by a gap of 16.
            24 -> {
                val c = composer
                if ((flags and 3) == 2 && c.skipping) c.skipToGroupEnd()
                else {
                    val fillWidth = SizeKt.fillMaxWidth(modifier, 1.0f)
                    val columnPolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.Top, Alignment.CenterHorizontally, c, 48
                    )
                    val groupKey = c.compoundKeyHash
                    val localMap = c.currentCompositionLocalMap
                    val node = ComposedModifierKt.materializeModifier(c, fillWidth)
                    c.startReusableNode()
                    if (c.inserting) c.createNode(ComposeUiNode.Constructor)
                    else c.useNode()
                    z0.d_2.X(columnPolicy, ComposeUiNode.SetMeasurePolicy, c)
                    z0.d_2.X(localMap, ComposeUiNode.SetResolvedCompositionLocals, c)
                    if (c.inserting || c.rememberedValue() != groupKey)
                        M.d_2.q(groupKey, c, groupKey, ComposeUiNode.SetCompositeKeyHash)
                    z0.d_2.X(node, ComposeUiNode.SetModifier, c)
                    val name = MemberNames.displayName(data as MemberProfile)
                    // A null display name is shown as empty text rather than being skipped, so the
                    // layout below keeps its position.
                    TextKt.Text(
                        name ?: "", null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070
                    )
                    val gap = 16f
                    SpacerKt.Spacer(SizeKt.height(modifier, gap), c)
                    val code = context as MemberCode
                    // The same formatted number feeds both the visible code text and the primary
                    // barcode, so the two always match.
                    val codeText = CodeFormat.format(code.number)
                    TextKt.Text(
                        codeText, null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null,
                        c.consume(LocalTypography).j, c, 0, 0, 65534
                    )
                    SpacerKt.Spacer(SizeKt.height(modifier, gap), c)
                    val barcodeText = CodeFormat.format(code.number)
                    val barcodeHeight = 48f
                    Barcode.render(barcodeText, SizeKt.size(modifier, 240f, barcodeHeight), c, 48)
                    SpacerKt.Spacer(SizeKt.height(modifier, gap), c)
                    // A secondary value, when present, adds its text and a full-width barcode of
                    // the same 48 height inside its own group. When it is absent, the card ends
                    // after the primary barcode.
                    val secondary = code.secondary?.value
                    c.startReplaceableGroup(1518102715)
                    if (secondary != null) {
                        TextKt.Text(
                            secondary, null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null,
                            c.consume(LocalTypography).j, c, 0, 0, 65534
                        )
                        SpacerKt.Spacer(SizeKt.height(modifier, gap), c)
                        Barcode.render(
                            secondary,
                            SizeKt.height(SizeKt.fillMaxWidth(modifier, 1.0f), barcodeHeight),
                            c, 48
                        )
                    }
                    c.endReplaceableGroup()
                    c.endNode()
                }
            }
            // Index 25 hands the section model and the handler to the section view.
            25 -> {
                val c = composer
                if ((flags and 3) == 2 && c.skipping) c.skipToGroupEnd()
                else SectionView.render(context as ActionHandler, data as SectionModel, c, 0)
            }
            26 -> {
                val c = composer
                if ((flags and 3) == 2 && c.skipping) c.skipToGroupEnd()
                else {
                    val rightAction = data as RightAction
                    val wrapperModifier = modifier
                    val iconData = rightAction.image
                    // A remote image on the action takes precedence. It is loaded at size 24 with
                    // the context and an icon placeholder.
                    if (iconData != null) {
                        c.startReplaceableGroup(497421712)
                        RemoteImages.contextImage(
                            SizeKt.size(wrapperModifier, 24f), context as Context,
                            iconData.url, null, IconPlaceholders.icon, null,
                            c, 24582, 40
                        )
                        c.endReplaceableGroup()
                    } else {
                        c.startReplaceableGroup(497818543)
                        val icon = rightAction.type
                        IconKt.Icon(
                            when (icon.ordinal) {
                                0 -> ActionIcon0.get()
                                1 -> ActionIcon1.get()
                                2 -> ActionIcon2.get()
                                3 -> ActionIcon3.get()
                                4 -> ActionIcon4.get()
                                5 -> ActionIcon5.get()
                                6 -> ActionIcon6.get()
                                7 -> ActionIcon7.get()
                                8 -> ActionIcon8.get()
                                9 -> ActionIcon9.get()
                                10 -> ActionIcon10.get()
                                11 -> ActionIcon11.get()
                                else -> throw NoWhenBranchMatchedException()
                            },
                            null, SizeKt.size(wrapperModifier, 24f), 0L, c, 432, 8
                        )
                        c.endReplaceableGroup()
                    }
                }
            }
            // Index 27 draws whatever the label function returns for the option, in the default
            // style.
            27 -> {
                val c = composer
                if ((flags and 3) == 2 && c.skipping) c.skipToGroupEnd()
                else TextKt.Text(
                    (context as Function1<OptionValue, String>).invoke(data as OptionValue),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, c, 0, 0, 131070
                )
            }
            // Index 28 has the same shape as index 17, with the title slot built from TopBarTitle
            // via ContentLambda variant 22 and the second slot from NavigationContent variant 10.
            28 -> {
                val c = composer
                if ((flags and 3) == 2 && c.skipping) c.skipToGroupEnd()
                else v0.y.f(
                    H0.f_2.d(761824730, ContentLambda(data as TopBarTitle, 22), c),
                    null,
                    H0.f_2.d(-741273576, NavigationContent(context as ActionHandler, 10), c),
                    null, 0.0f, null, null, c, 390, 250
                )
            }
            else -> {
                // Every index not matched above renders the avatar, so an unexpected index still
                // requires an AvatarItem as data.
                val c = composer
                if ((flags and 3) == 2 && c.skipping) c.skipToGroupEnd()
                else {
                    val userItem = data as AvatarItem
                    // A non-null image url loads a 32 remote image with the avatar placeholder.
                    // Otherwise the icon that IconMapper picks for the icon type is drawn at the
                    // same size.
                    if (userItem.imageUrl != null) {
                        c.startReplaceableGroup(265816649)
                        RemoteImages.contextImage(
                            SizeKt.size(modifier, 32f),
                            context as Context,
                            userItem.imageUrl.toString(),
                            null,
                            AvatarPlaceholders.avatar,
                            null,
                            c,
                            24582,
                            40
                        )
                        c.endReplaceableGroup()
                    } else {
                        c.startReplaceableGroup(266299412)
                        IconKt.Icon(
                            IconMapper.iconFor(userItem.iconType),
                            null,
                            SizeKt.size(modifier, 32f),
                            0L,
                            c,
                            432,
                            8
                        )
                        c.endReplaceableGroup()
                    }
                }
            }
        }
    }
}
