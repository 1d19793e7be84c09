package app.locals

import androidx.compose.runtime.staticCompositionLocalOf

/** The name of the shop's point unit, as the point pages show it after an amount. */
class PointUnit(val unit: String)

/** The point settings that the point pages read. */
class PointLabels(val point: PointUnit)

/** What [LocalLinkSource] holds: the point labels. */
class PointDisplay(val linkSource: PointLabels)

/** The point labels of the pages below; "pt" unless a screen above provides the shop's. */
val LocalLinkSource = staticCompositionLocalOf { PointDisplay(PointLabels(PointUnit("pt"))) }
