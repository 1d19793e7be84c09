/*
 * Draws the member card screens and their two rank cards with Jetpack Compose, and adds a few
 * ASCII-only string helpers. MemberCardScreen puts a top bar, the card content and a points bar
 * into a Scaffold. CustomerProgramScreen logs a page view once, then shows its content through
 * ActionButton while a query result loads. PurchasePriceCard and EarnPointCard share one layout:
 * they take amounts and progress from an ErpRank, and settings, points wording and theme colour
 * from the actionState of LocalLinkSource.current. Both draw their bar with ProgressBar, whose
 * default colour comes from memberCardColor; none of the composables calls the string helpers at
 * the end.
 */
@file:JvmName("MemberCardScreensKt")
package app.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.analytics.events.PageId
import app.analytics.events.trackPageView
import app.checkout.ui.CartPointsAction
import app.navigation2.LocalLinkSource
import app.graphql.type.CurrencyCode
import app.locale.LocaleHolder
import app.model.GarrerexMyPageQuery as ActionSettings
import app.model.ErpRank
import app.state.IdleState as Loading
import app.storefront2.StorefrontMoney
import app.strings.CartStrings
import app.ui5.ActionButton
import app.theme.ColorConstants
import app.ui5.formatDate as format
import app.ui5.formatPrice as formatMoney
import app.ui5.NetworkClient.query as loadCache

/**
 * The ActionHandler context receiver is passed on explicitly as this@ActionHandler to the top bar,
 * the points bar and the content, so a caller must have one in scope.
 */
context(ActionHandler)
@Composable
fun MemberCardScreen() {
    // Read here and handed to MemberCardContent together with the Scaffold padding.
    val mCard = memberCard.state()
    val localLinkSource = LocalLinkSource.current
    val localLinkSource2 = localLinkSource
    val localLinkSource3 = localLinkSource2.actionState
    // Only the language part of the configured locale is passed on, for example "en" for an
    // English locale with any region.
    val lang = LocaleHolder.get().config().locale.language
    // The padding given to the content lambda is the space taken by the top and bottom bars;
    // forwarding it keeps the card content from being drawn under them.
    Scaffold(
        topBar = { MemberCardTopBar(lang, localLinkSource3, this@ActionHandler) },
        bottomBar = { CartPointsAction(this@ActionHandler) },
    ) { padding ->
        MemberCardContent(mCard, this@ActionHandler, padding)
    }
}

@Composable
fun CustomerProgramScreen(actionHandler: ActionHandler) {
    // remember keeps the flag across recompositions, so the page view is tracked once while this
    // screen stays in the composition; if it leaves and comes back, the flag starts at false again
    // and the view is tracked again.
    val appeared = remember { mutableStateOf(false) }
    if (!appeared.value) {
        trackPageView(PageId.ERP_APP_CUSTOMER_PROGRAM_PAGE)
        appeared.value = true
    }
    val actionState = LocalLinkSource.current.actionState
    val get = actionHandler.pages
    // The result is used three ways: its type sets the loading state of ActionButton, its content
    // becomes the button's source, and the whole result goes to CustomerProgramContent.
    val mpaPageId = loadCache(get, ActionSettings(), false, null)
    // isLoading is true only while the result is an instance of the type imported as Loading.
    ActionButton(isLoading = mpaPageId is Loading, source = mpaPageId.content) {
        CustomerProgramContent(
            mpaPageId, actionHandler, actionState
        )
    }
}

/**
 * Shows progress towards the next rank, measured by purchase amount in yen. Amounts are wrapped as
 * JPY StorefrontMoney and inserted into CartStrings templates with String.format, which follows
 * the default locale; dates go through format. When progress is null the bar is drawn full and
 * every upgrade line is left out, so only the current-rank block remains.
 */
