package app.mypage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * A snackbar's action button label (app.product.ComposableContentLambda kinds 0 and 1 build kinds 1 and 2, the label of
 * app.product.ComposableActionLambda kind 2's TextButton kind 3): the action label of its [data] (the product page's
 * "open cart").
 */
class ButtonContentLambda(private val data: SnackbarData, private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Text(data.visuals.actionLabel.orEmpty()) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
