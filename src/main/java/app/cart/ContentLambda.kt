/*
 * Renders one of eight kinds of UI content from a single four-argument function: switchId picks
 * the branch, and primary, secondary and tertiary hold that branch's inputs. Branch 1 shows a
 * navigation back-stack entry. Ids 0 and 2 to 6, plus any other id, render the element at index p2
 * of the list in primary: cart items, catalog chips, sort options, store products, filter values,
 * product results and search groups. Each list branch builds a state mask from p4 and may skip.
 * Otherwise it keeps its click callback in the composer and rebuilds it only when an input is
 * reported changed.
 */
package app.cart

import app.action.ActionHandler
import app.catalog.CatalogChip
import app.catalog.CatalogFilter
import app.catalog.CatalogSingletons
import app.catalog.CatalogSort
import app.catalog.SelectionCallback
import app.catalog.labels.ChipLabel
import app.filters.FilterRowDecoration
import app.filters.model.FilterValue
import app.gallery.ProductCardContent
import app.items.CartItem
import app.navigation.NavEntryContent
import app.products.ProductPicker
import app.products.ProductResult
import app.sorting.SortOptionContent
import app.state.ValueStateFlow
import app.storefront3.SearchGroup
import app.store.StoreProduct
import app.store.StoreState
import app.theme.AppColors
import app.ui.common.CartItemViews
import app.ui5.CheckIcon
import app.ui5.CircleIconHolder
import app.ui.common.EntryOwners
import app.ui.common.NodeSetup
import app.ui5.NodeUpdater
import app.ui.rows.FilterMenuItems
import app.ui.rows.ProductChips
import kotlin.jvm.internal.Lambda
import z0.*
import S0.*
import d0.b

/**
 * Composable content for lazy-list items and navigation entries; [switchId] selects which content is rendered.
 */
