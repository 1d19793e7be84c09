package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.page.PageStatus
import app.ui6.ActionButton

/** A progress indicator while [isLoading], else [content]; a failed [status] is shown by the content (ErrorContent). */
@Composable
@Suppress("UNUSED_PARAMETER")
fun LoadingContent(modifier: Modifier = Modifier, isLoading: Boolean, status: PageStatus, content: @Composable () -> Unit) =
    ActionButton(modifier, isLoading, null, content)
