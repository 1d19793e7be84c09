package app.ui.lambdas

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Composable lambdas of the compiled-form screens: remembered lambdas over a compiled-form body, and the shared
 * static contents.
 */
object ComposableLambdas {
    /** The snackbar that a SnackbarHost shows for each message: the plain material3 Snackbar of its data. */
    @JvmField
    val snackbarContent: @Composable (SnackbarData) -> Unit = { data -> Snackbar(data) }

    /** The body [block] remembered under [key] as a tracked composable lambda (rememberComposableLambda). */
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = H0.f_2.d(key, block, composer)

    /** The same as [composableLambda], under the name that some screens use. */
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda = H0.f_2.d(key, block, composer)

    /** The same as [composableLambda], under the name that some screens use. */
    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda = H0.f_2.d(key, block, composer)
}
