/*
 * Renders point-log screens: rows for pending entries and for entries that show remaining points
 * and expiry, two customer-entry variants, and the page that wraps them. Each composable follows
 * the same sequence. It folds per-argument checks into a bit mask in `changed`, then either builds
 * its content or calls `composer.R()`. Finally, if `composer.u()` returns non-null, it stores an
 * object carrying the same arguments and the original `changed` in that result's `d` field. Two
 * helpers pack pairs of ints into one Long, and an abstract class maps a flat item index onto the
 * interval that owns it.
 */
package app.ui5

import androidx.compose.ui.Modifier as FillElement
import app.action.ActionHandler
import app.actions.CartNoshiAction
import app.analytics.events.PageId
import app.analytics.events.trackPageView
import app.state.UiState as CacheStorage
import app.cart.CartSummaryContent
import app.navigation2.LocalLinkSource
import app.model.LinkSource as ActionState
import app.model.ClickableItem
import app.model.CustomerPointLogs as CustomerItem
import app.model.ExpandableItem
import app.model.ActionState as LinkSource
import app.model.CustomerPointLogsQuery as PagedRequest
import app.navigation.PendingLogRecompose
import app.pointlog.CustomerClickAction
import app.pointlog.CustomerUpdateScope
import app.pointlog.PagingLambda
import app.strings.AppStrings
import app.ui3.ComposableSwitchLambda
import app.checkout.ui2.slotOf
import app.ui6.StringsKt
import app.ui5.I4_2
import app.ui5.Y_2
import v7.j5_2
import v0.k
import y1.h
import I3.g
import I3.a
import I3.c
import d0.b
import z0.*
import t1.a

/**
 * Packs two ints into one Long, with `high` in the upper 32 bits and `low` in the lower 32.
 */
fun packInts(high: Int, low: Int): Long {
    // The mask is needed because a negative `low` would otherwise sign-extend and overwrite the
    // high half. For example, packInts(1, -1) gives 0x00000001FFFFFFFF, but without the mask the
    // result would be -1.
    return (low.toLong() and 0xffffffffL) or (high.toLong() shl 32)
}

