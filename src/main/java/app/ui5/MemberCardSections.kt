/*
 * Renders a member's rank-progress card in Compose, measuring progress toward the next rank either
 * in earned points or in purchase amount. MemberCardLoader runs a query and shows a loading state
 * until the result is no longer idle. MemberCardSectionsScreen lays out a Scaffold with a title, a
 * body and a bottom action. The four section composables share one layout: a header, a two-layer
 * PointProgressBar, a legend of dot rows and a tinted explanation block, and the two detail
 * variants add a reflection-date paragraph. Every composable here reads shared settings from
 * LocalLinkSource.current.actionState, so they must run under ProvideLinkSource, which
 * MemberCardScreen sets up.
 */
package app.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.dp
import app.state.IdleState
import app.strings.CartStrings
import app.graphql.type.CurrencyCode
import app.model.CustomerRankQuery as MemberCardQuery
import app.model.RankReflectionTimingImmediate
import app.model.RankReflectionTimingImmediate as RankReflectionTimingNextPeriod
import app.navigation.ActionNavigation
import app.navigation2.LocalLinkSource
import app.navigation2.ProvideLinkSource
import app.storefront2.StorefrontMoney
import app.action.ActionHandler
import com.apollographql.apollo.api.Query.Data as ContentSource
import app.ui5.NetworkClient.rememberQuery as rememberQueryState
import app.ui5.LoadingContent
import app.ui5.formatDate
import app.ui5.parseColorLong

/**
 * Callable only where an ActionHandler is in scope as a context receiver.
 */
context(ActionHandler)
@Composable
fun MemberCardLoader() {
    // The action state is read outside the loading lambda, so the content receives the same
    // snapshot that was read when this composable ran.
    val dataSource = LocalLinkSource.current.actionState
    // A new MemberCardQuery is constructed on each composition and passed with apiClient. The
    // returned result both drives the loading flag and is handed whole to the content.
    val result = rememberQueryState(apiClient, MemberCardQuery())
    // Loading is shown only while result is an IdleState. Any other state is handed to
    // LoadingContent with its data cast to the nullable query-data type, and that includes a state
    // whose data is null.
    LoadingContent(
        isLoading = result is IdleState,
        data = result.data as ContentSource?,
    ) {
        // The whole result object is passed on, not only the cast data.
        MemberCardContent(result, dataSource)
    }
}

/**
 * Needs an ActionHandler context receiver; MemberCardScreen supplies one with with(handler).
 */
context(ActionHandler)
@Composable
fun MemberCardSectionsScreen() {
    // Set once on the first composition of the page.
    var viewRecorded by remember { mutableStateOf(false) }

    if (!viewRecorded) {
        viewRecorded = true
    }

    // The observed card feeds only the body. The title receives language and action state instead.
    val card = cardState.observe()
    // A language code such as "en" or "ja" comes from the Compose locale and is passed to the
    // title, which resolves it.
    val language = Locale.current.language
    val dataSource = LocalLinkSource.current.actionState

    // The Scaffold's content padding is forwarded into the body so that the body can keep its
    // content clear of the top and bottom bars.
    Scaffold(
        topBar = { MemberCardTitle(language, dataSource) },
        bottomBar = { MemberCardAction() },
    ) { padding ->
        MemberCardBody(card, padding)
    }
}

/**
 * Draws a 20dp pill-shaped track with up to two fills that start at the left edge. The secondary
 * fill is drawn first and the primary on top of it, so the primary covers the secondary wherever
 * both reach. By default the primary uses the theme text color and the secondary uses that color
 * at half alpha, which matches secondaryColor(). The secondary color's default reads the color
 * parameter, so it follows any primary color a caller passes.
 */
@Composable
fun PointProgressBar(
    progress: Float,
    secondaryProgress: Float? = null,
    color: Color = textColor(),
    secondaryColor: Color = color.copy(alpha = 0.5f),
    backgroundColor: Color = Color(0xFFF5F5F5),
) {
    // Both fractions are clamped to 0..1. For example, 1200 points against a 1000 threshold gives
    // 1.2, which is drawn as a full bar. A negative fraction gives an empty fill.
    val primary = progress.coerceIn(0f, 1f)
    val secondary = secondaryProgress?.coerceIn(0f, 1f)
    // A 50 percent corner radius on a 20dp-high box turns each end into a half circle. The same
    // shape is reused for the track and both fills so their ends line up.
    val shape = RoundedCornerShape(50)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(20.dp)
            .background(backgroundColor, shape),
    ) {
        // With no secondary fraction only the primary fill is drawn. The cards pass null when
        // there is no next rank.
        if (secondary != null) {
            Box(
                modifier = Modifier
                    .fillMaxWidth(secondary)
                    .fillMaxHeight()
                    .background(secondaryColor, shape),
            )
        }
        // Drawn last so it stays visible above the secondary. For example, primary 0.3 and
        // secondary 0.45 show a solid band up to 30% and a half-alpha band from 30% to 45%.
        Box(
            modifier = Modifier
                .fillMaxWidth(primary)
                .fillMaxHeight()
                .background(color, shape),
        )
    }
}