@Composable
fun PurchasePriceCard(erpRank: ErpRank) {
    val upgradePrice = erpRank.upgradePrice
    val multiplier = erpRank.multiplier
    val title = erpRank.title
    val progress = erpRank.progress
    val info = erpRank.progressInfo

    val localLinkSource = LocalLinkSource.current
    val localLinkSource2 = localLinkSource
    val actionState = localLinkSource2.actionState

    // Current I18n
    val lang = LocaleHolder.get().config().locale.language
    val isEnglish = lang == "en"

    val settings = actionState.settings
    // The English settings text is used only when the language is exactly "en"; every other
    // language, "ja" included, gets the Japanese text. This value fills each upgrade template
    // below.
    val text8 = if (isEnglish) settings.english else if (lang == "ja") settings.japanese else settings.japanese

    val androidModifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = androidModifier,
    ) {
        Spacer(Modifier.height(16.dp))

        Text(text = CartStrings.CustomerMemberCardProgressTitle.toString(), style = appTypography().body)

        // The multiplier line and its spacer appear together only when the settings enable it, so
        // hiding the line also removes 16 dp of space.
        if (settings.showMultiplier) {
            Spacer(Modifier.height(16.dp))
            Text(
                text = String.format(CartStrings.CustomerMemberCardProgressPointMultiplier.toString(), *arrayOf(multiplier.value)),
                style = appTypography().body
            )
        }

        Spacer(Modifier.height(16.dp))

        Text(title, style = appTypography().headline.copy(fontWeight = FontWeight.Bold))

        Spacer(Modifier.height(16.dp))

        // Example: a purchase of 30000 against a total of 20000 gives 1.5, which ProgressBar
        // clamps to a full bar; the 0f target draws a zero-width target segment.
        if (progress != null) {
            ProgressBar(info.purchase.toFloat() / progress.total, 0f)
        }

        // With no progress data the bar is drawn full, and no target segment appears because the
        // target is null.
        if (progress == null) {
            ProgressBar(1f, null)
        }

        Spacer(Modifier.height(16.dp))

        Row(verticalAlignment = Alignment.CenterVertically) {
            val color = memberCardColor()
            val point = Modifier.size(12.dp).background(color, CircleShape)
            Box(point)
            Spacer(Modifier.width(12.dp))

            // The purchase amount is turned into its string form to build a JPY StorefrontMoney,
            // which formatMoney renders before it is filled into the current-amount template.
            Text(
                text = String.format(
                    CartStrings.CustomerMemberCardPurchasePriceCurrent.toString(),
                    *arrayOf(formatMoney(StorefrontMoney(info.purchase.toString(), CurrencyCode.JPY), false))
                ),
                style = appTypography().body
            )
        }

        Spacer(Modifier.height(8.dp))

        // This row's dot uses the same light colour as the default ProgressBar track, matching the
        // unfilled part of the bar.
        if (progress != null) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                val point = Modifier.size(12.dp).background(Color(0xFFF5F5F5), CircleShape)
                Box(point)
                Spacer(Modifier.width(12.dp))

                Text(
                    text = String.format(
                        CartStrings.CustomerMemberCardPurchasePriceUpgrade.toString(),
                        *arrayOf(
                            text8, formatMoney(
                                StorefrontMoney(
                                    upgradePrice.toString(), CurrencyCode.JPY
                                ), false
                            )
                        )
                    ),
                    style = appTypography().body
                )
            }
        }

        Spacer(Modifier.height(8.dp))

        Column(verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.Start) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
                Text(
                    text = CartStrings.CustomerMemberCardPurchasePriceCurrentTitle.toString(),
                    style = appTypography().body.copy(fontWeight = FontWeight.SemiBold)
                )

                // Whether period is null picks exactly one of two texts: the dated description
                // built from period.start, or the "until now" wording.
                val period = info.period
                if (period != null) {
                    Text(
                        text = String.format(
                            CartStrings.CustomerMemberCardPurchasePriceCurrentDescription.toString(), *arrayOf(
                                format(period.start)
                            )
                        ),
                        style = appTypography().body
                    )
                }

                if (period == null) {
                    Text(
                        text = CartStrings.CustomerMemberCardPurchasePriceCurrentDescriptionUntilNow.toString(),
                        style = appTypography().body
                    )
                }
            }

            // Shown only when progress is non-null, the same condition as the upgrade row above.
            if (progress != null) {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
                    Text(
                        text = String.format(
                            CartStrings.CustomerMemberCardPurchasePriceUpgradeTitle.toString(),
                            *arrayOf(text8)
                        ),
                        style = appTypography().body.copy(fontWeight = FontWeight.SemiBold)
                    )

                    // This is the same period as in the current block, but the upgrade wording
                    // uses period.end instead of period.start.
                    val period = info.period
                    if (period != null) {
                        Text(
                            text = String.format(
                                CartStrings.CustomerMemberCardPurchasePriceUpgradeDescriptionWithLimit.toString(),
                                *arrayOf(text8, format(period.end))
                            ),
                            style = appTypography().body
                        )
                    }

                    if (period == null) {
                        Text(
                            String.format(
                                CartStrings.CustomerMemberCardPurchasePriceUpgradeDescription.toString(), text8
                            ),
                            style = appTypography().body
                        )
                    }
                }
            }
        }
    }
}