// Column { Row { Column { title, date }, Spacer(weight), points }, Divider }
fun showPendingLog(pendingLog: ClickableItem, composer: z0.o_2, changed: Int) {
    composer.Z(1201782633)
    var dirty = changed
    if ((changed and 6) == 0) {
        // The argument's state is recorded only when bits 1–2 of `changed` are clear. Bit 3
        // chooses whether `composer.g` or `composer.i` checks `pendingLog`, and a true result sets
        // 4 while false sets 2.
        dirty = (if (if ((changed and 8) == 0) composer.g(pendingLog) else composer.i(pendingLog)) 4 else 2) or changed
    }
    // The body is skipped only when the low two bits equal 2 and `composer.E()` returns true. For
    // example, with changed = 0 and a false check, dirty becomes 2, so the result then depends on
    // `composer.E()`.
    if ((dirty and 3) != 2 || !composer.E()) {
        // This cast fails if the value provided for `LocalLinkSource` is not an `ActionState`.
        val linkSource: LinkSource = (composer.l(LocalLinkSource) as ActionState).linkSource
        val localTypography = v0.k5_2.a
        // Builds the smaller text style by passing the typography's `k` style through `t1.L_2.a`
        // together with `j5_2.c(11)`. It is used for the date line.
        val smallStyle = t1.L_2.a(
            (composer.l(localTypography) as v0.j5_2).k,
            0L,
            j5_2.c(11),
            null,
            null,
            0L,
            null,
            0,
            0L,
            null,
            null,
            16777213,
        )
        val modifier = L0.n_2.a
        val top = d0.m_2.c
        val start = L0.b_2.v
        val column = d0.y.a(top, start, composer, 0)
        val columnHash = composer.P
        val columnLocals = composer.n()
        val columnModifier = L0.a_2.d(modifier, composer)
        val constructor = k1.j_2.b
        // Each layout node repeats the same steps: `b0`, then `m(constructor)` when `composer.O`
        // is true or `k0` otherwise, then measure policy, locals, hash and modifier, in that
        // order. Each node must later be matched by one `composer.q(true)`.
        composer.b0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.k0()
        }
        val setMeasurePolicy = k1.j_2.f
        z0.d_2.X(column, setMeasurePolicy, composer)
        val setLocals = k1.j_2.e
        z0.d_2.X(columnLocals, setLocals, composer)
        val setHash = k1.j_2.g
        // The hash setter runs only when `composer.O` is true or the stored value differs from
        // `columnHash`.
        if (composer.O || composer.N() != columnHash) {
            M.d_2.q(columnHash, composer, columnHash, setHash)
        }
        val setModifier = k1.j_2.d
        z0.d_2.X(columnModifier, setModifier, composer)
        val rowModifierInput = androidx.compose.foundation.layout.a_2.k(
            androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
            16f,
        )
        val centerVertically = L0.b_2.s
        // This row holds the title/date column, a spacer and the points text.
        val row = d0.z0_2.b(d0.m_2.a, centerVertically, composer, 48)
        val rowHash = composer.P
        val rowLocals = composer.n()
        val rowModifier = L0.a_2.d(rowModifierInput, composer)
        composer.b0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.k0()
        }
        z0.d_2.X(row, setMeasurePolicy, composer)
        z0.d_2.X(rowLocals, setLocals, composer)
        if (composer.O || composer.N() != rowHash) {
            M.d_2.q(rowHash, composer, rowHash, setHash)
        }
        z0.d_2.X(rowModifier, setModifier, composer)
        val rowScope = d0.C0_2.a
        val innerColumn = d0.y.a(top, start, composer, 0)
        val innerHash = composer.P
        val innerLocals = composer.n()
        val innerModifier = L0.a_2.d(modifier, composer)
        composer.b0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.k0()
        }
        z0.d_2.X(innerColumn, setMeasurePolicy, composer)
        z0.d_2.X(innerLocals, setLocals, composer)
        if (composer.O || composer.N() != innerHash) {
            M.d_2.q(innerHash, composer, innerHash, setHash)
        }
        z0.d_2.X(innerModifier, setModifier, composer)
        val title = pendingLog.title
        val bodyStyle = (composer.l(localTypography) as v0.j5_2).k
        val bold = y1.j_2.h
        // The array is filled further down with the point count and the unit, in the order the
        // format string expects.
        val formatArgs = arrayOfNulls<Any>(2)
        v0.c5_2.b(
            title, null, 0L, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
            composer, 196608, 0, 65502,
        )
        d0.e_2.c(androidx.compose.foundation.layout.c_2.e(modifier, 4f), composer)
        v0.c5_2.b(
            StringsKt.formatDate(pendingLog.createdAt), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, smallStyle, composer, 0, 0, 65534,
        )
        // Closes the inner title/date column, which was the third node opened.
        composer.q(true)
        d0.e_2.c(rowScope.b(modifier, true), composer)
        val pointFormat = AppStrings.PointLogUseCasePoint.toString()
        formatArgs[0] = pendingLog.point
        formatArgs[1] = linkSource.point.unit
        // The text is built from `AppStrings.PointLogUseCasePoint` and two arguments: the entry's
        // points and the unit taken from `linkSource.point`.
        v0.c5_2.b(
            q0.a_2.n(formatArgs, 2, pointFormat, "format(...)"), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
            0, false, 0, 0, null, (composer.l(localTypography) as v0.j5_2).k, composer, 0, 0, 65534,
        )
        // Closes the row, so that only the outer column remains open around the divider call.
        composer.q(true)
        v0.b2_2.f(null, 0.0f, 0L, composer, 0, 7)
        composer.q(true)
    } else {
        composer.R()
    }
    val endRestartGroup = composer.u()
    if (endRestartGroup != null) {
        // The same `PendingLogRecompose` class is shared with `showLogDetails`; this function
        // passes 10 and that one passes 11.
        endRestartGroup.d = PendingLogRecompose(pendingLog, changed, 10)
    }
}

