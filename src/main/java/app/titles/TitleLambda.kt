package app.titles

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A top bar's title (kind 0): [title]. */
@Suppress("UNUSED_PARAMETER")
fun TitleLambda(title: String, kind: Int): @Composable () -> Unit = { Text(title) }
