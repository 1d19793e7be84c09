package app.ui5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.checkout.ui.CartPointsAction
import app.model.ActionSettings
import app.model.ActionState
import app.model.CurrentRankRule
import app.model.CustomerRankQuery
import app.model.ErpRank
import app.model.GarrerexMyPageQuery
import app.model.LinkSource
import app.model.MemberDisplay
import app.model.MobileAppData4
import app.model.MyPageMobileApp
import app.model.PlatformLevel
import app.model.PlatformLevelData
import app.model.ProgressEarnedPointData
import app.model.ProgressPurchasePriceData
import app.model.RankReflectionTimingImmediate
import app.model.mobileApp
import app.navigation2.LocalLinkSource
import app.state.UiState
import app.storefront2.StorefrontMoney
import app.strings.CartStrings
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlinx.datetime.Instant

// What MemberCardSections.kt and MemberCardScreensKt.kt (the member card, job 21) read under their own names.

/** The member card's two states: the rank (CustomerRankQuery; [observe]) and the ERP app's rank and points (the my page's customer; [state]). */
class MemberCardState(private val handler: ActionHandler) {
    @Composable
    fun observe(): UiState = NetworkClient.rememberQuery(handler.apiClient, remember { CustomerRankQuery() })

    @Composable
    fun state(): UiState = NetworkClient.rememberQuery(handler.apiClient, remember { GarrerexMyPageQuery() })
}

// The design's names as the screens read them.
val LinkSource.actionState: ActionState get() = design
val ActionState.theme: app.model.Color get() = color
val app.model.Color.mainColor: String get() = primaryColor
val app.model.Color.color: String get() = primaryColor
val ActionState.settings: MemberDisplay get() = memberCard
val ActionState.points: ActionSettings get() = point
val ActionSettings.unitName: String get() = pointUnitName
val ActionSettings.value: String get() = pointUnitName
val MemberDisplay.isPointMultiplierEnabled: Boolean get() = isDisplayedCustomerPointMultiplier
val MemberDisplay.showMultiplier: Boolean get() = isDisplayedCustomerPointMultiplier
val MemberDisplay.nameEn: String get() = displayedCustomerRankNameEnglish
val MemberDisplay.english: String get() = displayedCustomerRankNameEnglish
val MemberDisplay.nameJa: String get() = displayedCustomerRankNameJapanese
val MemberDisplay.japanese: String get() = displayedCustomerRankNameJapanese
val MemberDisplay.showsExpiry: Boolean get() = isDisplayedExpiresPoint

/** The next rank: its name and the total that reaches it. */
class NextRank(val name: String, val threshold: Int)

/** The next rank's name: the rank query names it not, the my page's customer does (its erpAppCustomerRank). */
val LocalNextRankName = compositionLocalOf { "" }

/** A period that a rank is decided over. CustomerRankQuery asks for none, so the screens' periods are null. */
class RankPeriod(val start: Instant, val end: Instant, val name: String)

val RankPeriod?.startAt: Instant? get() = this?.start
val RankPeriod?.endAt: Instant? get() = this?.end
val RankPeriod?.label: String get() = this?.name.orEmpty()

// The rank's progress under the screens' names: what is confirmed, with pending, still to go, and the next rank.
val RankReflectionTimingImmediate.currentRank: CurrentRankRule get() = currentRankRule
val ProgressEarnedPointData.current: Int get() = earnedPoint
val ProgressEarnedPointData.currentWithPending: Int get() = earnedPointIncludingPending
val ProgressEarnedPointData.remainingForUpgrade: Int get() = earnedPointToNextRank
val ProgressEarnedPointData.nextRank: NextRank? @Composable get() = nextRank(earnedPoint, earnedPointToNextRank)
val ProgressEarnedPointData.period: RankPeriod? get() = null
val ProgressEarnedPointData.hasLimit: Boolean get() = false
val ProgressEarnedPointData.reflectionDate: Instant? get() = null
val ProgressEarnedPointData.decisionPeriod: RankPeriod? get() = null
val ProgressPurchasePriceData.current: Int get() = purchasePrice
val ProgressPurchasePriceData.currentWithPending: Int get() = purchasePriceIncludingPending
val ProgressPurchasePriceData.remainingForUpgrade: Int get() = purchasePriceToNextRank
val ProgressPurchasePriceData.nextRank: NextRank? @Composable get() = nextRank(purchasePrice, purchasePriceToNextRank)
val ProgressPurchasePriceData.period: RankPeriod? get() = null
val ProgressPurchasePriceData.hasLimit: Boolean get() = false
val ProgressPurchasePriceData.reflectionDate: Instant? get() = null
val ProgressPurchasePriceData.decisionPeriod: RankPeriod? get() = null

/** None at the top rank (nothing left to go). */
@Composable
private fun nextRank(current: Int, toGo: Int) = if (toGo > 0) NextRank(LocalNextRankName.current, current + toGo) else null

/** The app's text styles and colours under the member card's names. */
object AppTheme {
    val typography: AppTypography @Composable get() = AppTypography(MaterialTheme.typography)
    val colors: ColorScheme @Composable get() = MaterialTheme.colorScheme

    /** material3's text styles, as the product card reads them (`AppTheme.current.bodySmall`). */
    val current: Typography @Composable get() = MaterialTheme.typography