/**
 * Shows one customer entry by handing a remembered click action to `I4_2.c`. `showCustomerCard` is
 * identical apart from its keys and the variant value 1, where this function uses 0.
 */
fun showCustomer(
    actionHandler: ActionHandler,
    customer: CustomerItem,
    composer: z0.o_2,
    changed: Int,
) {
    composer.Z(847334965)
    var changed2: Int
    if ((changed and 6) == 0) {
        changed2 = (if (composer.i(actionHandler)) 4 else 2) or changed
    } else {
        changed2 = changed
    }
    // `customer` takes bits 4–6: 32 or 16 records the check result, and bit 6 (0x40) chooses
    // `composer.i` over `composer.g`.
    if ((changed and 0x30) == 0) {
        changed2 = changed2 or
            if (if ((changed and 0x40) == 0) composer.g(customer) else composer.i(customer)) 32 else 16
    }
    // The mask 0x13 keeps bits 0, 1 and 4. The body is skipped only when both arguments report
    // their "2" and "16" states (2 | 16 = 18) and `composer.E()` returns true.
    if ((changed2 and 0x13) != 18 || !composer.E()) {
        val linkSource: LinkSource = (composer.l(LocalLinkSource) as ActionState).linkSource
        val androidXImpl: FillElement = androidx.compose.foundation.layout.c_2.c
        composer.X(490889862)
        // `or` on Booleans does not short-circuit, so the `linkSource` and `actionHandler` checks
        // always run. Only the `customer` check inside `&&` is conditional.
        val invalid = ((changed2 and 0x70) == 32 || (changed2 and 0x40) != 0 && composer.i(customer)) or
            composer.i(linkSource) or composer.i(actionHandler)
        var rememberedValue = composer.N()
        // A new `CustomerClickAction` is stored when any input check marks it invalid, or when the
        // stored value is the `z0.l_2.a` sentinel. Otherwise the earlier instance is reused.
        if (invalid || rememberedValue === z0.l_2.a) {
            rememberedValue = CustomerClickAction(customer, linkSource, actionHandler, 0)
            composer.h0(rememberedValue)
        }
        @Suppress("UNCHECKED_CAST")
        val composable = rememberedValue as Function1<Any?, Unit>
        composer.q(false)
        // The remembered action is passed as the content lambda, and the other optional arguments
        // are left null or false.
        I4_2.c(
            androidXImpl,
            null,
            null,
            false,
            null,
            null,
            null,
            false,
            composable,
            composer,
            6,
            254,
        )
    } else {
        composer.R()
    }
    val endRestartGroup = composer.u()
    if (endRestartGroup != null) {
        // Stores `changed` rather than `changed2`, so the stored callback carries the caller's
        // original bits.
        endRestartGroup.d = CustomerUpdateScope(actionHandler, customer, changed, 0)
    }
}