/**
 * Same layout as PurchasePriceCard, counted in points rather than yen. The bar uses info.current,
 * and most templates also receive actionState.points.value. The upgrade row names
 * erpRank.nextRank, while the upgrade title uses the settings text.
 */
@Composable
fun EarnPointCard(erpRank: ErpRank) {
    val title = erpRank.title
    val progress = erpRank.progress
    val info = erpRank.progressInfo
    val localLinkSource = LocalLinkSource.current
    val localLinkSource2 = localLinkSource
    val actionState = localLinkSource2.actionState

    // Current I18n
    val lang = LocaleHolder.get().config().locale.language
    val isEnglish = lang == "en"

    val settings = actionState.settings
    val text8 = if (isEnglish) settings.english else if (lang == "ja") settings.japanese else settings.japanese

    val androidModifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = androidModifier,
    ) {
        Spacer(Modifier.height(16.dp))

        Text(text = CartStrings.CustomerMemberCardProgressTitle.toString(), style = appTypography().body)

        if (settings.showMultiplier) {
            Spacer(Modifier.height(16.dp))
            Text(
                text = String.format(CartStrings.CustomerMemberCardProgressPointMultiplier.toString(), *arrayOf(erpRank.multiplier.value)),
                style = appTypography().body
            )
        }

        Spacer(Modifier.height(16.dp))

        Text(title, style = appTypography().headline.copy(fontWeight = FontWeight.Bold))

        Spacer(Modifier.height(16.dp))

        if (progress != null) {
            // Example: a current value of 450 against a total of 1000 fills 0.45 of the bar width;
            // values above the total clamp to a full bar.
            ProgressBar(info.current.toFloat() / progress.total, 0f)
        }

        if (progress == null) {
            ProgressBar(1f, null)
        }

        Spacer(Modifier.height(16.dp))

        Row(verticalAlignment = Alignment.CenterVertically) {
            val color = memberCardColor()
            val point = Modifier.size(12.dp).background(color, CircleShape)
            Box(point)
            Spacer(Modifier.width(12.dp))

            // The template gets two arguments in this order: the raw current value, unformatted,
            // then the points value from actionState.
            Text(
                String.format(
                    CartStrings.CustomerMemberCardEarnPointCurrent.toString(),
                    *arrayOf(info.current, actionState.points.value)
                ),
                style = appTypography().body
            )
        }

        Spacer(Modifier.height(8.dp))

        if (progress != null) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                val point = Modifier.size(12.dp).background(Color(0xFFF5F5F5), CircleShape)
                Box(point)
                Spacer(Modifier.width(12.dp))

                // The upgrade line takes erpRank.nextRank directly, while the upgrade title below
                // uses text8.
                Text(
                    String.format(
                        CartStrings.CustomerMemberCardEarnPointUpgrade.toString(),
                        *arrayOf(erpRank.nextRank, actionState.points.value)
                    ),
                    style = appTypography().body
                )
            }
        }

        Column(verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.Start) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
                Text(
                    String.format(
                        CartStrings.CustomerMemberCardEarnPointCurrentTitle.toString(),
                        *arrayOf(actionState.points.value)
                    ),
                    style = appTypography().body.copy(fontWeight = FontWeight.SemiBold)
                )

                val period = info.period
                if (period != null) {
                    Text(
                        String.format(
                            CartStrings.CustomerMemberCardEarnPointCurrentDescription.toString(),
                            *arrayOf(format(period.start), actionState.points.value)
                        ),
                        style = appTypography().body
                    )
                }

                // Without a period, the "from now" wording gets the points value as its only
                // argument.
                if (period == null) {
                    Text(
                        String.format(
                            CartStrings.CustomerMemberCardEarnPointCurrentDescriptionFromNow.toString(), *arrayOf(
                                actionState.points.value
                            )
                        ),
                        style = appTypography().body
                    )
                }
            }

            if (progress != null) {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
                    Text(
                        String.format(
                            CartStrings.CustomerMemberCardEarnPointUpgradeTitle.toString(),
                            *arrayOf(text8)
                        ),
                        style = appTypography().body.copy(fontWeight = FontWeight.SemiBold)
                    )

                    val period = info.period
                    if (period != null) {
                        Text(
                            String.format(
                                CartStrings.CustomerMemberCardEarnPointUpgradeDescriptionWithLimit.toString(),
                                *arrayOf(text8, format(period.end), actionState.points.value)
                            ),
                            style = appTypography().body
                        )
                    }

                    if (period == null) {
                        Text(
                            String.format(
                                CartStrings.CustomerMemberCardEarnPointUpgradeDescription.toString(),
                                *arrayOf(
                                    text8, actionState.points.value
                                )
                            ),
                            style = appTypography().body
                        )
                    }
                }
            }
        }
    }
}

