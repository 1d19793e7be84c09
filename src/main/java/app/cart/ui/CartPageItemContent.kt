/*
 * Renders one of two cart screens as a content lambda taking padding values, composer and flags.
 * Kinds 0 and 1 build a PullRefreshLayout whose body is a CartPageContent. Every other kind builds
 * a column with the line's quantity text, a QuantityStepper, an edit button and a remove label.
 * The two constructors fill the same nine untyped fields, so each branch casts the fields back to
 * what its constructor stored. Callbacks are made inside a check on composer.N and stored with
 * composer.h0, so a new one is built only when an input check passes or composer.N yields the
 * z0.l_2.a marker.
 */
package app.cart.ui

import androidx.compose.ui.Modifier as FillElement
import app.action.ActionHandler
import app.cache.CacheStorage
import app.cart.CartColors
import app.strings.CartStrings
import app.cart.actions.LaunchAction
import app.storefront3.CartDetails
import app.cart.model.CartLineItem
import app.cart.model.quantityLimit
import app.cart.actions.ActionState
import app.state.IdleState as DismissHandler
import common.AppTheme
import app.reload.ReloadAction
import app.stock.StockInfo
import app.stock.maxQuantity
import app.ui.buttons.ActionButtonContent
import app.ui.components.PullRefreshLayout
import app.ui.components.QuantityStepper
import kotlinx.coroutines.CoroutineScope
import kotlin.Function0
import kotlin.Function1
import kotlin.Function3
import L0.n_2
import L0.q_2
import L0.p0
import S0.L_2
import d0.B_2Instance as B_2
import d0.C0_2
import d0.u0_2
import d0.y
import d0.z0_2
import v0.b2_2
import v0.c5_2
import z0.U_2
import z0.o_2
import z0.*
import t1.a
import y1.h
import d0.b
import v0.j
import v0.k