class ContentLambda : Lambda<Any?>, Uc.m_2<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Fixed at construction. Ids 0 to 6 pick their own branch in g, and any other value falls to
     * the search-group branch.
     */
    val switchId: Int
    /**
     * Its expected type depends on switchId: I0.i_2 for 1, an Nc.a_2 for 3, an ArrayList for 4, 6
     * and the fallback, and a List otherwise. A mismatch fails at the cast in g.
     */
    val primary: Any?
    val secondary: Any?
    val tertiary: Any?

    constructor(stateHolder: I0.i_2, holdEntry: z0.U_2<*>, backStack: z0.N0_2<*>) : super(4) {
        // This form always selects branch 1 and stores the holder, the flag and the back stack
        // that branch reads.
        switchId = 1
        primary = stateHolder
        secondary = holdEntry
        tertiary = backStack
    }

    /**
     * Here tertiary comes before secondary in the parameter list, so callers pass them in that
     * order. Types are not checked until the casts in g.
     */
    constructor(items: List<*>, tertiary: Any?, secondary: Any?, switchId: Int) : super(4) {
        this.switchId = switchId
        primary = items
        this.tertiary = tertiary
        this.secondary = secondary
    }

    /**
     * Every branch returns Unit. p1 to p4 are the scope, the index or entry, the composer and the
     * change mask; branch 1 uses only the first three.
     */
    override fun g(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val modifier = L0.n_2.a
        // Compared by identity with the value read through composer.N. When they match, the branch
        // builds a callback just as if an input had changed.
        val empty = z0.l_2.a
        when (switchId) {
            // Cart rows: primary is a List of CartItem, secondary is the state handed to the click
            // callback, and tertiary is the ActionHandler.
            0 -> {
                val scope = p1 as androidx.compose.foundation.lazy.a_2
                val index = (p2 as Number).toInt()
                val composer = p3 as z0.o_2
                // Bits under mask 6 of deps cover the scope and bits under 48 cover the index.
                // When a pair is zero, composer.g(scope) picks 4 or 2 and composer.e(index) picks
                // 32 or 16.
                val deps = (p4 as Number).toInt()
                var state = deps
                if (deps and 6 == 0) {
                    state = state or if (composer.g(scope)) 4 else 2
                }
                // Example: deps 128 with both checks false gives 128|2|16 = 146, and 146 masked
                // with 0x93 equals 0x92, so the skip test can pass. If composer.g(scope) is true,
                // the state is 148 and masks to 144, so the item renders. Without the 128 bit from
                // the caller, the test never passes.
                if (deps and 48 == 0) {
                    state = state or if (composer.e(index)) 32 else 16
                }
                // Skip when nothing changed and the composer allows skipping.
                if (state and 0x93 == 0x92 && composer.E()) {
                    composer.R()
                } else {
                    // An index outside the list throws from this get call.
                    val item = (primary as List<*>)[index] as CartItem
                    composer.X(-850612789)
                    composer.X(-1828553887)
                    val itemChanged = composer.i(item)
                    var onClick = composer.N()
                    // The callback captures both the item and secondary, but only a change
                    // reported for the item, or the empty marker, rebuilds it.
                    if (itemChanged || onClick === empty) {
                        onClick = ContentLambdaRef(0, item, secondary as z0.U_2<*>)
                        composer.h0(onClick)
                    }
                    composer.q(false)
                    // The row is followed by the same v0.b2_2.f call with null and defaults that
                    // also ends the search-group branch.
                    CartItemViews.cartItemRow(tertiary as ActionHandler, item, onClick as () -> Unit, composer, 0)
                    v0.b2_2.f(null, 0.0F, 0L, composer, 0, 7)
                    composer.q(false)
                }
            }
            // This branch ignores p4 and has no skip test, so its body runs on every call.
            1 -> {
                val scope = p1 as W.j_2
                var entry = p2 as M3.o_2?
                val composer = p3 as z0.o_2
                // When the flag in secondary is true, the requested entry is used as passed, even
                // if the back stack no longer holds it.
                if (!((secondary as z0.U_2<*>).value as Boolean)) {
                    // Use the last matching entry that is still on the back stack.
                    val requested = entry
                    val backStack = (tertiary as z0.N0_2<*>).value as List<*>
                    // Matching uses equals, so a requested entry absent from the back stack
                    // becomes null and nothing is rendered.
                    entry = backStack.lastOrNull { requested == it } as M3.o_2?
                }
                if (entry != null) {
                    // The entry and the scope are wrapped in NavEntryContent and passed, with the
                    // state holder from primary, to EntryOwners.provide.
                    val screen = H0.f_2.d(-1263531443, NavEntryContent(4, entry, scope), composer)
                    EntryOwners.provide(entry, primary as I0.i_2, screen, composer, 384)
                }
            }
            2 -> {
                val scope = p1 as androidx.compose.foundation.lazy.a_2
                val index = (p2 as Number).toInt()
                val composer = p3 as z0.o_2
                val deps = (p4 as Number).toInt()
                var state = deps
                if (deps and 6 == 0) {
                    state = state or if (composer.g(scope)) 4 else 2
                }
                if (deps and 48 == 0) {
                    state = state or if (composer.e(index)) 32 else 16
                }
                if (state and 0x93 == 0x92 && composer.E()) {
                    composer.R()
                } else {
                    // primary must be a List of CatalogChip, tertiary the selection function and
                    // secondary the CatalogFilter.
                    val item = (primary as List<*>)[index] as CatalogChip
                    composer.X(-500946321)
                    composer.X(-1263083718)
                    val onSelect = tertiary as Function1<*, *>
                    val onSelectChanged = composer.g(onSelect)
                    val filter = secondary as CatalogFilter
                    // The callback depends on three inputs, the selection function, the filter and
                    // the chip, and is rebuilt when any of them is reported changed.
                    val changed = onSelectChanged or composer.i(filter) or composer.g(item)
                    var onClick = composer.N()
                    if (changed || onClick === empty) {
                        // Created with the function, the filter, the chip and selector 0. The sort
                        // and product branches pass selectors 5 and 6 with different argument
                        // orders.
                        onClick = SelectionCallback(onSelect, filter, item, 0)
                        composer.h0(onClick)
                    }
                    composer.q(false)
                    // The chip always gets true as its first argument, ChipLabel as its content
                    // and AppColors.chipSelected in its colour argument.
                    val contentLambda = H0.f_2.d(-543845306, ChipLabel(item, 4), composer)
                    val chipIcon = CatalogSingletons.chipIcon
                    val shape = k0.e_2.b(6f)
                    v0.n0_2.b(
                        true,
                        onClick as () -> Unit,
                        contentLambda,
                        null,
                        false,
                        null,
                        chipIcon,
                        shape,
                        v0.L1_2.b(0L, AppColors.chipSelected, composer, 3967),
                        null,
                        null,
                        null,
                        composer,
                        1573254,
                        0,
                        3640,
                    )
                    composer.q(false)
                }
            }
            3 -> {
                val scope = p1 as androidx.compose.foundation.lazy.a_2
                val index = (p2 as Number).toInt()
                val composer = p3 as z0.o_2
                val deps = (p4 as Number).toInt()
                var state = deps
                if (deps and 6 == 0) {
                    state = state or if (composer.g(scope)) 4 else 2
                }
                if (deps and 48 == 0) {
                    state = state or if (composer.e(index)) 32 else 16
                }
                if (state and 0x93 == 0x92 && composer.E()) {
                    composer.R()
                } else {
                    // Only this branch reads primary as an Nc.a_2, and each element must be a
                    // CatalogSort. secondary holds the current CatalogSort.
                    val section = (primary as Nc.a_2<*>)[index] as CatalogSort
                    composer.X(-1581019070)
                    val padding = androidx.compose.foundation.layout.a_2.l(modifier, 16f, 4f)
                    composer.X(226097719)
                    val onSelect = tertiary as Function1<*, *>
                    val sectionChanged = composer.g(onSelect) or composer.g(section)
                    val current = secondary as CatalogSort
                    // changed covers the function, this option and the current sort, so a new
                    // current sort also rebuilds this option's callback.
                    val changed = sectionChanged or composer.g(current)
                    var onClick = composer.N()
                    if (changed || onClick === empty) {
                        onClick = SelectionCallback(onSelect, section, current, 5)
                        composer.h0(onClick)
                    }
                    composer.q(false)
                    // SortOptionContent receives both this option and the current sort. The
                    // clickable row uses the padding built from 16f and 4f.
                    v0.b2_2.m(
                        onClick as () -> Unit,
                        padding,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        H0.f_2.d(1786163015, SortOptionContent(6, section, current), composer),
                        composer,
                        805306416,
                        508,
                    )
                    composer.q(false)
                }
            }
            4 -> {
                val scope = p1 as androidx.compose.foundation.lazy.a_2
                val index = (p2 as Number).toInt()
                val composer = p3 as z0.o_2
                val deps = (p4 as Number).toInt()
                var state = deps
                if (deps and 6 == 0) {
                    state = state or if (composer.g(scope)) 4 else 2
                }
                if (deps and 48 == 0) {
                    state = state or if (composer.e(index)) 32 else 16
                }
                if (state and 0x93 == 0x92 && composer.E()) {
                    composer.R()
                } else {
                    // primary must be an ArrayList of StoreProduct, tertiary the ActionHandler and
                    // secondary the ProductPicker.
                    val item = (primary as ArrayList<*>)[index] as StoreProduct
                    composer.X(458293144)
                    val shapes = k0.e_2.b(4f)
                    // The card's size comes from applying 140f first and then 80f to the base
                    // modifier.
                    val size = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.q(modifier, 140f),
                        80f,
                    )
                    composer.X(1400264062)
                    val itemChanged = composer.i(item)
                    val handler = tertiary as ActionHandler
                    val handlerChanged = itemChanged or composer.i(handler)
                    val picker = secondary as ProductPicker
                    val changed = handlerChanged or composer.i(picker)
                    var onClick = composer.N()
                    if (changed || onClick === empty) {
                        // Here the product comes first. The callback is rebuilt when the product,
                        // the handler or the picker is reported changed.
                        onClick = SelectionCallback(item, handler, picker, 6)
                        composer.h0(onClick)
                    }
                    composer.q(false)
                    // The click handler goes onto the sized modifier, and the card's content is
                    // ProductCardContent for this product and picker.
                    v0.s4_2.a(
                        androidx.compose.foundation.a_2.e(size, false, null, onClick as () -> Unit, 7),
                        shapes,
                        0L,
                        0L,
                        0.0F,
                        0.0F,
                        null,
                        H0.f_2.d(2089663442, ProductCardContent(11, item, picker), composer),
                        composer,
                        12582912,
                        124,
                    )
                    // Each card is followed by an element sized with 16f on the base modifier.
                    d0.e_2.c(androidx.compose.foundation.layout.c_2.q(modifier, 16f), composer)
                    composer.q(false)
                }
            }
            5 -> {
                val scope = p1 as androidx.compose.foundation.lazy.a_2
                val index = (p2 as Number).toInt()
                val composer = p3 as z0.o_2
                val deps = (p4 as Number).toInt()
                var state = deps
                if (deps and 6 == 0) {
                    state = state or if (composer.g(scope)) 4 else 2
                }
                if (deps and 48 == 0) {
                    state = state or if (composer.e(index)) 32 else 16
                }
                if (state and 0x93 == 0x92 && composer.E()) {
                    composer.R()
                } else {
                    // Each filter row nests two layout nodes. The outer one has the full-width
                    // modifier with 14f padding; the inner one is drawn with FilterRowDecoration
                    // for this index.
                    val filter = (primary as List<*>)[index] as FilterValue
                    composer.X(1030517854)
                    val padding = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
                        14f,
                        0.0F,
                        2,
                    )
                    val arrangement = d0.m_2.a
                    val alignment = L0.b_2.o
                    val layoutPolicy = d0.z0_2.b(arrangement, alignment, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val nodeModifier = L0.a_2.d(padding, composer)
                    val nodeCompanion = k1.k.o0
                    val factory = k1.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.k0()
                    }
                    val setKeyHash = NodeSetup.initNode(nodeCompanion, composer, layoutPolicy, composer, localMap)
                    // keyHash is read before the node starts. NodeUpdater runs only when
                    // composer.O is set or the stored value differs from keyHash.
                    if (composer.O || composer.N() != keyHash) {
                        NodeUpdater.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = k1.j_2.d
                    z0.d_2.X(nodeModifier, setModifier, composer)
                    // The inner modifier applies FilterRowDecoration(index) to the base modifier
                    // after it passes through d0.C0_2.a.b with true.
                    val decorated = androidx.compose.ui.draw.a_2.a(
                        d0.C0_2.a.b(modifier, true),
                        FilterRowDecoration(index),
                    )
                    val innerPolicy = d0.z0_2.b(arrangement, alignment, composer, 0)
                    val innerKeyHash = composer.P
                    val innerLocalMap = composer.n()
                    val innerModifier = L0.a_2.d(decorated, composer)
                    composer.b0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.k0()
                    }
                    val setInnerKeyHash = NodeSetup.initNode(nodeCompanion, composer, innerPolicy, composer, innerLocalMap)
                    if (composer.O || composer.N() != innerKeyHash) {
                        NodeUpdater.updateKeyHash(innerKeyHash, composer, innerKeyHash, setInnerKeyHash)
                    }
                    z0.d_2.X(innerModifier, setModifier, composer)
                    // A filter counts as selected when its id is in the set in tertiary, so
                    // selection is tracked by id, not by instance.
                    val selected = (tertiary as Set<*>).contains(filter.id)
                    composer.X(-1720534868)
                    val onToggle = secondary as Function1<*, *>
                    val changed = composer.g(onToggle) or composer.g(filter)
                    var onClick = composer.N()
                    if (changed || onClick === empty) {
                        // Created with selector 3. The toggle callback is rebuilt when onToggle or
                        // the filter is reported changed.
                        onClick = ContentLambdaRef(3, onToggle, filter)
                        composer.h0(onClick)
                    }
                    composer.q(false)
                    FilterMenuItems.filterItem(filter, selected, onClick as () -> Unit, composer, 0)
                    q0.a_2.x(composer, true, true, false)
                }
            }
            6 -> {
                val scope = p1 as androidx.compose.foundation.lazy.a_2
                val index = (p2 as Number).toInt()
                val composer = p3 as z0.o_2
                val deps = (p4 as Number).toInt()
                var state = deps
                if (deps and 6 == 0) {
                    state = state or if (composer.g(scope)) 4 else 2
                }
                if (deps and 48 == 0) {
                    state = state or if (composer.e(index)) 32 else 16
                }
                if (state and 0x93 == 0x92 && composer.E()) {
                    composer.R()
                } else {
                    // secondary must be a String, passed to ProductChips.productChip with the
                    // handler and the product. No callback is kept here, so only the shared skip
                    // test applies.
                    val product = (primary as ArrayList<*>)[index] as ProductResult
                    composer.X(1001934399)
                    ProductChips.productChip(
                        tertiary as ActionHandler,
                        secondary as String,
                        product,
                        composer,
                        0,
                    )
                    composer.q(false)
                }
            }
            else -> {
                // Reached for id 7 and for any id not handled above. It renders a clickable row
                // for one SearchGroup, holding a status icon and a column of the group's lines.
                val scope = p1 as androidx.compose.foundation.lazy.a_2
                val index = (p2 as Number).toInt()
                val composer = p3 as z0.o_2
                val deps = (p4 as Number).toInt()
                var state = deps
                if (deps and 6 == 0) {
                    state = state or if (composer.g(scope)) 4 else 2
                }
                if (deps and 48 == 0) {
                    state = state or if (composer.e(index)) 32 else 16
                }
                if (state and 0x93 == 0x92 && composer.E()) {
                    composer.R()
                } else {
                    val history = (primary as ArrayList<*>)[index] as SearchGroup
                    composer.X(-503283008)
                    val fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F)
                    val size = 24f
                    // The value 24f feeds both a_2.k on the full-width modifier and the icon
                    // builder below.
                    val padding = androidx.compose.foundation.layout.a_2.k(fillWidth, size)
                    composer.X(-1263154223)
                    val onSelect = tertiary as Function1<*, *>
                    val historyChanged = composer.g(onSelect) or composer.i(history)
                    var onClick = composer.N()
                    // Created with selector 9. The callback is rebuilt when onSelect or this group
                    // is reported changed.
                    if (historyChanged || onClick === empty) {
                        onClick = ContentLambdaRef(9, onSelect, history)
                        composer.h0(onClick)
                    }
                    composer.q(false)
                    val clickable = androidx.compose.foundation.a_2.e(padding, false, null, onClick as () -> Unit, 7)
                    // The row uses d0.m_2.g(12f) and L0.b_2.o. Unlike the filter branch, this
                    // branch sets the measure policy, local map and key hash with the k1.j_2
                    // setters directly instead of NodeSetup.initNode.
                    val rowLayout = d0.z0_2.b(d0.m_2.g(12f), L0.b_2.o, composer, 6)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val rowModifier = L0.a_2.d(clickable, composer)
                    val factory = k1.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.k0()
                    }
                    val setMeasurePolicy = k1.j_2.f
                    z0.d_2.X(rowLayout, setMeasurePolicy, composer)
                    val setLocalMap = k1.j_2.e
                    z0.d_2.X(localMap, setLocalMap, composer)
                    val setKeyHash = k1.j_2.g
                    if (composer.O || composer.N() != keyHash) {
                        M.d_2.q(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = k1.j_2.d
                    z0.d_2.X(rowModifier, setModifier, composer)
                    // secondary must be a ValueStateFlow whose current value is a StoreState. Its
                    // settings decide which group gets the check icon.
                    val storeState = (secondary as ValueStateFlow).current as StoreState
                    val selectedGroup = storeState.settings.group
                    val selectedId = selectedGroup?.id
                    val groupId = history.id
                    // A null selected id leaves every row unselected, even a group whose own id is
                    // null; otherwise the ids are compared with equals. Example: selected id 5
                    // with group id 5 shows the check icon, and group id 6 shows the circle.
                    val selected = if (selectedId == null) false else selectedId == groupId
                    val icon: Y0.e_2?
                    if (selected) {
                        icon = CheckIcon.getIcon()
                    } else {
                        // Build the circle icon once and cache it.
                        var circle = CircleIconHolder.cached
                        if (circle == null) {
                            // The path below is built only while the holder is empty. The result
                            // is stored before use, so later calls take the cached value from the
                            // check above.
                            val builder = Y0.d_2("Circle", size, size, 960.0F, 960.0F, 0L, 0, false, 224)
                            val brush = S0.T_2(S0.u_2.c)
                            val path = De.c_2(6, 0.toByte()).apply {
                                x(480.0F, 880.0F)
                                z(-83.0F, 0.0F, -156.0F, -31.5F)
                                B(197.0F, 763.0F)
                                C(-85.5F, -127.0F)
                                B(80.0F, 480.0F)
                                C(31.5F, -156.0F)
                                B(197.0F, 197.0F)
                                C(127.0F, -85.5F)
                                B(480.0F, 80.0F)
                                C(156.0F, 31.5F)
                                B(763.0F, 197.0F)
                                C(85.5F, 127.0F)
                                B(880.0F, 480.0F)
                                C(-31.5F, 156.0F)
                                B(763.0F, 763.0F)
                                C(-127.0F, 85.5F)
                                B(480.0F, 880.0F)
                                y(0.0F, -80.0F)
                                z(134.0F, 0.0F, 227.0F, -93.0F)
                                C(93.0F, -227.0F)
                                C(-93.0F, -227.0F)
                                C(-227.0F, -93.0F)
                                C(-227.0F, 93.0F)
                                C(-93.0F, 227.0F)
                                C(93.0F, 227.0F)
                                C(227.0F, 93.0F)
                                y(0.0F, -320.0F)
                            }
                            // The finished path is added with the brush made from S0.u_2.c, and
                            // builder.b then produces the icon that gets stored.
                            Y0.d_2.a(builder, path.b, brush, 0)
                            circle = builder.b()
                            CircleIconHolder.cached = circle
                        }
                        icon = circle
                    }
                    // The chosen icon is emitted inside the row before the column of lines.
                    v0.P1_2.a(icon, null, null, 0L, composer, 48, 12)
                    // The column uses d0.m_2.g(4f) and L0.b_2.v and reuses the factory and the
                    // setters fetched for the row.
                    val verticalLayout = d0.y.a(d0.m_2.g(4f), L0.b_2.v, composer, 6)
                    val columnKeyHash = composer.P
                    val columnLocalMap = composer.n()
                    val columnModifier = L0.a_2.d(modifier, composer)
                    composer.b0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.k0()
                    }
                    z0.d_2.X(verticalLayout, setMeasurePolicy, composer)
                    z0.d_2.X(columnLocalMap, setLocalMap, composer)
                    if (composer.O || composer.N() != columnKeyHash) {
                        M.d_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    z0.d_2.X(columnModifier, setModifier, composer)
                    composer.X(1777704311)
                    // Each string in history.lines becomes one v0.c5_2.b call, so an empty list
                    // leaves the column without children.
                    val iterator = history.lines.iterator()
                    while (iterator.hasNext()) {
                        val historyTerm = iterator.next() as String
                        v0.c5_2.b(
                            historyTerm,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            0,
                            0,
                            131070,
                        )
                    }
                    q0.a_2.x(composer, false, true, true)
                    // As in the cart branch, the row is followed by a v0.b2_2.f call with null and
                    // default values.
                    v0.b2_2.f(
                        null,
                        0.0F,
                        0L,
                        composer,
                        0,
                        7,
                    )
                    composer.q(false)
                }
            }
        }
        // Every branch ends here, so the result never depends on switchId.
        return Unit
    }
}
