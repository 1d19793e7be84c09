/*
 * Draws a schedule entry's page. ScreenContent parses the entry's time string from its route args
 * into an Instant and shows one ScheduleItem under a top bar with a back button, above the app's
 * footer tabs. ScheduleItem is a tappable column of a title over its formatted day.
 */
@file:JvmName("ScheduleScreens")

package app.ui6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.navigation2.ScheduleArgs
import app.ui5.AppBottomBar
import kotlinx.datetime.Instant

/** A dated row (an announcement, an entry of a schedule): its title and its day; a tap runs [onClick]. */
@Composable
fun ScheduleItem(title: String, time: Instant, onClick: () -> Unit) {
    // clickable comes before padding, so the 16dp padding around the texts is part of the tap area
    // too.
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
        Text(title, style = MaterialTheme.typography.bodyLarge)
        Text(formatDate(time), style = MaterialTheme.typography.bodySmall)
    }
}

/** A schedule entry's page: the entry's row under a back button. */
context(ActionHandler)
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun ScreenContent(args: ScheduleArgs) {
    // args.time must be an ISO-8601 instant string, since Instant.parse throws on anything else;
    // the row's tap handler here is empty, so tapping it does nothing.
    Scaffold(
        topBar = {
            TopAppBar(title = {}, navigationIcon = {
                IconButton(onClick = { navController.popBackStack() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            })
        },
        bottomBar = { AppBottomBar() },
    ) { padding ->
        Column(Modifier.padding(padding)) { ScheduleItem(args.title, Instant.parse(args.time)) {} }
    }
}
