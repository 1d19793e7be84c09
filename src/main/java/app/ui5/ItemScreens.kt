@file:JvmName("ItemScreens")
package app.ui5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.action.ActionHandler
import app.dranebex.TabKind
import app.navigation.DraneBexUIConfiguration
import app.navigation.StaffListScreens
import app.navigation2.ShowMessageEvent
import app.ui.lambda.ScreenContentLambda

/**
 * The staff-coordinate footer tab (DraneBexEvent): the first commit's StaffListScreens with its two scenes, the
 * coordinates (SolsaNoScreen) and the staff (StaffScreen), each with its own navigation; a coordinate's product opens
 * the product page through the app's navigation (the tab's configuration).
 */
@Composable
fun ItemScreen(handler: ActionHandler) {
    val configuration = remember(handler) {
        DraneBexUIConfiguration({ id -> handler.navController.navigate(ShowMessageEvent(id as String)) })
    }
    StaffListScreens.configuration(configuration, currentComposer, 0)
    var tab by rememberSaveable { mutableStateOf(0) }
    Scaffold(bottomBar = { AppBottomBar() }) { padding ->
        Column(Modifier.padding(padding)) {
            TabRow(selectedTabIndex = tab) {
                Tab(tab == 0, { tab = 0 }) { ScreenContentLambda(TabKind.COORDINATE, 18)(this, currentComposer, 0) }
                Tab(tab == 1, { tab = 1 }) { ScreenContentLambda(TabKind.STAFF, 18)(this, currentComposer, 0) }
            }
            Box {
                if (tab == 0) StaffListScreens.SolsaNoScreen(0, currentComposer) else StaffListScreens.StaffScreen(0, currentComposer)
            }
        }
    }
}
