package app.titles

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A top bar's title (kind 0): [title]. */
@Suppress("UNUSED_PARAMETER")
fun TitleLambda(title: String, kind: Int): @Composable () -> Unit = { Text(title) }

/** The category pages' bar title (ComposeScreenLambda kinds 3 and 4: kinds 9 and 10). */
@Suppress("UNUSED_PARAMETER")
fun TitleLambda(handler: app.action.ActionHandler, kind: Int): @Composable () -> Unit = { Text("カテゴリ") }
