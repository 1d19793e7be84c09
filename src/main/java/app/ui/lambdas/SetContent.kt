package app.ui.lambdas

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.activity.compose.setContent as setComposeContent

/**
 * Sets [content] (a compiled-form composable lambda) as the activity's Compose content: the one-argument form that
 * MainActivity calls, handed on to androidx's setContent as its content rather than its parent.
 */
@Suppress("UNCHECKED_CAST")
fun ComponentActivity.setContent(content: androidx.compose.runtime.internal.ComposableLambda) =
    setComposeContent(content = content as @Composable () -> Unit)
