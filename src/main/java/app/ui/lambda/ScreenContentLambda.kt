/*
 * Renders one of twenty-one small pieces of screen content from a single captured value, with the
 * branch chosen by the kind fixed at construction: kinds 0 to 19 each have their own branch, and
 * any other kind falls to a product-title branch. invoke casts its three untyped arguments to a
 * scope type, the o_2 composer and an Int of flags, then runs the branch for kind. Every branch
 * first tests the flags together with composer.E() and calls composer.R() instead of rendering
 * when that test holds. Most branches cast captured to one model type and pass its fields to
 * shared components such as MemberCardScreens, LabeledValue or c5_2.b, while branches 3 and 19
 * build a layout node inline before adding their children. The instance holds only its two
 * constructor values, so the same captured value and branch are used on every call.
 */
package app.ui.lambda

import android.content.Context
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.ui.Modifier as FillElement
import androidx.compose.foundation.lazy.LazyItemScope
import app.ui5.NodeUpdater as KeyHashUpdater
import app.filter.FilterSelected
import app.filter.FilterUnselected
import app.model.CustomerRank
import app.model.CustomerRankSettings
import app.model.ErpRank
import app.model.OnlineRaffleDeadline
import app.model.PageData
import app.model.RaffleEntry
import app.model.RaffleWinResult
import app.mypage.MyPageClickActions
import app.navigation.NavAction
import app.navigation2.NavigationState
import app.product.ProductTitle
import app.product.metafield.ProductMetafield
import app.raffle.OnlineRaffleWin
import app.raffle.ProductLine
import app.raffle.RaffleLoseResult
import app.raffle.RaffleResultPage
import app.raffle.RaffleVariantResult
import app.raffle.RaffleWaitResult
import app.raffle.ScanFeedback
import app.raffle.VariantResultData
import app.resources.CartColors
import app.strings.CartStrings
import app.dranebex.TabKind
import app.state.PageScreen
import app.ui.common.AppThemeValues
import app.ui.common.FilterState
import app.ui5.NodeUpdater as KeyHashSetup
import app.ui5.MemberCardScreens
import app.ui.common.MemberRankCards
import app.ui.common.MyPageItems
import app.ui.common.NodeSetup
import app.ui.components.AppImage
import app.ui.components.BannerSection
import app.ui.components.DateLabels
import app.ui.components.IconPainters
import app.ui.components.LabeledValue
import app.ui.components.NavActionItem
import app.ui.components.NoticeText
import app.ui.components.RaffleVariantSection
import app.ui.components.ScrollModifiers
import app.ui.components.StickyHeaders
import app.uistate.VariantPickerRow
import d0.B0_2
import d0.B_2
import d0.u0_2
import d0.y
import d0.z0_2
import kotlin.jvm.functions.Function3
import S0.L_2
import v0.c5_2
import v0.j5_2
import v0.k5_2
import v0.o0_2
import v0.q
import v0.k
import v0.o
import y1.h
import v0.q0_2
import z0.l_2
import z0.o_2
import z0.*
import S0.*
import t1.a

/**
 * The pair captured and kind must agree: each branch casts captured to its own model type, so a
 * value of the wrong type throws ClassCastException on the first call rather than at construction.
 */
