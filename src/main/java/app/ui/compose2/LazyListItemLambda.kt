/*
 * Renders one lazy-list or grid cell per call, with kind deciding how items and callback are read.
 * Kinds 0 and 1 index a list of StaffListItem values and turn callback into a click handler, kind
 * 2 formats a number through an array of formatters, and every other kind draws a CouponNode row
 * with callback passed on unchanged. Each branch first folds its change flags into a dirty mask
 * and may skip its body. An items or callback of the wrong type for the kind fails with
 * ClassCastException.
 */
package app.ui.compose2

import app.cart.RunnableTask
import app.storefront.fragments.EmptySelections
import app.entries.ListEntry
import staff.StaffListItem as ItemKeyE
import app.model.CouponNode
import staff.StaffListItem
import app.ui5.ClickCallbacks
import app.ui.common.NodeSetup as NodeFactory
import app.ui5.NodeUpdater
import app.ui6.CouponRows as CartActionsKt
import app.ui6.StaffListCells as CustomerAddressHelpers
import app.ui6.StaffListCells
import kotlin.jvm.internal.Lambda as q_2
import kotlin.Unit
import kotlin.Function0
import kotlin.Function1
import java.util.ArrayList
import z0.*

// Item content shared by several lazy lists and grids; kind selects the variant.
class LazyListItemLambda(
    val kind: Int,
    val items: Any,
    val callback: Any
) : q_2<Any>(4), Uc.m_2<Any?, Any?, Any?, Any?, Any> {

    // The parameters mean different things per kind: outside kind 2 they are the list scope, item
    // index, composer and change flags, while for kind 2 the first two are a formatter slot and a
    // value.
    override fun g(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (kind) {
            0 -> {
                val scope = p1 as f0.j_2
                val index = (p2 as Number).toInt()
                val composer = p3 as z0.o_2
                val changed = (p4 as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composer.g(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                // Index bits under mask 0x30 are filled the same way with 32 or 16 from
                // composer.e(index), and the body is skipped only when the masked result is
                // exactly 146 and composer.E() is true. Example: changed = 128 with both checks
                // false gives 130, then 130 or 16 = 146, and 146 and 0x93 = 146, so only
                // composer.R() runs.
                if ((((if ((changed and 0x30) == 0) dirty or (if (composer.e(index)) 32 else 16) else dirty) and 0x93) == 146) && composer.E()) {
                    composer.R()
                } else {
                    // Throws IndexOutOfBoundsException when index is outside items, and
                    // ClassCastException when the element is not a StaffListItem.
                    val item = (items as List<*>)[index] as ItemKeyE
                    composer.X(2125467259)
                    val modifier = L0.n_2.a
                    composer.X(207115986)
                    val onItemClick = callback as Function1<*, *>
                    val invalid = composer.g(onItemClick) or composer.i(item)
                    var cached = composer.N()
                    // A new RunnableTask is built only when either check on the callback or item
                    // is true or composer.N() returned z0.l_2.a; otherwise the object handed to
                    // composer.h0 on an earlier pass is reused.
                    if (invalid || cached === z0.l_2.a) {
                        cached = RunnableTask(4, onItemClick, item)
                        composer.h0(cached)
                    }
                    val onClick = cached as Function0<*>
                    composer.q(false)
                    val clickableModifier = androidx.compose.foundation.a_2.e(modifier, false, null, ClickCallbacks.rememberCallback(onClick, composer), 7)
                    val measurePolicy = d0.y.a(d0.m_2.c, L0.b_2.v, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = L0.a_2.d(clickableModifier, composer)
                    val nodeCompanion = k1.k.o0
                    val factory = k1.j_2.b
                    composer.b0()
                    // composer.O chooses between composer.m(factory) and composer.k0(), and the
                    // same flag later forces NodeUpdater.updateKeyHash even when composer.N()
                    // already equals keyHash.
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.k0()
                    }
                    val setKeyHash = NodeFactory.setPolicyAndLocals(nodeCompanion, composer, measurePolicy, composer, localMap)
                    if (composer.O || composer.N() != keyHash) {
                        NodeUpdater.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    z0.d_2.X(materialized, k1.j_2.d, composer)
                    CustomerAddressHelpers.CellContent(item, composer, 0)
                    composer.q(true)
                    composer.q(false)
                }
                return Unit
            }
            1 -> {
                val scope = p1 as androidx.compose.foundation.lazy.a_2
                val index = (p2 as Number).toInt()
                val composer = p3 as z0.o_2
                val changed = (p4 as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composer.g(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((((if ((changed and 0x30) == 0) dirty or (if (composer.e(index)) 32 else 16) else dirty) and 0x93) == 146) && composer.E()) {
                    composer.R()
                } else {
                    // Unlike kind 0, items must be an ArrayList here, so any other List
                    // implementation fails the cast.
                    val item = (items as ArrayList<*>)[index] as StaffListItem
                    composer.X(-1948015625)
                    val modifier = L0.n_2.a
                    composer.X(1876829106)
                    val onItemClick = callback as Function1<*, *>
                    val invalid = composer.g(onItemClick) or composer.g(item)
                    var cached = composer.N()
                    if (invalid || cached === z0.l_2.a) {
                        cached = RunnableTask(5, onItemClick, item)
                        composer.h0(cached)
                    }
                    val onClick = cached as Function0<*>
                    composer.q(false)
                    val clickableModifier = androidx.compose.foundation.a_2.e(modifier, false, null, ClickCallbacks.rememberCallback(onClick, composer), 7)
                    val measurePolicy = d0.y.a(d0.m_2.c, L0.b_2.v, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = L0.a_2.d(clickableModifier, composer)
                    val nodeCompanion = k1.k.o0
                    val factory = k1.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.k0()
                    }
                    val setKeyHash = NodeFactory.setPolicyAndLocals(nodeCompanion, composer, measurePolicy, composer, localMap)
                    if (composer.O || composer.N() != keyHash) {
                        NodeUpdater.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    z0.d_2.X(materialized, k1.j_2.d, composer)
                    StaffListCells.StaffCell(item, composer, 0)
                    composer.q(true)
                    composer.q(false)
                }
                return Unit
            }
            2 -> {
                val slot = (p1 as Number).toInt()
                val value = (p2 as Number).toInt()
                val composer = p3 as z0.o_2
                val changed = (p4 as Number).toInt()
                var dirty: Int
                // Kind 2 uses a different bit layout, with masks 0xe and 0x70 for the two ints and
                // 0x2db for the skip test, which still needs exactly 146: with changed = 128 and
                // both checks false, dirty becomes 146, and 146 and 0x2db = 146.
                if ((changed and 0xe) == 0) {
                    dirty = (if (composer.e(slot)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((((if ((changed and 0x70) == 0) dirty or (if (composer.e(value)) 32 else 16) else dirty) and 0x2db) == 146) && composer.E()) {
                    composer.R()
                } else {
                    // One formatter per slot, chosen cyclically.
                    val formatters = callback as Array<Function1<Int, String>>
                    // With three formatters, slot 5 uses formatters[2]; an empty array makes the
                    // modulo throw ArithmeticException, and a negative slot gives a negative
                    // index.
                    val label = formatters[slot % formatters.size].invoke(value)
                    // Here items is not a list but an EmptySelections, handed straight to
                    // ListEntry.LabelText with the formatted label.
                    ListEntry.LabelText(items as EmptySelections, label, null, null, 0, false, 0, composer, 0)
                }
                return Unit
            }
            else -> {
                val scope = p1 as androidx.compose.foundation.lazy.a_2
                val index = (p2 as Number).toInt()
                val composer = p3 as z0.o_2
                val changed = (p4 as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composer.g(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((((if ((changed and 0x30) == 0) dirty or (if (composer.e(index)) 32 else 16) else dirty) and 0x93) == 146) && composer.E()) {
                    composer.R()
                } else {
                    // Reached for kind 3 and any other value not matched above; items must be an
                    // ArrayList of CouponNode and callback a Function0 for CouponItem.
                    val coupon = (items as ArrayList<*>)[index] as CouponNode
                    composer.X(-108472367)
                    CartActionsKt.CouponItem(coupon, callback as Function0<*>, composer, 0)
                    composer.q(false)
                }
                return Unit
            }
        }
    }
}
