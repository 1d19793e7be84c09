package app.ui.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.model.PageContent
import app.state.UiState
import app.strings.CartStrings
import app.tasks.TaskList
import app.uistate.AsyncAction
import kotlinx.coroutines.launch

/**
 * The bodies that [ScreenContentRenderer]'s refreshable kinds show: kind 0 a task list's titles (first), kind 9 the
 * state's answer (third) with a button that runs the action (first) while the dialog state (fourth) is up, kind 11 the
 * page's section (third's), kind 12 the state's answer (first) in the given text style (third).
 */
@Suppress("UNCHECKED_CAST")
class ScreenBodyLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /** Compiled form (composer, changed), as the renderer hands it to a composable lambda. */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = { Content() }
        (content as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }

    @Composable
    private fun Content() {
        when (kind) {
            0 -> LazyColumn(Modifier.fillMaxSize()) {
                items((first as TaskList).titles) { Text(it, Modifier.padding(16.dp)) }
            }
            9 -> {
                val scope = rememberCoroutineScope()
                LazyColumn(Modifier.fillMaxSize()) {
                    item { Text(answerText(third as UiState), Modifier.padding(16.dp)) }
                    if ((fourth as MutableState<Boolean?>).value == true) {
                        item {
                            TextButton({ scope.launch { (first as AsyncAction).invoke() } }) { Text(CartStrings.Ok.toString()) }
                        }
                    }
                }
            }
            11 -> LazyColumn(Modifier.fillMaxSize()) {
                item { Text((third as PageContent).page.section?.toString() ?: "", Modifier.padding(16.dp)) }
            }
            else -> LazyColumn(Modifier.fillMaxSize()) {
                item { Text(answerText(first as UiState), Modifier.padding(16.dp), style = third as TextStyle) }
            }
        }
    }

    private fun answerText(state: UiState): String = state.error?.let { CartStrings.LoadError.toString() } ?: state.data?.toString() ?: ""
}