class ScreenContentLambda(
    @JvmField val captured: Any,
    @JvmField val kind: Int,
) : Function3<Any, Any, Any, Unit> {

    /**
     * All three parameters are typed Any. composerArg must be an o_2 and changedArg a Number, or
     * the casts on the next two lines throw before any branch runs.
     */
    override fun invoke(scope: Any, composerArg: Any, changedArg: Any) {
        val composer = composerArg as o_2
        val changed = (changedArg as Number).toInt()
        // The order of the branches does not matter, because each kind selects exactly one branch.
        // A kind outside 0 to 19, such as 20 or -1, reaches the else branch.
        when (kind) {
            0 -> {
                // The scope is cast only to check its type; the result is not used, and a scope of
                // another type throws here.
                scope as LazyItemScope
                // Skip when the composer reports that nothing changed.
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    val settings = captured as CustomerRankSettings
                    val rank = settings.rank
                    val rankAmount = rank?.amountCondition
                    val content = settings.content
                    // The card is chosen by the first non-null condition in this order: rank
                    // amount, rank count, point amount, point count. For example, a rank with both
                    // amountCondition and countCondition set shows only the amount card. Because
                    // of the ?. calls, a null rank or point simply moves on to the next check.
                    if (rankAmount != null) {
                        composer.X(-1659341648)
                        MemberCardScreens.rankAmountCard(rank, content.style, composer, 0)
                        composer.q(false)
                    } else if (rank?.countCondition != null) {
                        composer.X(-1658873362)
                        MemberCardScreens.rankCountCard(rank, content.style, composer, 0)
                        composer.q(false)
                    } else {
                        val point = settings.point
                        if (point?.amountCondition != null) {
                            composer.X(-1658404146)
                            MemberCardScreens.pointAmountCard(point, content.style, composer, 0)
                            composer.q(false)
                        } else if (point?.countCondition != null) {
                            composer.X(-1657932884)
                            MemberCardScreens.pointCountCard(point, content.style, composer, 0)
                            composer.q(false)
                        } else {
                            // When neither rank nor point has a condition, this branch still calls
                            // X and q(false) with its own key, but renders no card.
                            composer.X(-1657554281)
                            composer.q(false)
                        }
                    }
                }
            }
            1 -> {
                scope as LazyItemScope
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    val customerRank = captured as CustomerRank
                    // The tier is read through a chain of ?. calls, so a null current, erpInfo or
                    // erpRank gives a null tier. That null takes the else branch and shows no
                    // card, and so does any tier other than BRONZE or SILVER.
                    val tier = customerRank.current?.erpInfo?.erpRank?.tier
                    val current = customerRank.current
                    when (tier) {
                        ErpRank.BRONZE -> {
                            composer.X(-797457525)
                            MemberRankCards.bronzeCard(current, composer, 0)
                            composer.q(false)
                        }
                        ErpRank.SILVER -> {
                            composer.X(-797233333)
                            MemberRankCards.silverCard(current, composer, 0)
                            composer.q(false)
                        }
                        else -> {
                            composer.X(-718448239)
                            composer.q(false)
                        }
                    }
                }
            }
            2 -> {
                scope as LazyItemScope
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    // The template converts the CartStrings value to a String with toString before
                    // it is passed on as the item text.
                    val text = "${CartStrings.MyPageItemAppDescription}"
                    composer.X(-959748263)
                    val context = captured as Context
                    val contextChanged = composer.i(context)
                    // Remembered click action, recreated when the context changes.
                    var remembered = composer.N()
                    // A new MyPageClickActions is built only when composer.i(context) returns true
                    // or the value from N() is identical to l_2.a. Otherwise the earlier object is
                    // reused, so the click action is not rebuilt on every call.
                    if (contextChanged || remembered === l_2.a) {
                        remembered = MyPageClickActions(context, 0)
                        composer.h0(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as () -> Unit
                    composer.q(false)
                    // The first argument is null, and the item gets the string text and the click
                    // action.
                    MyPageItems.item(null, text, onClick, composer, 0)
                }
            }
            3 -> {
                scope as B0_2
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    val modifier = L0.n_2.a
                    val paddedModifier = androidx.compose.foundation.layout.a_2.l(modifier, 0, 4)
                    // The row policy is built from d0.m_2.e and L0.b_2.s, and the node steps below
                    // use it together with the padded modifier (0 and 4) and the local map.
                    val rowPolicy = z0_2.b(d0.m_2.e, L0.b_2.s, composer, 54)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = L0.a_2.d(paddedModifier, composer)
                    val nodeCompanion = k1.k.o0
                    val constructor = k1.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.k0()
                    }
                    val setKeyHash = NodeSetup.applyPolicyAndLocals(nodeCompanion, composer, rowPolicy, composer, localMap)
                    if (composer.O || composer.N() != keyHash) {
                        KeyHashSetup.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    z0.d_2.X(materialized, k1.j_2.d, composer)
                    val filter = captured as FilterState
                    val isUnselected = filter is FilterUnselected
                    val iconRes = when {
                        isUnselected -> 2131231182
                        filter is FilterSelected -> 2131231327
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val painter = IconPainters.painter(iconRes, 0, composer)
                    val iconModifier = androidx.compose.foundation.layout.c_2.m(modifier, 20f)
                    val colorSchemeLocal = q0_2.a
                    val tint = (composer.l(colorSchemeLocal) as o0_2).q
                    // The content description is an empty string. The colour filter is built with
                    // S0.n_2.a on API 29 and above, and with the platform PorterDuffColorFilter
                    // below that; both get the same tint and mode argument 5.
                    AppImage.show(
                        painter, "", iconModifier, null, null, 0.0f,
                        S0.m_2(
                            tint, 5,
                            if (Build.VERSION.SDK_INT >= 29) S0.n_2.a.a(tint, 5)
                            else PorterDuffColorFilter(L_2.F(tint), L_2.J(5)),
                        ),
                        composer, 432, 56,
                    )
                    // A d0.e_2.c element built from c_2.q with 6f sits between the icon and the
                    // label.
                    d0.e_2.c(androidx.compose.foundation.layout.c_2.q(modifier, 6f), composer)
                    val label = when {
                        // The unselected state shows this fixed literal. The selected state shows
                        // the label of the chosen option instead.
                        isUnselected -> "\u7d5e\u308a\u8fbc\u3080"
                        filter is FilterSelected -> filter.option.label
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val textColor = (composer.l(colorSchemeLocal) as o0_2).q
                    c5_2.b(
                        label, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131066,
                    )
                    // Branches 3 and 19 are the only ones that call b0, and they are also the only
                    // ones that end with q(true).
                    composer.q(true)
                }
            }
            4 -> {
                scope as LazyItemScope
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    // captured must be a PageScreen whose data is a PageData, or the casts throw.
                    // A null banner renders nothing at all.
                    val banner = ((captured as PageScreen).data as PageData).page.layout.header.banner
                    if (banner != null) {
                        BannerSection.show(banner, composer, 0)
                    }
                }
            }
            5 -> {
                scope as LazyItemScope
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    // Only the title of the UserResolver is used, as the text of a sticky header.
                    StickyHeaders.header((captured as UserResolver).title, composer, 0)
                }
            }
            6 -> {
                scope as B0_2
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    val linkLabel = (captured as ProductMetafield).linkLabel
                    // The fallback string is used only when linkLabel is null. An empty linkLabel
                    // is not null, so it is shown as empty text.
                    val text = linkLabel ?: "${CartStrings.ProductPageMetafieldLinkButton}"
                    // The style starts from field k of the j5_2 read through k5_2.a, with y1.j_2.h
                    // set in the fourth position and 16777211 as the last argument.
                    val style = t1.L_2.a(
                        (composer.l(k5_2.a) as j5_2).k, 0L, 0L, y1.j_2.h, null, 0L, null, 0, 0L, null,
                        null, 16777211,
                    )
                    c5_2.b(
                        text, null, CartColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        style, composer, 384, 0, 65530,
                    )
                }
            }
            7 -> {
                scope as LazyItemScope
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    val line = captured as ProductLine
                    val notice = line.notice
                    // Both the d0.e_2.c element and the notice are added only when line.notice is
                    // non-null, so a line without a notice adds nothing.
                    if (notice != null) {
                        d0.e_2.c(androidx.compose.foundation.layout.a_2.m(L0.n_2.a, 0.0f, 8f, 1), composer)
                        NoticeText.show(notice.text, composer, 0)
                    }
                }
            }
            8 -> {
                scope as f0.j_2
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    // The scope here is f0.j_2, unlike the LazyItemScope of most branches. The
                    // NavAction is passed to NavActionItem.show unchanged.
                    NavActionItem.show(captured as NavAction, composer, 0)
                }
            }
            9 -> {
                scope as LazyItemScope
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    val variantRow = captured as VariantPickerRow
                    // Content is shown only when the row is also a PageScreen. Its data is then
                    // hard-cast to VariantResultData, which throws for other data types, while
                    // result uses as?, so any result that is not a RaffleVariantResult renders
                    // nothing.
                    if (variantRow is PageScreen) {
                        val result = (variantRow.data as VariantResultData).result
                        val variant = result as? RaffleVariantResult
                        if (variant != null) {
                            RaffleVariantSection.show(variant, composer, 0)
                        }
                    }
                }
            }
            10 -> {
                scope as B0_2
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    val format = "${CartStrings.ProductRaffleCheckoutBeforePageEntryBeforeOpen}"
                    // String.format uses the default locale, and the formatted openAt date is the
                    // only argument to the CartStrings format.
                    c5_2.b(
                        String.format(format, DateLabels.format((captured as RaffleEntry).openAt)), null,
                        CartColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 384, 0, 131066,
                    )
                }
            }
            11 -> {
                scope as LazyItemScope
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    // The horizontal inset of 16f comes from a_2.m with mask argument 2. The text
                    // style takes CartColors.secondary as its colour, with last argument 16777214.
                    val modifier = androidx.compose.foundation.layout.a_2.m(L0.n_2.a, 16f, 0.0f, 2)
                    val style = t1.L_2.a(
                        (composer.l(k5_2.a) as j5_2).k, CartColors.secondary, 0L, null, null, 0L, null, 0, 0L, null,
                        null, 16777214,
                    )
                    val format = "${CartStrings.ProductRaffleEntryDonePageDescription}"
                    c5_2.b(
                        String.format(format, (captured as ScanFeedback).title), modifier, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65532,
                    )
                }
            }
            12 -> {
                scope as LazyItemScope
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    // Branches 12 and 17 build the same modifier and style: a_2.k with 16f, then
                    // c_2.c with 1.0f, and CartColors.primary passed through S0.u_2.b with 0.6f.
                    // Only the format string and the captured type differ between them.
                    val modifier = androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.layout.a_2.k(L0.n_2.a, 16f), 1.0f,
                    )
                    val style = t1.L_2.a(
                        (composer.l(k5_2.a) as j5_2).k, S0.u_2.b(CartColors.primary, 0.6f), 0L, null, null, 0L,
                        null, 0, 0L, null, null, 16777214,
                    )
                    val format = "${CartStrings.ShopifyProductRaffleResultLoseDescription}"
                    c5_2.b(
                        String.format(format, (captured as RaffleLoseResult).product.title), modifier, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65532,
                    )
                }
            }
            13 -> {
                scope as LazyItemScope
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    // The label is the CartStrings result-variant title, and the value is the
                    // page's variantTitle. The null and the trailing 4 are passed the same way in
                    // branches 13 to 16.
                    LabeledValue.show(
                        "${CartStrings.ShopifyProductRaffleResultPageResultVariantTitle}",
                        (captured as RaffleResultPage).variantTitle, null, composer, 0, 4,
                    )
                }
            }
            14 -> {
                scope as LazyItemScope
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    val pickupInfo = captured as RaffleWinResult
                    val start = DateLabels.format(pickupInfo.pickupPeriod.start)
                    val end = DateLabels.format(pickupInfo.pickupPeriod.end)
                    // The value joins the two formatted dates with " ~ ". For example, if start
                    // formats as A and end as B, the text is A ~ B.
                    LabeledValue.show(
                        "${CartStrings.ShopifyProductRaffleResultPagePickupPeriodTitle}",
                        start + " ~ " + end, null, composer, 0, 4,
                    )
                }
            }
            15 -> {
                scope as LazyItemScope
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    // The same LabeledValue layout as branch 13, filled from an OnlineRaffleWin.
                    LabeledValue.show(
                        "${CartStrings.RaffleResultWinOnlineRaffleSectionProductVariantTitle}",
                        (captured as OnlineRaffleWin).variantTitle, null, composer, 0, 4,
                    )
                }
            }
            16 -> {
                scope as LazyItemScope
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    // The deadline goes through DateLabels.format, the same formatter used for the
                    // entry and pickup dates above.
                    LabeledValue.show(
                        "${CartStrings.RaffleResultWinOnlineRaffleSectionDeadlineTitle}",
                        DateLabels.format((captured as OnlineRaffleDeadline).deadline), null, composer, 0, 4,
                    )
                }
            }
            17 -> {
                scope as LazyItemScope
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    val modifier = androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.layout.a_2.k(L0.n_2.a, 16f), 1.0f,
                    )
                    val style = t1.L_2.a(
                        (composer.l(k5_2.a) as j5_2).k, S0.u_2.b(CartColors.primary, 0.6f), 0L, null, null, 0L,
                        null, 0, 0L, null, null, 16777214,
                    )
                    val format = "${CartStrings.ShopifyProductRaffleResultWaitDescription}"
                    c5_2.b(
                        String.format(format, (captured as RaffleWaitResult).product.title), modifier, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65532,
                    )
                }
            }
            18 -> {
                scope as B_2
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    val tabKind = captured as TabKind
                    // Because this when is used as an expression without an else, it must cover
                    // every TabKind, so a new TabKind value needs a branch here before the code
                    // compiles.
                    val title = when (tabKind) {
                        TabKind.COORDINATE -> "${CartStrings.DraneBexPageCoordinateTabTitle}"
                        TabKind.STAFF -> "${CartStrings.DraneBexPageStaffTabTitle}"
                    }
                    c5_2.b(
                        title, null, CartColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 384, 0, 131066,
                    )
                }
            }
            19 -> {
                val paddingValues = scope as u0_2
                // This is the only branch that derives extra flags from the scope. When bits 6 of
                // changed are clear, it ORs in 4 if composer.g(paddingValues) is true and 2
                // otherwise. For example, changed 16 with g false gives 18, and 18 and 0x13 is 18,
                // so the skip test can hold. With g true it gives 20, and 20 and 0x13 is 16, so
                // the content renders.
                val flags = if ((changed and 6) == 0) changed or (if (composer.g(paddingValues)) 4 else 2) else changed
                if ((flags and 0x13) == 18 && composer.E()) {
                    composer.R()
                } else {
                    val modifier = L0.n_2.a
                    val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                    // spacing sets both the 16f inset applied before paddingValues and the gap
                    // before the note, so changing it moves both.
                    val spacing = 16f
                    // The modifier is built in this order: the c_2.c fill, then a_2.k with
                    // spacing, then a_2.j with paddingValues, then a vertical scroll whose state
                    // comes from ScrollModifiers.rememberState.
                    val contentModifier = ScrollModifiers.scrollVertically(
                        androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.layout.a_2.k(fill, spacing), paddingValues,
                        ),
                        ScrollModifiers.rememberState(composer),
                    )
                    val columnPolicy = y.a(d0.m_2.c, L0.b_2.v, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = L0.a_2.d(contentModifier, composer)
                    val constructor = k1.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.k0()
                    }
                    // Unlike branch 3, this branch passes the column policy and the local map to
                    // z0.d_2.X with their own k1.j_2 values, instead of going through NodeSetup.
                    z0.d_2.X(columnPolicy, k1.j_2.f, composer)
                    z0.d_2.X(localMap, k1.j_2.e, composer)
                    val setKeyHash = k1.j_2.g
                    if (composer.O || composer.N() != keyHash) {
                        KeyHashUpdater.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    z0.d_2.X(materialized, k1.j_2.d, composer)
                    val nav = captured as NavigationState
                    // Only the title passes a 1 in the fourteenth position and 3072 as the second
                    // flag argument; the body and note calls pass 0 in both places.
                    c5_2.b(
                        nav.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                        composer, 0, 3072, 122878,
                    )
                    d0.e_2.c(androidx.compose.foundation.layout.c_2.e(modifier, 8f), composer)
                    val bodyColor = S0.u_2.b(AppThemeValues.colors().q, 0.6f)
                    val bodyStyle = t1.L_2.a(
                        AppThemeValues.typography(composer).o, bodyColor, 0L, null, null, 0L, null, 0, 0L, null, null,
                        16777214,
                    )
                    c5_2.b(
                        nav.body, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                        composer, 0, 0, 65534,
                    )
                    d0.e_2.c(androidx.compose.foundation.layout.c_2.e(modifier, spacing), composer)
                    val noteStyle = AppThemeValues.typography(composer).k
                    c5_2.b(
                        nav.note, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle,
                        composer, 0, 0, 65534,
                    )
                    composer.q(true)
                }
            }
            else -> {
                scope as B_2
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    // This catches every kind outside 0 to 19, and captured must then be a
                    // ProductTitle, whose title is drawn in CartColors.primary.
                    c5_2.b(
                        (captured as ProductTitle).title, null, CartColors.primary, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066,
                    )
                }
            }
        }
    }
}