    /** The search page's names (app.search.ui.SearchScreenContent): material3's text styles (v0.j5_2's letters). */
    @Composable
    fun typography(): Typography = MaterialTheme.typography

    /** The search page's names: the colour scheme under its compiled letters, as colours. */
    @Composable
    fun colorScheme(): SchemeColors = SchemeColors(MaterialTheme.colorScheme)
}

/** material3's colour scheme as the compiled form names its colours: b = onPrimary. */
class SchemeColors(scheme: ColorScheme) {
    val b: Color = scheme.onPrimary
}

class AppTypography(typography: Typography) {
    val title = typography.bodyMedium
    val body = typography.bodyLarge
    val headline = typography.headlineSmall
    val bodySmall = typography.bodySmall
}

@Composable
fun appTypography(): AppTypography = AppTheme.typography

/** A design colour (#RRGGBB) as a Compose colour. */
fun parseColorLong(hex: String): Color = app.theme.ColorConstants.parseColor(hex)

/** An instant's day here, empty for none. */
fun formatDate(instant: Instant?): String = instant?.let(::dayOf).orEmpty()

/** An amount as the shop shows it (e.g. ¥1,190); the flag (with the currency's code) is not used by the screens. */
@Suppress("UNUSED_PARAMETER")
fun formatPrice(money: StorefrontMoney, withCode: Boolean): String =
    NumberFormat.getCurrencyInstance(Locale.JAPAN).apply { currency = Currency.getInstance(money.currencyCode.rawValue) }
        .format(BigDecimal(money.amount))

val UiState.content: Any? get() = data

/** A progress indicator while [isLoading], else [content] ([data] is what was loaded). */
@Composable
@Suppress("UNUSED_PARAMETER")
fun LoadingContent(isLoading: Boolean, data: Any?, content: @Composable () -> Unit) {
    if (isLoading) LoadedContent<Any?>(app.state.IdleState) {} else content()
}

@Composable
fun ActionButton(isLoading: Boolean, source: Any?, content: @Composable () -> Unit) = LoadingContent(isLoading, source, content)

/** The member card's title bar. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun MemberCardTitle(language: String, design: ActionState) = PageTitle(if (language == "ja") "会員証" else "Member card")

@Composable
fun MemberCardTopBar(language: String, design: ActionState, handler: ActionHandler) = MemberCardTitle(language, design)

context(ActionHandler)
@Composable
fun MemberCardAction() = CartPointsAction(this@ActionHandler)

/**
 * The rank (CustomerRankQuery's state): its progress where the rank changes at once, then where it changes next period,
 * toward the next rank that the my page's customer names.
 */
context(ActionHandler)
@Composable
@Suppress("UNCHECKED_CAST")
fun MemberCardBody(card: UiState, padding: PaddingValues) {
    val myPage = cardState.state().data as PlatformLevelData<PlatformLevel<MyPageMobileApp>>?
    val nextRankName = myPage?.mobileApp?.customer?.erpAppCustomerRank?.name.orEmpty()
    CompositionLocalProvider(LocalNextRankName provides nextRankName) {
        Column(Modifier.padding(padding).verticalScroll(rememberScrollState())) {
            LoadedContent<PlatformLevelData<PlatformLevel<MobileAppData4>>>(card) { data ->
                val customer = data.mobileApp.customer
                if (customer == null) Text(CartStrings.CustomerMemberCardLogin.toString(), Modifier.padding(16.dp))
                // The API gives the multiplier rule's id only: the screens show x1.
                customer?.rankReflectionTimingImmediate?.let { EarnPointSection(it, "1"); PurchasePriceSection(it, "1") }
                customer?.rankReflectionTimingNextPeriod?.let { EarnPointDetail(it, "1"); PurchasePriceDetail(it, "1") }
            }
        }
    }
}

context(ActionHandler)
@Composable
@Suppress("UNUSED_PARAMETER")
fun MemberCardContent(result: UiState, design: ActionState) = MemberCardBody(result, PaddingValues())

@Composable
fun MemberCardContent(state: UiState, handler: ActionHandler, padding: PaddingValues) {
    Box(Modifier.padding(padding)) { CustomerProgramContent(state, handler, LocalLinkSource.current.actionState) }
}

/**
 * The ERP app's customer program (the my page's customer): the rank, its points toward the next rank and, where the
 * next rank also asks for purchases, the purchase price still to go.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun CustomerProgramContent(state: UiState, handler: ActionHandler, design: ActionState) {
    LoadedContent<PlatformLevelData<PlatformLevel<MyPageMobileApp>>>(state) { data ->
        val customer = data.mobileApp.customer
        if (customer == null) {
            Text(CartStrings.CustomerMemberCardLogin.toString(), Modifier.padding(16.dp))
            return@LoadedContent
        }
        val next = customer.erpAppCustomerRank
        val points = customer.erpAppPointsApproved
        val rank = ErpRank(customer.currentRankRule.name, next?.earnedPointToRankUp ?: 0, next?.purchasePriceToRankUp ?: 0,
            ErpRank.Multiplier("1"), next?.let { ErpRank.Threshold(points + it.earnedPointToRankUp) }, ErpRank.Info(points, 0, null))
        Column(Modifier.verticalScroll(rememberScrollState())) {
            EarnPointCard(rank)
            if (rank.upgradePrice > 0) PurchasePriceCard(rank.copy(progress = ErpRank.Threshold(rank.upgradePrice)))
        }
    }
}