/**
 * Parses the theme colour string of the current actionState with ColorConstants.parseColor.
 * Because it reads a composition local, it can run only during composition, which is what lets
 * ProgressBar use it as a parameter default.
 */
@Composable
fun memberCardColor(): Color {
    return ColorConstants.parseColor(LocalLinkSource.current.actionState.theme.color)
}

/**
 * Draws a pill-shaped bar in three layers: a full-width track in targetColor, an optional target
 * segment in barColor, and the progress segment in backgroundColor. With the default colours, the
 * target segment is the card colour at half opacity, since barColor is derived from
 * backgroundColor.
 */
@Composable
fun ProgressBar(
    progress: Float, target: Float? = null, backgroundColor: Color = memberCardColor(), barColor: Color = backgroundColor.copy(
        alpha = 0.5f
    ), targetColor: Color = Color(0xFFF5F5F5)
) {
    // Both fractions are clamped to [0, 1]
    val clampedProgress = if (progress > 1f) {
        1f
    } else if (progress < 0f) {
        0f
    } else progress

    // A null target stays null and removes the target segment entirely; only a non-null value is
    // clamped.
    val clampedTarget = if (target != null) {
        if (target > 1f) {
            1f
        } else if (target < 0f) {
            0f
        } else target
    } else null

    // The 50 is a percentage of the shape's size, so both ends become semicircles at any width.
    val shape = RoundedCornerShape(50)

    // The 20 dp height is set on the outer box; the inner segments take that height through
    // fillMaxHeight.
    val heightModifier = Modifier.fillMaxWidth().height(20.dp).background(targetColor, shape)
    val barColorModifier = Modifier
    val backgroundModifier = Modifier

    Box(modifier = heightModifier) {

        // This segment is drawn before the progress segment, so where they overlap the progress
        // colour covers it. Example: with a target of 0.8 and progress of 0.5, only the stretch
        // from 0.5 to 0.8 shows in barColor.
        if (clampedTarget != null) {
            Box(modifier = barColorModifier.fillMaxWidth(clampedTarget).fillMaxHeight().background(barColor, shape))
        }

        // A progress of 0f gives a zero-width box, leaving only the track and any target segment
        // visible.
        Box(modifier = backgroundModifier.fillMaxWidth(clampedProgress).fillMaxHeight().background(backgroundColor, shape))
    }
}