// kind 0 and 1: refreshable page body, any other kind: quantity editor of one cart line
internal class CartPageItemContent private constructor(
    private val kind: Int,
    private val primaryItem: Any,
    private val secondaryItem: Any,
    private val pageData: Any,
    private val onQuantityChange: Any,
    private val itemIndex: Int,
    private val onEditClick: Any,
    private val scope: CoroutineScope,
    private val onRemoveClick: Any
) : Function3<u0_2, o_2, Int, Unit> {

    /**
     * Takes the kind as a parameter, so any value other than 0 and 1 lands in the line-item editor
     * branch and fails its casts. The ActionHandler goes into onQuantityChange, the CartDetails
     * into onEditClick and the U_2 state into onRemoveClick. The page branches read them back from
     * those fields.
     */
    constructor(
        itemIndex: Int,
        kind: Int,
        primaryItem: CacheStorage,
        secondaryItem: CacheStorage,
        pageData: CacheStorage,
        actionHandler: ActionHandler,
        details: CartDetails,
        scope: CoroutineScope,
        state: U_2<*>
    ) : this(kind, primaryItem, secondaryItem, pageData, actionHandler, itemIndex, details, scope, state)

    /**
     * Always kind 2. The q_2 goes into primaryItem, the CartLineItem into secondaryItem and the
     * StockInfo into pageData. The quantity goes into itemIndex, which the editor branch shows and
     * passes to the stepper.
     */
    constructor(
        modifier: q_2,
        quantity: Int,
        lineItem: CartLineItem,
        stockInfo: StockInfo,
        onQuantityChange: Function1<*, *>,
        onEditClick: ActionState,
        scope: CoroutineScope,
        onRemoveClick: ActionState
    ) : this(2, modifier, lineItem, stockInfo, onQuantityChange, quantity, onEditClick, scope, onRemoveClick)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(paddingValues: u0_2, composer: o_2, flags: Int) {
        // Kinds 0 and 1 differ only in the ReloadAction code, the group keys and the kind passed
        // to CartPageContent.
        when (kind) {
            0 -> {
                // When the bits of 6 in flags are clear, 4 or 2 is added from
                // composer.g(paddingValues), and then the 0x13 bits are compared with 18. For
                // flags 0 with g false, flags becomes 2; 2 and 0x13 is 2, so the content is built.
                // For flags 18, the 6 bits hold 2, so flags stays 18; 18 and 0x13 is 18, so
                // composer.R() runs only if composer.E() is true.
                if ((((if ((flags and 6) == 0) flags or (if (composer.g(paddingValues)) 4 else 2) else flags) and 0x13) == 18) && composer.E()) {
                    composer.R()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.j(n_2.a, paddingValues)
                    val primary = primaryItem as CacheStorage
                    val secondary = secondaryItem as CacheStorage
                    // Refresh indicator is shown while either state is pending
                    val refreshing = primary is DismissHandler || secondary is DismissHandler
                    composer.X(-268529435)
                    // Uses or rather than ||, so both composer.g calls run whatever the first
                    // returns.
                    val changed = composer.g(primary) or composer.g(secondary)
                    var remembered = composer.N()
                    if (changed || remembered === z0.l_2.a) {
                        // The trailing 2 here, against 3 in kind 1, is the only difference in the
                        // refresh callback between the two page kinds.
                        remembered = ReloadAction(primary, secondary, 2)
                        composer.h0(remembered)
                    }
                    val onRefresh = remembered as Function0<Unit>
                    composer.q(false)
                    // These fields hold what the first constructor stored under other names. A
                    // page kind built through the second constructor would throw
                    // ClassCastException here.
                    val details = onEditClick as CartDetails
                    val actionHandler = onQuantityChange as ActionHandler
                    val state = onRemoveClick as U_2<*>
                    val data = pageData as CacheStorage
                    // The content lambda receives itemIndex, the kind 0 and every cast field, so
                    // CartPageContent sees the same storages that drive the refreshing flag.
                    PullRefreshLayout.show(
                        modifier,
                        refreshing,
                        onRefresh,
                        H0.f_2.d(
                            2100391417,
                            CartPageContent(itemIndex, 0, data, primary, secondary, actionHandler, details, scope, state),
                            composer
                        ),
                        composer,
                        3072,
                        0
                    )
                }
            }
            // Same structure as kind 0. It passes 3 to ReloadAction and 1 to CartPageContent.
            1 -> {
                if ((((if ((flags and 6) == 0) flags or (if (composer.g(paddingValues)) 4 else 2) else flags) and 0x13) == 18) && composer.E()) {
                    composer.R()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.j(n_2.a, paddingValues)
                    val primary = primaryItem as CacheStorage
                    val secondary = secondaryItem as CacheStorage
                    val refreshing = primary is DismissHandler || secondary is DismissHandler
                    composer.X(-1741806040)
                    val changed = composer.g(primary) or composer.g(secondary)
                    var remembered = composer.N()
                    if (changed || remembered === z0.l_2.a) {
                        remembered = ReloadAction(primary, secondary, 3)
                        composer.h0(remembered)
                    }
                    val onRefresh = remembered as Function0<Unit>
                    composer.q(false)
                    val details = onEditClick as CartDetails
                    val actionHandler = onQuantityChange as ActionHandler
                    val state = onRemoveClick as U_2<*>
                    val data = pageData as CacheStorage
                    PullRefreshLayout.show(
                        modifier,
                        refreshing,
                        onRefresh,
                        H0.f_2.d(
                            757233327,
                            CartPageContent(itemIndex, 1, data, primary, secondary, actionHandler, details, scope, state),
                            composer
                        ),
                        composer,
                        3072,
                        0
                    )
                }
            }
            else -> {
                if ((((if ((flags and 6) == 0) flags or (if (composer.g(paddingValues)) 4 else 2) else flags) and 0x13) == 18) && composer.E()) {
                    composer.R()
                } else {
                    // Column: divider, quantity row, divider, action column
                    val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                    // Starts from the q_2 given to the second constructor, chains it with fill and
                    // paddingValues, then adds CartColors.pageBackground with L_2.a.
                    val modifier = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.a_2.j((primaryItem as q_2).p0(fill), paddingValues),
                        CartColors.pageBackground,
                        L_2.a
                    )
                    val verticalArrangement = d0.m_2.c
                    val columnAlignment = L0.b_2.v
                    // The same arrangement and alignment are reused for the inner column below.
                    // The actions column instead swaps in L0.b_2.w.
                    val columnPolicy = y.a(verticalArrangement, columnAlignment, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = L0.a_2.d(modifier, composer)
                    val constructor = k1.j_2.b
                    // Each block here follows one order: compute the policy, read composer.P and
                    // composer.n(), build the modifier with L0.a_2.d, then call composer.b0(). It
                    // then calls composer.m(constructor) when composer.O is true and composer.k0()
                    // otherwise. Last, it hands policy, local map, key hash and modifier to their
                    // k1.j_2 setters. Four blocks open this way and four composer.q(true) calls
                    // close them.
                    composer.b0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.k0()
                    }
                    val setPolicy = k1.j_2.f
                    z0.d_2.X(columnPolicy, setPolicy, composer)
                    val setLocalMap = k1.j_2.e
                    z0.d_2.X(localMap, setLocalMap, composer)
                    val setKeyHash = k1.j_2.g
                    // The key-hash setter runs only when composer.O is true or composer.N()
                    // differs from the hash read before b0.
                    if (composer.O || composer.N() != keyHash) {
                        M.d_2.q(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = k1.j_2.d
                    z0.d_2.X(materialized, setModifier, composer)
                    val base = n_2.a
                    // The inner column spans the full width, and its 1.0f B_2.c factor is applied
                    // on top of that.
                    val innerModifier = B_2.c(androidx.compose.foundation.layout.c_2.c(base, 1.0f), 1.0f)
                    val innerPolicy = y.a(verticalArrangement, columnAlignment, composer, 0)
                    val innerKeyHash = composer.P
                    val innerLocalMap = composer.n()
                    val innerMaterialized = L0.a_2.d(innerModifier, composer)
                    composer.b0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.k0()
                    }
                    z0.d_2.X(innerPolicy, setPolicy, composer)
                    z0.d_2.X(innerLocalMap, setLocalMap, composer)
                    if (composer.O || composer.N() != innerKeyHash) {
                        M.d_2.q(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    z0.d_2.X(innerMaterialized, setModifier, composer)
                    // The same b2_2.f call appears again after the row closes, giving the column
                    // its two dividers.
                    b2_2.f(null, 0.0f, 0L, composer, 0, 7)
                    val rowWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0f)
                    val spacing = 16f
                    // The 16 spacing is shared by the row, the actions column and the gap between
                    // the edit button and the remove label.
                    val rowModifier = androidx.compose.foundation.layout.a_2.k(rowWidth, spacing)
                    val rowAlignment = L0.b_2.s
                    val rowPolicy = z0_2.b(d0.m_2.g, rowAlignment, composer, 54)
                    val rowKeyHash = composer.P
                    val rowLocalMap = composer.n()
                    val rowMaterialized = L0.a_2.d(rowModifier, composer)
                    composer.b0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.k0()
                    }
                    z0.d_2.X(rowPolicy, setPolicy, composer)
                    z0.d_2.X(rowLocalMap, setLocalMap, composer)
                    if (composer.O || composer.N() != rowKeyHash) {
                        M.d_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    z0.d_2.X(rowMaterialized, setModifier, composer)
                    val rowScope = C0_2.a
                    // itemIndex holds the quantity from the second constructor, so the template is
                    // formatted with that number, not with a list position.
                    val quantityTemplate = CartStrings.CartPageListItemEditQuantity.toString()
                    val quantity = itemIndex
                    c5_2.b(
                        String.format(quantityTemplate, quantity), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, AppTheme.typography(composer).j, composer, 0, 0, 65534
                    )
                    d0.e_2.c(rowScope.b(base, true), composer)
                    // A line-item limit wins over stock. With hasLimit and a maximum of 5, the
                    // stepper stops at 5 whatever the stock says. Without a limit, the stock's
                    // maxQuantity() is used, and when that is null the cap is 100.
                    val limit = (secondaryItem as CartLineItem).quantityLimit
                    val maxQuantity = if (limit.hasLimit) {
                        limit.maximum
                    } else {
                        (pageData as StockInfo).maxQuantity() ?: 100
                    }
                    // The quantity change callback is cast and passed as is, not rebuilt through
                    // the composer like the button callbacks.
                    QuantityStepper.show(quantity, maxQuantity, true, onQuantityChange as Function1<Int, Unit>, composer, 384)
                    // These two calls close the row and then the inner column, so the second
                    // divider and the actions column belong to the outer column.
                    composer.q(true)
                    composer.q(true)
                    b2_2.f(null, 0.0f, 0L, composer, 0, 7)
                    val actionsModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.c(base, 1.0f),
                        spacing
                    )
                    val actionsPolicy = y.a(verticalArrangement, L0.b_2.w, composer, 48)
                    val actionsKeyHash = composer.P
                    val actionsLocalMap = composer.n()
                    val actionsMaterialized = L0.a_2.d(actionsModifier, composer)
                    composer.b0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.k0()
                    }
                    z0.d_2.X(actionsPolicy, setPolicy, composer)
                    z0.d_2.X(actionsLocalMap, setLocalMap, composer)
                    if (composer.O || composer.N() != actionsKeyHash) {
                        M.d_2.q(actionsKeyHash, composer, actionsKeyHash, setKeyHash)
                    }
                    z0.d_2.X(actionsMaterialized, setModifier, composer)
                    val buttonModifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.c(base, 1.0f),
                        44f
                    )
                    val editAction = onEditClick as ActionState
                    // The edit button is disabled while its ActionState is loading, so it cannot
                    // be started twice.
                    val enabled = !editAction.isLoading
                    composer.X(-447425238)
                    val launchScope = scope
                    // composer.i is checked for both the scope and the action with a
                    // non-short-circuit or. A new scope or a new ActionState yields a fresh
                    // launcher.
                    val editChanged = composer.i(launchScope) or composer.i(editAction)
                    var rememberedEdit = composer.N()
                    val empty = z0.l_2.a
                    if (editChanged || rememberedEdit === empty) {
                        // Codes 1 and 2 are the only thing distinguishing the edit launcher from
                        // the remove launcher besides the ActionState each receives.
                        rememberedEdit = LaunchAction(launchScope, editAction, 1)
                        composer.h0(rememberedEdit)
                    }
                    val onEdit = rememberedEdit as Function0<Unit>
                    composer.q(false)
                    b2_2.b(
                        onEdit, buttonModifier, enabled, null, null, null, null, null, null,
                        H0.f_2.d(1994163008, ActionButtonContent(editAction, 0), composer), composer, 805306416, 504
                    )
                    // Separates the edit button from the remove label by the shared spacing.
                    d0.e_2.c(androidx.compose.foundation.layout.c_2.e(base, spacing), composer)
                    val removeLabel = CartStrings.CartPageListItemEditRemoveButton.toString()
                    composer.X(-447394438)
                    val scopeChanged = composer.i(launchScope)
                    val removeAction = onRemoveClick as ActionState
                    val removeChanged = scopeChanged or composer.i(removeAction)
                    var rememberedRemove = composer.N()
                    // Same rebuild rule as the edit launcher, keyed on the scope and the remove
                    // ActionState.
                    if (removeChanged || rememberedRemove === empty) {
                        rememberedRemove = LaunchAction(launchScope, removeAction, 2)
                        composer.h0(rememberedRemove)
                    }
                    val onRemove = rememberedRemove as Function0<Unit>
                    composer.q(false)
                    // The remove action is attached through this modifier on the text rather than
                    // through a button, and it has no enabled flag tied to isLoading.
                    val removeModifier = androidx.compose.foundation.a_2.e(base, false, null, onRemove, 7)
                    val colors = AppTheme.colors()
                    val removeStyle = t1.L_2.a(
                        AppTheme.typography(composer).k, 0L, 0L, y1.j_2.h, null, 0L, null, 0, 0L, null, null, 16777211
                    )
                    val textAlign = E1.j_2.c
                    c5_2.b(
                        removeLabel, removeModifier, colors.w, 0L, null, null, null, 0L, textAlign, null, 0L, 0, false,
                        0, 0, null, removeStyle, composer, 100663296, 0, 65272
                    )
                    // These close the actions column and then the outer column, balancing the last
                    // two of the four b0 blocks.
                    composer.q(true)
                    composer.q(true)
                }
            }
        }
    }
}
