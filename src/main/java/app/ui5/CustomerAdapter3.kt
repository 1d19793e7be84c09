@file:JvmName("CustomerAdapter3")

package app.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import app.model.PointConfig
import app.strings.CartStrings
import app.ui3.ContentLambda
import app.action.ActionHandler
import app.navigation2.LocalLinkSource
import app.navigation2.CostAdapter

/**
 * One point log's detail (CostAdapter) under the page's title: its rows are the first commit's (app.ui3.ContentLambda
 * kind 9: title, points in the design's point unit, the day it was made and, if any, the day its points expire).
 */
@Composable
fun CustomerScreen(handler: ActionHandler, args: CostAdapter) {
    val point = LocalLinkSource.current.linkSource.point
    val config = PointConfig(PointConfig.PointUnit(point.name, point.unit))
    Column {
        PageTitle(String.format(CartStrings.PointLogDetailPageTitle.toString(), point.name))
        ContentLambda(9, args, config).invoke(PaddingValues(0.dp), currentComposer, 0)
    }
}