// Like showPendingLog, with an end-aligned column showing points and expiry
fun showLogDetails(expandable: ExpandableItem, composer: z0.o_2, changed: Int) {
    composer.Z(468133049)
    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) composer.g(expandable) else composer.i(expandable)) 4 else 2) or changed
    }
    // The argument and skip handling is the same as in `showPendingLog`.
    if ((dirty and 3) != 2 || !composer.E()) {
        val linkSource: LinkSource = (composer.l(LocalLinkSource) as ActionState).linkSource
        val localTypography = v0.k5_2.a
        val smallStyle = t1.L_2.a(
            (composer.l(localTypography) as v0.j5_2).k,
            0L,
            j5_2.c(11),
            null,
            null,
            0L,
            null,
            0,
            0L,
            null,
            null,
            16777213,
        )
        val modifier = L0.n_2.a
        val top = d0.m_2.c
        val start = L0.b_2.v
        val column = d0.y.a(top, start, composer, 0)
        val columnHash = composer.P
        val columnLocals = composer.n()
        val columnModifier = L0.a_2.d(modifier, composer)
        val constructor = k1.j_2.b
        composer.b0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.k0()
        }
        val setMeasurePolicy = k1.j_2.f
        z0.d_2.X(column, setMeasurePolicy, composer)
        val setLocals = k1.j_2.e
        z0.d_2.X(columnLocals, setLocals, composer)
        val setHash = k1.j_2.g
        if (composer.O || composer.N() != columnHash) {
            M.d_2.q(columnHash, composer, columnHash, setHash)
        }
        val setModifier = k1.j_2.d
        z0.d_2.X(columnModifier, setModifier, composer)
        val rowModifierInput = androidx.compose.foundation.layout.a_2.k(
            androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
            16f,
        )
        val centerVertically = L0.b_2.s
        val row = d0.z0_2.b(d0.m_2.a, centerVertically, composer, 48)
        val rowHash = composer.P
        val rowLocals = composer.n()
        val rowModifier = L0.a_2.d(rowModifierInput, composer)
        composer.b0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.k0()
        }
        z0.d_2.X(row, setMeasurePolicy, composer)
        z0.d_2.X(rowLocals, setLocals, composer)
        if (composer.O || composer.N() != rowHash) {
            M.d_2.q(rowHash, composer, rowHash, setHash)
        }
        z0.d_2.X(rowModifier, setModifier, composer)
        val rowScope = d0.C0_2.a
        val innerColumn = d0.y.a(top, start, composer, 0)
        val innerHash = composer.P
        val innerLocals = composer.n()
        val innerModifier = L0.a_2.d(modifier, composer)
        composer.b0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.k0()
        }
        z0.d_2.X(innerColumn, setMeasurePolicy, composer)
        z0.d_2.X(innerLocals, setLocals, composer)
        if (composer.O || composer.N() != innerHash) {
            M.d_2.q(innerHash, composer, innerHash, setHash)
        }
        z0.d_2.X(innerModifier, setModifier, composer)
        val title = expandable.title
        val bodyStyle = (composer.l(localTypography) as v0.j5_2).k
        v0.c5_2.b(
            title, null, 0L, 0L, null, y1.j_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
            composer, 196608, 0, 65502,
        )
        val spacing = 4f
        d0.e_2.c(androidx.compose.foundation.layout.c_2.e(modifier, spacing), composer)
        v0.c5_2.b(
            StringsKt.formatDate(expandable.date), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, smallStyle, composer, 0, 0, 65534,
        )
        composer.q(true)
        d0.e_2.c(rowScope.b(modifier, true), composer)
        // Opens a fourth node, a column built with `L0.b_2.L`. It holds the points text and the
        // expiry line.
        val endColumn = d0.y.a(top, L0.b_2.L, composer, 48)
        val endHash = composer.P
        val endLocals = composer.n()
        val endModifier = L0.a_2.d(modifier, composer)
        composer.b0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.k0()
        }
        z0.d_2.X(endColumn, setMeasurePolicy, composer)
        z0.d_2.X(endLocals, setLocals, composer)
        if (composer.O || composer.N() != endHash) {
            M.d_2.q(endHash, composer, endHash, setHash)
        }
        z0.d_2.X(endModifier, setModifier, composer)
        val pointFormat = AppStrings.PointLogUseCasePoint.toString()
        v0.c5_2.b(
            q0.a_2.n(arrayOf<Any?>(expandable.points, linkSource.point.unit), 2, pointFormat, "format(...)"),
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.l(localTypography) as v0.j5_2).k, composer, 0, 0, 65534,
        )
        d0.e_2.c(androidx.compose.foundation.layout.c_2.e(modifier, spacing), composer)
        // Each branch calls `composer.X` with its own key and closes with `composer.q(false)`,
        // which keeps the calls paired whichever branch runs.
        if (expandable.expired) {
            composer.X(-1553182379)
            v0.c5_2.b(
                AppStrings.PointLogUseCaseExpired.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, smallStyle, composer, 0, 0, 65534,
            )
            composer.q(false)
        } else {
            composer.X(-1552991729)
            val expiresAt = expandable.expiresAt
            // When `expiresAt` is null and the entry is not expired, nothing is drawn under the
            // points.
            if (expiresAt != null) {
                val expirationArgs = arrayOfNulls<Any>(1)
                // The current time is read on every run of this body, so the day count reflects
                // the time of the latest run.
                val now = Ae.r_2(k9.b_2.r("instant(...)"))
                // Days left until the points expire
                val days = Y_2.a(now, expiresAt, Ae.B_2.b)
                val expirationFormat = AppStrings.PointLogUseCaseExpirationDate.toString()
                expirationArgs[0] = days
                v0.c5_2.b(
                    q0.a_2.n(expirationArgs, 1, expirationFormat, "format(...)"), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, smallStyle, composer, 0, 0, 65534,
                )
            }
            composer.q(false)
        }
        // These two calls close the end column and then the row. The outer column closes after the
        // divider call.
        composer.q(true)
        composer.q(true)
        v0.b2_2.f(null, 0.0f, 0L, composer, 0, 7)
        composer.q(true)
    } else {
        composer.R()
    }
    val endRestartGroup = composer.u()
    if (endRestartGroup != null) {
        // Uses variant 11 of `PendingLogRecompose`, whereas the pending-row function uses 10.
        endRestartGroup.d = PendingLogRecompose(expandable, changed, 11)
    }
}