/**
 * Earned-points progress card. It emits nothing when progressEarnedPoint is null. The point
 * argument is used only in the multiplier line. The rank and progress figures come from
 * dataSource, while the card names and the point unit name come from the shared action state.
 */
@Composable
fun EarnPointSection(dataSource: RankReflectionTimingImmediate, point: String) {
    // The ?: return exits before any layout, so a missing progress block leaves no empty space
    // behind.
    val progress = dataSource.progressEarnedPoint ?: return
    // The shared settings supply memberCard and point.unitName for every text below, so these are
    // not taken from dataSource.
    val state = LocalLinkSource.current.actionState
    // Read once and used only to pick the card name in the upgrade paragraph.
    val language = Locale.current.language

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {
        Spacer(Modifier.height(16.dp))
        // This title text is the same in all four cards.
        Text(
            text = CartStrings.CustomerMemberCardProgressTitle.toString(),
            style = AppTheme.typography.title,
        )
        val memberCard = state.memberCard
        // The multiplier line appears only when the member card enables it. Otherwise the rank
        // name follows the title directly.
        if (memberCard.isPointMultiplierEnabled) {
            Spacer(Modifier.height(16.dp))
            Text(
                text = String.format(
                    CartStrings.CustomerMemberCardProgressPointMultiplier.toString(),
                    point,
                ),
                style = AppTheme.typography.title,
            )
        }
        Spacer(Modifier.height(16.dp))
        // The current rank name comes from the query object, not from the shared state.
        Text(
            text = dataSource.currentRank.name,
            style = AppTheme.typography.body.copy(
                fontWeight = FontWeight.Bold,
            ),
        )
        Spacer(Modifier.height(16.dp))
        // The difference between currentWithPending and current is the pending amount. For
        // example, current 300 and currentWithPending 450 give 150 pending, so hasPending is true.
        // Equal values, or a total below current, hide every pending row and paragraph.
        val totalPoint = progress.currentWithPending
        val currentPoint = progress.current
        val remainingPoint = totalPoint - currentPoint
        val hasPending = remainingPoint > 0
        val nextRank = progress.nextRank
        // With a next rank, both layers are divided by its threshold as floats, so 300 and 450
        // against 1000 draw 0.3 and 0.45. Without a next rank the bar is drawn full with no second
        // layer.
        nextRank?.let {
            val threshold = it.threshold.toFloat()
            PointProgressBar(
                currentPoint / threshold,
                totalPoint / threshold,
            )
        } ?: PointProgressBar(1f, null)
        Spacer(Modifier.height(16.dp))
        // The legend dots use the bar's colors: the text color for confirmed points, half alpha
        // for pending points and the track grey for points still needed.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier
                    .size(12.dp)
                    .background(textColor(), CircleShape),
            )
            Spacer(Modifier.width(12.dp))
            // The arguments are passed as the count and then the unit name, and the template's
            // placeholders must follow that order.
            Text(
                text = String.format(
                    CartStrings.CustomerMemberCardEarnPointCurrent.toString(),
                    currentPoint,
                    state.point.unitName,
                ),
                style = AppTheme.typography.title,
            )
        }
        Spacer(Modifier.height(8.dp))
        // The trailing 8dp spacer sits inside this branch, so the gap before the next row stays
        // 8dp whether or not the pending row is shown.
        if (hasPending) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(
                    modifier = Modifier
                        .size(12.dp)
                        .background(secondaryColor(), CircleShape),
                )
                Spacer(Modifier.width(12.dp))
                Text(
                    text = String.format(
                        CartStrings.CustomerMemberCardEarnPointPending.toString(),
                        remainingPoint,
                        state.point.unitName,
                    ),
                    style = AppTheme.typography.title,
                )
            }
            Spacer(Modifier.height(8.dp))
        }
        // This row is shown even when nextRank is null. At the top rank only the bar and the
        // upgrade paragraph change.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier
                    .size(12.dp)
                    .background(Color(0xFFF5F5F5), CircleShape),
            )
            Spacer(Modifier.width(12.dp))
            // remainingForUpgrade is displayed as the progress data gives it and is not recomputed
            // from the threshold minus the current value.
            Text(
                text = String.format(
                    CartStrings.CustomerMemberCardEarnPointUpgrade.toString(),
                    progress.remainingForUpgrade,
                    state.point.unitName,
                ),
                style = AppTheme.typography.title,
            )
        }
        Spacer(Modifier.height(16.dp))
        // Explanation block on a light tint of the primary theme color. Its own 16dp side padding
        // adds to the outer column's padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.primary.copy(alpha = 0.08f), RectangleShape)
                .padding(horizontal = 16.dp),
        ) {
            Spacer(Modifier.height(16.dp))
            Text(
                text = String.format(
                    CartStrings.CustomerMemberCardEarnPointCurrentTitle.toString(),
                    state.point.unitName,
                ),
                style = AppTheme.typography.title.copy(fontWeight = FontWeight.SemiBold),
            )
            Spacer(Modifier.height(8.dp))
            val period = progress.period
            // With a period, the description names the period's start date. Without one, a variant
            // text with no date is used, and it still takes the unit name.
            val currentDescription = if (period != null) {
                String.format(
                    CartStrings.CustomerMemberCardEarnPointCurrentDescription.toString(),
                    formatDate(period.startAt),
                    state.point.unitName,
                )
            } else {
                String.format(
                    CartStrings.CustomerMemberCardEarnPointCurrentDescriptionFromNow.toString(),
                    state.point.unitName,
                )
            }
            Text(
                text = currentDescription,
                style = AppTheme.typography.title,
            )
            Spacer(Modifier.height(16.dp))
            // The pending title and description appear only when there are pending points,
            // matching the pending legend row above.
            if (hasPending) {
                Text(
                    text = String.format(
                        CartStrings.CustomerMemberCardEarnPointPendingTitle.toString(),
                        state.point.unitName,
                    ),
                    style = AppTheme.typography.title.copy(fontWeight = FontWeight.SemiBold),
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    text = String.format(
                        CartStrings.CustomerMemberCardEarnPointPendingDescription.toString(),
                        state.point.unitName,
                    ),
                    style = AppTheme.typography.title,
                )
                Spacer(Modifier.height(16.dp))
            }
            // The upgrade paragraph needs a next rank. At the top rank the block ends after the
            // current and pending paragraphs.
            if (nextRank != null) {
                // Only "en" picks the English card name. "ja" and every other language use the
                // Japanese name.
                val memberCardName = when (language) {
                    "en" -> memberCard.nameEn
                    "ja" -> memberCard.nameJa
                    else -> memberCard.nameJa
                }
                Text(
                    text = String.format(
                        CartStrings.CustomerMemberCardEarnPointUpgradeTitle.toString(),
                        memberCardName,
                    ),
                    style = AppTheme.typography.title.copy(fontWeight = FontWeight.SemiBold),
                )
                Spacer(Modifier.height(8.dp))
                val currentPeriod = dataSource.progressEarnedPoint?.period
                val nextRankName = nextRank.name
                // The limited wording, which includes the period's end date, needs both hasLimit
                // and a known period. If either is missing, the plain wording names only the next
                // rank and the unit.
                val upgradeDescription = if (progress.hasLimit && currentPeriod != null) {
                    String.format(
                        CartStrings.CustomerMemberCardEarnPointUpgradeDescriptionWithLimit.toString(),
                        nextRankName,
                        formatDate(currentPeriod.endAt),
                        state.point.unitName,
                    )
                } else {
                    String.format(
                        CartStrings.CustomerMemberCardEarnPointUpgradeDescription.toString(),
                        nextRankName,
                        state.point.unitName,
                    )
                }
                Text(
                    text = upgradeDescription,
                    style = AppTheme.typography.title,
                )
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}

/**
 * Purchase-amount version of EarnPointSection, with the same layout and branching. Amounts are
 * shown as yen prices, and the pending texts and the current-paragraph texts take no unit name. It
 * emits nothing when progressPurchasePrice is null.
 */
@Composable
fun PurchasePriceSection(dataSource: RankReflectionTimingImmediate, point: String) {
    val progress = dataSource.progressPurchasePrice ?: return
    val state = LocalLinkSource.current.actionState
    val language = Locale.current.language

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {
        Spacer(Modifier.height(16.dp))
        Text(
            text = CartStrings.CustomerMemberCardProgressTitle.toString(),
            style = AppTheme.typography.title,
        )
        // The card from the shared state drives both the multiplier flag and the card name used in
        // the upgrade texts.
        val memberCard = state.memberCard
        if (memberCard.isPointMultiplierEnabled) {
            Spacer(Modifier.height(16.dp))
            Text(
                text = String.format(
                    CartStrings.CustomerMemberCardProgressPointMultiplier.toString(),
                    point,
                ),
                style = AppTheme.typography.title,
            )
        }
        Spacer(Modifier.height(16.dp))
        Text(
            text = dataSource.currentRank.name,
            style = AppTheme.typography.body.copy(
                fontWeight = FontWeight.Bold,
            ),
        )
        Spacer(Modifier.height(16.dp))
        // The pending arithmetic is the same as for points. For example, current 8000 and
        // currentWithPending 10000 give 2000 pending, and against a 20000 threshold the bar layers
        // are 0.4 and 0.5.
        val totalPrice = progress.currentWithPending
        val currentPrice = progress.current
        val remainingPrice = totalPrice - currentPrice
        val hasPending = remainingPrice > 0
        val nextRank = progress.nextRank
        nextRank?.let {
            val threshold = it.threshold.toFloat()
            PointProgressBar(
                currentPrice / threshold,
                totalPrice / threshold,
            )
        } ?: PointProgressBar(1f, null)
        Spacer(Modifier.height(16.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier
                    .size(12.dp)
                    .background(textColor(), CircleShape),
            )
            Spacer(Modifier.width(12.dp))
            // The amount is converted to a string and wrapped as a JPY StorefrontMoney before
            // formatPrice, so the currency is always yen whatever the device locale.
            Text(
                text = String.format(
                    CartStrings.CustomerMemberCardPurchasePriceCurrent.toString(),
                    formatPrice(
                        StorefrontMoney(
                            currentPrice.toString(),
                            CurrencyCode.JPY,
                        ),
                        false,
                    ),
                ),
                style = AppTheme.typography.title,
            )
        }
        Spacer(Modifier.height(8.dp))
        // The pending row shows only the difference, formatted as yen in the same way as the
        // current amount.
        if (hasPending) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(
                    modifier = Modifier
                        .size(12.dp)
                        .background(secondaryColor(), CircleShape),
                )
                Spacer(Modifier.width(12.dp))
                Text(
                    text = String.format(
                        CartStrings.CustomerMemberCardPurchasePricePending.toString(),
                        formatPrice(StorefrontMoney(remainingPrice.toString(), CurrencyCode.JPY), false),
                    ),
                    style = AppTheme.typography.title,
                )
            }
            Spacer(Modifier.height(8.dp))
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier
                    .size(12.dp)
                    .background(Color(0xFFF5F5F5), CircleShape),
            )
            Spacer(Modifier.width(12.dp))
            // Unlike the points card, this row names the member card and the remaining amount. The
            // card name is chosen by language as elsewhere.
            val memberCardName = when (language) {
                "en" -> memberCard.nameEn
                "ja" -> memberCard.nameJa
                else -> memberCard.nameJa
            }
            Text(
                text = String.format(
                    CartStrings.CustomerMemberCardPurchasePriceUpgrade.toString(),
                    memberCardName,
                    formatPrice(StorefrontMoney(progress.remainingForUpgrade.toString(), CurrencyCode.JPY), false),
                ),
                style = AppTheme.typography.title,
            )
        }
        Spacer(Modifier.height(16.dp))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.primary.copy(alpha = 0.08f), RectangleShape)
                .padding(horizontal = 16.dp),
        ) {
            Spacer(Modifier.height(16.dp))
            // These titles take no arguments and are used as they are.
            Text(
                text = CartStrings.CustomerMemberCardPurchasePriceCurrentTitle.toString(),
                style = AppTheme.typography.title.copy(fontWeight = FontWeight.SemiBold),
            )
            Spacer(Modifier.height(8.dp))
            val period = progress.period
            // Without a period, a fixed text with no date is shown and nothing is formatted.
            val currentDescription = if (period != null) {
                String.format(
                    CartStrings.CustomerMemberCardPurchasePriceCurrentDescription.toString(),
                    formatDate(period.startAt),
                )
            } else {
                CartStrings.CustomerMemberCardPurchasePriceCurrentDescriptionUntilNow.toString()
            }
            Text(
                text = currentDescription,
                style = AppTheme.typography.title,
            )
            Spacer(Modifier.height(16.dp))
            if (hasPending) {
                Text(
                    text = CartStrings.CustomerMemberCardPurchasePricePendingTitle.toString(),
                    style = AppTheme.typography.title.copy(fontWeight = FontWeight.SemiBold),
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    text = CartStrings.CustomerMemberCardPurchasePricePendingDescription.toString(),
                    style = AppTheme.typography.title,
                )
                Spacer(Modifier.height(16.dp))
            }
            if (nextRank != null) {
                val memberCardName = when (language) {
                    "en" -> memberCard.nameEn
                    "ja" -> memberCard.nameJa
                    else -> memberCard.nameJa
                }
                Text(
                    text = String.format(
                        CartStrings.CustomerMemberCardPurchasePriceUpgradeTitle.toString(),
                        memberCardName,
                    ),
                    style = AppTheme.typography.title.copy(fontWeight = FontWeight.SemiBold),
                )
                Spacer(Modifier.height(8.dp))
                val nextRankName = nextRank.name
                // This reuses the period read above, so the end date shown belongs to the same
                // period whose start date appears in the current paragraph.
                val upgradeDescription = if (progress.hasLimit && period != null) {
                    String.format(
                        CartStrings.CustomerMemberCardPurchasePriceUpgradeDescriptionWithLimit.toString(),
                        nextRankName,
                        formatDate(period.endAt),
                    )
                } else {
                    String.format(
                        CartStrings.CustomerMemberCardPurchasePriceUpgradeDescription.toString(),
                        nextRankName,
                    )
                }
                Text(
                    text = upgradeDescription,
                    style = AppTheme.typography.title,
                )
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}

/**
 * Earned-points card that also states when the progress takes effect. Its header, bar, legend and
 * pending logic match EarnPointSection. After any upgrade paragraph it adds a closing paragraph
 * with the reflection date and the decision period's label. It emits nothing when
 * progressEarnedPoint is null.
 */
@Composable
fun EarnPointDetail(
    state: RankReflectionTimingNextPeriod,
    point: String,
) {
    val progress = state.progressEarnedPoint ?: return
    val actionState = LocalLinkSource.current.actionState
    val language = Locale.current.language

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {
        Spacer(Modifier.height(16.dp))
        Text(
            text = CartStrings.CustomerMemberCardProgressTitle.toString(),
            style = AppTheme.typography.title,
        )
        val memberCard = actionState.memberCard
        if (memberCard.isPointMultiplierEnabled) {
            Spacer(Modifier.height(16.dp))
            Text(
                text = String.format(
                    CartStrings.CustomerMemberCardProgressPointMultiplier.toString(),
                    point,
                ),
                style = AppTheme.typography.title,
            )
        }
        Spacer(Modifier.height(16.dp))
        Text(
            text = state.currentRank.name,
            style = AppTheme.typography.body.copy(
                fontWeight = FontWeight.Bold,
            ),
        )
        Spacer(Modifier.height(16.dp))
        // Same arithmetic as in the other cards, for example 300 current and 450 with pending give
        // 150 pending.
        val totalPoint = progress.currentWithPending
        val currentPoint = progress.current
        val remainingPoint = totalPoint - currentPoint
        val hasPending = remainingPoint > 0
        val nextRank = progress.nextRank
        nextRank?.let {
            val threshold = it.threshold.toFloat()
            PointProgressBar(
                currentPoint / threshold,
                totalPoint / threshold,
            )
        } ?: PointProgressBar(1f)
        Spacer(Modifier.height(16.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier
                    .size(12.dp)
                    .background(textColor(), CircleShape),
            )
            Spacer(Modifier.width(12.dp))
            Text(
                text = String.format(
                    CartStrings.CustomerMemberCardEarnPointCurrent.toString(),
                    currentPoint,
                    actionState.point.unitName,
                ),
                style = AppTheme.typography.title,
            )
        }
        Spacer(Modifier.height(8.dp))
        if (hasPending) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(
                    modifier = Modifier
                        .size(12.dp)
                        .background(secondaryColor(), CircleShape),
                )
                Spacer(Modifier.width(12.dp))
                Text(
                    text = String.format(
                        CartStrings.CustomerMemberCardEarnPointPending.toString(),
                        remainingPoint,
                        actionState.point.unitName,
                    ),
                    style = AppTheme.typography.title,
                )
            }
            Spacer(Modifier.height(8.dp))
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier
                    .size(12.dp)
                    .background(Color(0xFFF5F5F5), CircleShape),
            )
            Spacer(Modifier.width(12.dp))
            Text(
                text = String.format(
                    CartStrings.CustomerMemberCardEarnPointUpgrade.toString(),
                    progress.remainingForUpgrade,
                    actionState.point.unitName,
                ),
                style = AppTheme.typography.title,
            )
        }
        Spacer(Modifier.height(16.dp))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.primary.copy(alpha = 0.08f), RectangleShape)
                .padding(horizontal = 16.dp),
        ) {
            Spacer(Modifier.height(16.dp))
            // As in EarnPointSection, the unit name is passed to this title.
            Text(
                text = String.format(
                    CartStrings.CustomerMemberCardEarnPointCurrentTitle.toString(),
                    actionState.point.unitName,
                ),
                style = AppTheme.typography.title.copy(fontWeight = FontWeight.SemiBold),
            )
            Spacer(Modifier.height(8.dp))
            // The period is used directly here, so this paragraph always carries a start date and
            // there is no dateless variant.
            Text(
                text = String.format(
                    CartStrings.CustomerMemberCardEarnPointCurrentDescription.toString(),
                    formatDate(progress.period.startAt),
                    actionState.point.unitName,
                ),
                style = AppTheme.typography.title,
            )
            Spacer(Modifier.height(16.dp))
            if (hasPending) {
                Text(
                    text = String.format(
                        CartStrings.CustomerMemberCardEarnPointPendingTitle.toString(),
                        actionState.point.unitName,
                    ),
                    style = AppTheme.typography.title.copy(fontWeight = FontWeight.SemiBold),
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    text = String.format(
                        CartStrings.CustomerMemberCardEarnPointPendingDescription.toString(),
                        actionState.point.unitName,
                    ),
                    style = AppTheme.typography.title,
                )
                Spacer(Modifier.height(16.dp))
            }
            if (nextRank != null) {
                val memberCardName = when (language) {
                    "en" -> memberCard.nameEn
                    "ja" -> memberCard.nameJa
                    else -> memberCard.nameJa
                }
                Text(
                    text = String.format(
                        CartStrings.CustomerMemberCardEarnPointUpgradeTitle.toString(),
                        memberCardName,
                    ),
                    style = AppTheme.typography.title.copy(fontWeight = FontWeight.SemiBold),
                )
                Spacer(Modifier.height(8.dp))
                // hasLimit is not read in this card. The limited wording, with the period's end
                // date, is used whenever there is a next rank.
                Text(
                    text = String.format(
                        CartStrings.CustomerMemberCardEarnPointUpgradeDescriptionWithLimit.toString(),
                        nextRank.name,
                        state.progressEarnedPoint?.let { formatDate(it.period.endAt) },
                        actionState.point.unitName,
                    ),
                    style = AppTheme.typography.title,
                )
                Spacer(Modifier.height(16.dp))
            }
            // Shown in every case, after any upgrade paragraph.
            Text(
                text = CartStrings.CustomerMemberCardEarnPointReflectionDateTitle.toString(),
                style = AppTheme.typography.title.copy(fontWeight = FontWeight.SemiBold),
            )
            Spacer(Modifier.height(8.dp))
            // The arguments are passed as the formatted reflection date and then the decision
            // period's label, and the template must use that order.
            Text(
                text = String.format(
                    CartStrings.CustomerMemberCardEarnPointReflectionDateDescription.toString(),
                    formatDate(progress.reflectionDate),
                    progress.decisionPeriod.label,
                ),
                style = AppTheme.typography.title,
            )
            Spacer(Modifier.height(16.dp))
        }
    }
}

