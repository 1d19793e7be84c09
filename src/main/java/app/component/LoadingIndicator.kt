package app.component

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The loading spinner; bit 0 of [defaults] set: no modifier, bit 1: the default colour. */
object LoadingIndicator {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun Spinner(modifier: Modifier?, color: Long, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            CircularProgressIndicator(
                modifier ?: Modifier,
                if (defaults and 2 != 0) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** [Spinner] under the name the compiled form calls (app.ui6.LoadingIndicatorKt: the coupon's use row, app.ui3.ContentLambda kind 6). */
    @JvmStatic
    fun LoadingIndicator(modifier: Modifier?, color: Long, composer: Composer, changed: Int, defaults: Int) =
        Spinner(modifier, color, composer, changed, defaults)

    /** The spinner with its defaults, as a loading block shows it (app.navigation.ScreenContent kinds 5 and 22). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun render(handler: app.action.ActionHandler, composer: Composer, changed: Int) = Spinner(null, 0L, composer, changed, 3)
}