/**
 * Builds the point-log page. It records a page view, obtains paged customer logs through
 * `actionHandler.apiClient`, and fills three slots of `v0.t3_2.a`.
 */
fun showPointLogPage(actionHandler: ActionHandler, composer: z0.o_2, changed: Int) {
    composer.Z(1880963661)
    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = (if (composer.i(actionHandler)) 4 else 2) or changed
    }
    if ((dirty and 3) != 2 || !composer.E()) {
        composer.X(2125421714)
        var rememberedValue = composer.N()
        // The state holder is created only when the sentinel is found, so later runs reuse the
        // same holder and its flag.
        if (rememberedValue === z0.l_2.a) {
            rememberedValue = z0.d_2.O(false, z0.O_2.f)
            composer.h0(rememberedValue)
        }
        val mutableState = rememberedValue as z0.U_2<Any?>
        composer.q(false)
        // The flag makes `trackPageView` fire only while the remembered value is false. Later runs
        // of this body see true and do not track again.
        if (!(mutableState.value as Boolean)) {
            trackPageView(PageId.POINT_LOG_PAGE)
            mutableState.value = true
        }
        val linkSource: LinkSource = (composer.l(LocalLinkSource) as ActionState).linkSource
        // Starts from an empty `PagedRequest()`; the resulting `page` is handed only to the
        // `PagingLambda` slot.
        val page: CacheStorage =
            PagingKt.rememberPagedItems(actionHandler.apiClient, PagedRequest(), false, null, composer, 0, 14)
        // The three non-null slots receive lambdas that capture `linkSource` and `actionHandler`.
        // Only the last slot also receives `page`.
        v0.t3_2.a(
            null,
            H0.f_2.d(-1178816247, CartSummaryContent(linkSource, actionHandler, 7), composer),
            H0.f_2.d(422349800, CartNoshiAction(actionHandler, 29), composer),
            null,
            null,
            0,
            0L,
            0L,
            null,
            H0.f_2.d(-493667362, PagingLambda(page, actionHandler, linkSource, 2), composer),
            composer,
            805306800,
            505,
        )
    } else {
        composer.R()
    }
    val endRestartGroup = composer.u()
    if (endRestartGroup != null) {
        // Unlike the other functions, the stored object here is wrapped with `slotOf`.
        endRestartGroup.d = slotOf(ComposableSwitchLambda(actionHandler, changed, 25))
    }
}

