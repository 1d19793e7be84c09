/*
 * Draws pager page dots and the offline stores screen parts. PagerDots wraps a PagerState in a
 * remembered PagerIndicatorState and passes it to PagerDotsRow, which draws one inactive dot per
 * page and one active dot placed over them by indicatorOffset. StoreTitleBar records a page view,
 * runs StoresForLocationQuery with the optional store name and tagline, and shows loading, error
 * or the store list through QueryContent. OfflineStoresScreen places the store content inside a
 * Scaffold between its top and bottom bars.
 */
@file:JvmName("PagerComposables")
package app.ui6

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.analytics.events.PageId
import app.analytics.events.trackPageView
import app.ui5.NetworkClient.rememberQuery
import app.ui6.ActionButton as QueryContent
import app.model.StoresForLocationQuery
import app.navigation2.OfflineStores
import app.state.IdleState as LoadingState
import app.pager.PagerIndicatorState
import app.pager.indicatorOffset
import kotlin.String as StoreKey
import com.apollographql.apollo.api.Optional

@Composable
@JvmName("PagerDots")
fun PagerDots(pagerState: PagerState, pageCount: Int, modifier: Modifier = Modifier, onDotClick: (Int) -> Unit = {}, activeColor: Color = LocalContentColor.current, inactiveColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f), dotWidth: Dp = 8.dp, dotHeight: Dp = 8.dp, spacing: Dp = 8.dp, shape: Shape = CircleShape): Unit {
    // Keyed on pagerState, so a new PagerState gets a new indicator state, while recompositions
    // with the same one keep it.
    val indicatorState = remember(pagerState) { PagerIndicatorState(pagerState) }
    PagerDotsRow(indicatorState, pageCount, modifier, onDotClick, activeColor, inactiveColor, dotWidth, dotHeight, spacing, shape)
}

@Composable
@JvmName("PagerDotsRow")
fun PagerDotsRow(state: PagerIndicatorState, pageCount: Int, modifier: Modifier, onDotClick: (Int) -> Unit, activeColor: Color, inactiveColor: Color, dotWidth: Dp, dotHeight: Dp, spacing: Dp, shape: Shape): Unit {
    // Widths are turned into whole pixels here because the offset lambda works in pixels; for
    // example, 8.dp at density 2.0 gives 16 px for both dot width and spacing.
    val dotWidthPx = LocalDensity.current.run { dotWidth.roundToPx() }
    val spacingPx = LocalDensity.current.run { spacing.roundToPx() }
    Box(modifier = modifier, contentAlignment = Alignment.CenterStart) {
        Row(horizontalArrangement = Arrangement.spacedBy(spacing), verticalAlignment = Alignment.CenterVertically) {
            val dotModifier = Modifier.size(width = dotWidth, height = dotHeight).background(color = inactiveColor, shape = shape)
            // With pageCount 0 no inactive dots are drawn.
            repeat(pageCount) {
                Box(dotModifier)
            }
        }
        // Active dot, drawn over the row of inactive dots
        Box(
            Modifier
                .offset { indicatorOffset(onDotClick, state, pageCount, spacingPx, dotWidthPx) }
                .size(width = dotWidth, height = dotHeight)
                .then(if (pageCount > 0) Modifier.background(color = activeColor, shape = shape) else Modifier)
        )
    }
}

context(ActionHandler)
@Composable
fun StoreTitleBar(modifier: Modifier = Modifier, storeName: StoreKey?, tagline: StoreKey?): Unit {
    // Remembered, so the page view is tracked once while this composable stays in composition;
    // leaving and returning tracks it again.
    var pageViewTracked by remember { mutableStateOf(false) }
    if (!pageViewTracked) {
        trackPageView(PageId.OFFLINE_STORES_PAGE)
        pageViewTracked = true
    }
    // A null name or tagline becomes Optional.Absent, so that variable is left out of the query
    // instead of being sent as null.
    val state = rememberQuery(
        client,
        StoresForLocationQuery(
            if (storeName != null) Optional.Present(storeName) else Optional.Absent,
            if (tagline != null) Optional.Present(tagline) else Optional.Absent
        )
    )
    // The loading flag comes from whether the query state is LoadingState; the store list lambda
    // is passed for QueryContent to show.
    QueryContent(modifier, state is LoadingState, state.error) { OfflineStoreList(state) }
}

context(ActionHandler)
@JvmName("ScreenContent")
@Composable
fun OfflineStoresScreen(p: OfflineStores): Unit {
    // Scaffold supplies innerPadding so the store content can be laid out clear of the top and
    // bottom bars.
    Scaffold(
        topBar = { OfflineStoresTopBar() },
        bottomBar = { OfflineStoresBottomBar() }
    ) { innerPadding ->
        OfflineStoresContent(p, innerPadding)
    }
}