// Compares two strings, ignoring the case of ASCII letters only
fun equalsIgnoreCase(str: String, str2: String): Boolean {
    val length = str.length
    // The same instance is equal without a scan, and strings of different lengths can never match,
    // so both checks run before the loop.
    if (str === str2) {
        return true
    }
    if (length != str2.length) {
        return false
    }
    for (i in 0 until length) {
        val charAt = str.get(i)
        val charAt2 = str2.get(i)
        if (charAt != charAt2) {
            // Setting the 0x20 bit folds an ASCII capital onto its small letter, and subtracting
            // 'a' maps a to z onto 0 to 25. Example: 'Q' (81) or 0x20 is 113, minus 97 gives 16,
            // the same index as 'q'. For '@' (64) the result is -1, which toChar wraps to 0xFFFF.
            val lower = ((charAt.code or 0x20) - 97).toChar()
            // An index of 26 or more means the char is not an ASCII letter, so differing
            // non-letters fail; a letter passes only when the other char folds to the same index.
            // Non-ASCII letters such as 'Ä' therefore match only themselves.
            if (lower >= '\u001a' || lower != ((charAt2.code or 0x20) - 97).toChar()) {
                return false
            }
        }
    }
    return true
}

// True for any of the Unicode punctuation categories
fun isPunctuation(i: Int): Boolean {
    // Character.getType gives the general category of the code point, so a supplementary character
    // passed as an Int is classified as a whole rather than as two surrogates.
    val type = Character.getType(i)
    return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
}

/**
 * Only 'A' to 'Z' are lowered; every other char, non-ASCII capitals included, is kept, unlike
 * lowercase().
 */
fun String.toLowerAscii(): String {
    var length = this.length
    var i = 0
    while (i < length) {
        // The scan looks for the first capital; a string with none is returned as the same
        // instance.
        if (this.get(i) !in 'A'..'Z') {
            i++
        } else {
            // Flip the case bit of every ASCII capital from the first one on
            val data = this.toCharArray()
            // Copying starts at the first capital, since every char before it is known not to be
            // one. Example: "abcD" flips only index 3, giving "abcd".
            var bits = i
            while (bits < length) {
                val charValue = data[bits]
                if (charValue in 'A'..'Z') {
                    data[bits] = (charValue.code xor 0x20).toChar()
                }
                bits++
            }
            return String(data)
        }
    }
    return this
}

/**
 * Mirrors toLowerAscii: only 'a' to 'z' change. Example: "Größe" becomes "GRößE", because 'ö' and
 * 'ß' are not ASCII.
 */
fun String.toUpperAscii(): String {
    var length = this.length
    var i = 0
    while (i < length) {
        // A string without any small ASCII letter is returned as the same instance.
        if (this.get(i) !in 'a'..'z') {
            i++
        } else {
            // Flip the case bit of every ASCII small letter from the first one on
            val data = this.toCharArray()
            var bits = i
            while (bits < length) {
                val charValue = data[bits]
                if (charValue in 'a'..'z') {
                    data[bits] = (charValue.code xor 0x20).toChar()
                }
                bits++
            }
            return String(data)
        }
    }
    return this
}
