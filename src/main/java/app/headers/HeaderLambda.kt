package app.headers

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.state.ItemHolder
import app.state.UiState

/** A page's top bar title (kinds 1 and 3): the loaded page's text, nothing until it is loaded. */
@Suppress("UNUSED_PARAMETER")
fun HeaderLambda(state: UiState, kind: Int): @Composable () -> Unit = {
    if (state is ItemHolder<*>) Text(state.data?.toString().orEmpty())
}