/**
 * Purchase-amount counterpart of EarnPointDetail. It has the yen formatting of
 * PurchasePriceSection, the always-present period and limited upgrade wording of EarnPointDetail,
 * and a closing reflection-date paragraph.
 */
@Composable
fun PurchasePriceDetail(
    state: RankReflectionTimingNextPeriod,
    point: String,
) {
    // The action state and language are read before the null check, so they are read even when the
    // card emits nothing.
    val actionState = LocalLinkSource.current.actionState
    val language = Locale.current.language
    // The card emits nothing when progressPurchasePrice is null.
    val progress = state.progressPurchasePrice ?: return

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {
        Spacer(Modifier.height(16.dp))
        Text(
            text = CartStrings.CustomerMemberCardProgressTitle.toString(),
            style = AppTheme.typography.title,
        )
        val memberCard = actionState.memberCard
        if (memberCard.isPointMultiplierEnabled) {
            Spacer(Modifier.height(16.dp))
            Text(
                text = String.format(
                    CartStrings.CustomerMemberCardProgressPointMultiplier.toString(),
                    point,
                ),
                style = AppTheme.typography.title,
            )
        }
        Spacer(Modifier.height(16.dp))
        Text(
            text = state.currentRank.name,
            style = AppTheme.typography.body.copy(
                fontWeight = FontWeight.Bold,
            ),
        )
        Spacer(Modifier.height(16.dp))
        val totalPrice = progress.currentWithPending
        val currentPrice = progress.current
        val remainingPrice = totalPrice - currentPrice
        val hasPending = remainingPrice > 0
        val nextRank = progress.nextRank
        // Same scaling as in the other cards: no next rank draws a full bar with no second layer.
        nextRank?.let {
            val threshold = it.threshold.toFloat()
            PointProgressBar(
                currentPrice / threshold,
                totalPrice / threshold,
            )
        } ?: PointProgressBar(1f, null)
        Spacer(Modifier.height(16.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier
                    .size(12.dp)
                    .background(textColor(), CircleShape),
            )
            Spacer(Modifier.width(12.dp))
            // The amount is fixed to JPY and formatted by formatPrice, as in PurchasePriceSection.
            Text(
                text = String.format(
                    CartStrings.CustomerMemberCardPurchasePriceCurrent.toString(),
                    formatPrice(StorefrontMoney(currentPrice.toString(), CurrencyCode.JPY), false),
                ),
                style = AppTheme.typography.title,
            )
        }
        Spacer(Modifier.height(8.dp))
        if (hasPending) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(
                    modifier = Modifier
                        .size(12.dp)
                        .background(secondaryColor(), CircleShape),
                )
                Spacer(Modifier.width(12.dp))
                Text(
                    text = String.format(
                        CartStrings.CustomerMemberCardPurchasePricePending.toString(),
                        formatPrice(StorefrontMoney(remainingPrice.toString(), CurrencyCode.JPY), false),
                    ),
                    style = AppTheme.typography.title,
                )
            }
            Spacer(Modifier.height(8.dp))
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier
                    .size(12.dp)
                    .background(Color(0xFFF5F5F5), CircleShape),
            )
            Spacer(Modifier.width(12.dp))
            val memberCardName = when (language) {
                "en" -> memberCard.nameEn
                "ja" -> memberCard.nameJa
                else -> memberCard.nameJa
            }
            Text(
                text = String.format(
                    CartStrings.CustomerMemberCardPurchasePriceUpgrade.toString(),
                    memberCardName,
                    formatPrice(StorefrontMoney(progress.remainingForUpgrade.toString(), CurrencyCode.JPY), false),
                ),
                style = AppTheme.typography.title,
            )
        }
        Spacer(Modifier.height(16.dp))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.primary.copy(alpha = 0.08f), RectangleShape)
                .padding(horizontal = 16.dp),
        ) {
            Spacer(Modifier.height(16.dp))
            Text(
                text = CartStrings.CustomerMemberCardPurchasePriceCurrentTitle.toString(),
                style = AppTheme.typography.title.copy(fontWeight = FontWeight.SemiBold),
            )
            Spacer(Modifier.height(8.dp))
            // The period supplies both the start date in this paragraph and the end date in the
            // upgrade paragraph below.
            val period = progress.period
            Text(
                text = String.format(
                    CartStrings.CustomerMemberCardPurchasePriceCurrentDescription.toString(),
                    formatDate(period.startAt),
                ),
                style = AppTheme.typography.title,
            )
            Spacer(Modifier.height(16.dp))
            if (hasPending) {
                Text(
                    text = CartStrings.CustomerMemberCardPurchasePricePendingTitle.toString(),
                    style = AppTheme.typography.title.copy(fontWeight = FontWeight.SemiBold),
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    text = CartStrings.CustomerMemberCardPurchasePricePendingDescription.toString(),
                    style = AppTheme.typography.title,
                )
                Spacer(Modifier.height(16.dp))
            }
            if (nextRank != null) {
                val memberCardName = when (language) {
                    "en" -> memberCard.nameEn
                    "ja" -> memberCard.nameJa
                    else -> memberCard.nameJa
                }
                Text(
                    text = String.format(
                        CartStrings.CustomerMemberCardPurchasePriceUpgradeTitle.toString(),
                        memberCardName,
                    ),
                    style = AppTheme.typography.title.copy(fontWeight = FontWeight.SemiBold),
                )
                Spacer(Modifier.height(8.dp))
                // As in EarnPointDetail, the limited wording is always used here, without reading
                // hasLimit.
                Text(
                    text = String.format(
                        CartStrings.CustomerMemberCardPurchasePriceUpgradeDescriptionWithLimit.toString(),
                        nextRank.name,
                        formatDate(period.endAt),
                    ),
                    style = AppTheme.typography.title,
                )
                Spacer(Modifier.height(16.dp))
            }
            Text(
                text = CartStrings.CustomerMemberCardPurchasePriceReflectionDateTitle.toString(),
                style = AppTheme.typography.title.copy(fontWeight = FontWeight.SemiBold),
            )
            Spacer(Modifier.height(8.dp))
            // The arguments are the formatted reflection date and then the decision period's
            // label, in the same order as the points version.
            Text(
                text = String.format(
                    CartStrings.CustomerMemberCardPurchasePriceReflectionDateDescription.toString(),
                    formatDate(progress.reflectionDate),
                    progress.decisionPeriod.label,
                ),
                style = AppTheme.typography.title,
            )
            Spacer(Modifier.height(16.dp))
        }
    }
}