/**
 * This is the same as `showCustomer` but uses the variant value 1, which is passed both to
 * `CustomerClickAction` and to `CustomerUpdateScope`.
 */
fun showCustomerCard(
    actionHandler: ActionHandler,
    customer: CustomerItem,
    composer: z0.o_2,
    changed: Int,
) {
    composer.Z(1690143957)
    var changed2: Int
    if ((changed and 6) == 0) {
        changed2 = (if (composer.i(actionHandler)) 4 else 2) or changed
    } else {
        changed2 = changed
    }
    if ((changed and 0x30) == 0) {
        changed2 = changed2 or
            if (if ((changed and 0x40) == 0) composer.g(customer) else composer.i(customer)) 32 else 16
    }
    if ((changed2 and 0x13) != 18 || !composer.E()) {
        val linkSource: LinkSource = (composer.l(LocalLinkSource) as ActionState).linkSource
        val androidXImpl: FillElement = androidx.compose.foundation.layout.c_2.c
        composer.X(1095828053)
        val invalid = ((changed2 and 0x70) == 32 || (changed2 and 0x40) != 0 && composer.i(customer)) or
            composer.i(linkSource) or composer.i(actionHandler)
        var rememberedValue = composer.N()
        if (invalid || rememberedValue === z0.l_2.a) {
            // The final argument 1 is the only difference from the action that `showCustomer`
            // builds.
            rememberedValue = CustomerClickAction(customer, linkSource, actionHandler, 1)
            composer.h0(rememberedValue)
        }
        @Suppress("UNCHECKED_CAST")
        val function1 = rememberedValue as Function1<Any?, Unit>
        composer.q(false)
        I4_2.c(
            androidXImpl,
            null,
            null,
            false,
            null,
            null,
            null,
            false,
            function1,
            composer,
            6,
            254,
        )
    } else {
        composer.R()
    }
    val endRestartGroup = composer.u()
    if (endRestartGroup != null) {
        endRestartGroup.d = CustomerUpdateScope(actionHandler, customer, changed, 1)
    }
}

// Rounds both coordinates of a packed offset and packs them as ints
fun roundOffsetPacked(offset: Long): Long {
    // The values returned for `offset` by `R0.b_2.e` and `R0.b_2.f` are rounded half-up. The first
    // goes to the high half and the second to the low half.
    val round = Math.round(R0.b_2.e(offset))
    val low = Math.round(R0.b_2.f(offset)).toLong()
    // Uses the same layout as `packInts`, and masks the low value so that a negative value cannot
    // overwrite the high half.
    return round.toLong() shl 32 or (low and 0xffffffffL)
}

/**
 * Resolves item type and key for a flat index by locating its interval in `intervals` and querying
 * that interval with an index relative to `interval.a`.
 */
abstract class PointLogComposables {
    companion object {
        @JvmStatic
        fun showPointLogPage(actionHandler: ActionHandler, composer: z0.o_2, changed: Int) = app.ui5.showPointLogPage(actionHandler, composer, changed)
    }

    /**
     * Both lookups below depend on `intervals.g(index)` returning the interval that contains
     * `index`.
     */
    abstract val intervals: I3.F_2

    open fun getItemType(index: Int): Any? {
        val interval = intervals.g(index)
        // For example, index 13 in an interval where `a` is 10 gives a local index of 3.
        val localIndex = index - interval.a
        return interval.c.type.invoke(localIndex)
    }

    /**
     * Returns the interval's own key for the local index when one exists and is non-null.
     */
    open fun getItemKey(index: Int): Any {
        val interval = intervals.g(index)
        val localIndex = index - interval.a
        val key = interval.c.key
        if (key != null) {
            val value = key.invoke(localIndex)
            if (value != null) {
                return value
            }
        }
        // The fallback is built from the global index, not the local one, so these keys stay
        // distinct across intervals.
        return g0.e_2(index)
    }
}
