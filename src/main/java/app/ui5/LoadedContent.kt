package app.ui5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.ErrorState
import app.state.ItemHolder
import app.state.UiState
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/** A request's [state] on a page: its answer's data handed to [content], its failure's message, else a progress indicator. */
@Composable
@Suppress("UNCHECKED_CAST")
fun <T> LoadedContent(state: UiState, content: @Composable (T) -> Unit) {
    when (state) {
        is ItemHolder<*> -> content(state.data as T)
        is ErrorState -> Text(state.error.message.orEmpty(), Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error)
        else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}

/** A page's title line. */
@Composable
fun PageTitle(text: String) {
    Text(text, Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
}

/** An instant as the day it falls on here (yyyy-MM-dd). */
fun dayOf(instant: Instant): String = instant.toLocalDateTime(TimeZone.currentSystemDefault()).date.toString()