/**
 * Half-alpha version of textColor, used for the bar's pending layer and the pending legend dot.
 */
@Composable
fun secondaryColor(): Color = textColor().copy(alpha = 0.5f)

/**
 * Parses the theme's main color from the shared action state with parseColorLong. Because of this,
 * PointProgressBar's default color and every legend dot need LocalLinkSource to be provided.
 */
@Composable
fun textColor(): Color {
    val settings = LocalLinkSource.current.actionState
    return parseColorLong(settings.theme.mainColor)
}

/** Maps a zero-based index to its one-based value, falling back to 1. */
fun toOneBased(index: Int): Int {
    // A candidate value matches when value - 1 equals index, so index 0 gives 1 and index 5 gives
    // 6.
    val values = intArrayOf(1, 2, 3, 4, 5, 6)
    for (value in values) {
        if (value - 1 == index) return value
    }
    // Reached for -1, 6 or any other index outside 0..5.
    return 1
}

/**
 * Navigation base in which the single and double moves are built from two abstract step functions
 * that subclasses supply. A step returns an index, and -1 means no move is possible.
 */
abstract class MemberCardSections : ActionNavigation {

    /**
     * MemberCardScreen wraps the page in ProvideLinkSource(handler) so that
     * LocalLinkSource.current is set for everything below. The with(handler) call supplies the
     * ActionHandler context that MemberCardSectionsScreen requires.
     */
    companion object {
        /** The member card page (ComposableDestinations case 0, CustomerProgram), with the app's design it reads. */
        @JvmStatic
        @Composable
        fun MemberCardScreen(handler: ActionHandler) = ProvideLinkSource(handler) { with(handler) { MemberCardSectionsScreen() } }
    }

    /**
     * Plain delegation; what an index refers to is left to the subclass.
     */
    override fun back(index: Int): Int = stepBack(index)

    override fun forward(index: Int): Int = stepForward(index)

    /**
     * Tries two backward steps and returns -1 if either step fails. For example, if stepBack(3) is
     * 2 but stepBack(2) is -1, the result is -1.
     */
    override fun backTwice(index: Int): Int {
        val first = stepBack(index)
        // A failed first step returns at once, without a second call to stepBack.
        if (first == -1) return -1
        val second = stepBack(first)
        return if (second == -1) -1 else first
    }

    /**
     * Forward counterpart of backTwice, with the same -1 rules.
     */
    override fun forwardTwice(index: Int): Int {
        val first = stepForward(index)
        if (first == -1) return -1
        val second = stepForward(first)
        return if (second == -1) -1 else first
    }

    /**
     * A subclass must return the index one step before index, or -1 when there is none. backTwice
     * relies on that sentinel.
     */
    abstract fun stepBack(index: Int): Int

    /**
     * Likewise returns one step forward, or -1 when there is none, and forwardTwice checks for
     * that value.
     */
    abstract fun stepForward(index: Int): Int
}
