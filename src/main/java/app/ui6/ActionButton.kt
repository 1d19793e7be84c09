package app.ui6

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui3.SurfaceLambda

/** A button whose content is a compiled-form composable lambda (beside this package's top-level ActionButton pages). */
object ActionButton {
    /**
     * A material3 Button in compiled form, restarted through the first commit's app.ui3.SurfaceLambda: [content] on it,
     * [onClick] on a tap while [enabled]. Bit 0 of [defaults] set: [modifier] takes the default (Modifier); bit 1 set:
     * [enabled] takes the default (true).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun render(modifier: Modifier?, enabled: Boolean, onClick: Function0<*>?, content: H0.e_2?, composer: Composer, changed: Int, defaults: Int) {
        val restart = composer.startRestartGroup(1630745313)
        val shown = if (defaults and 1 != 0) Modifier else modifier ?: Modifier
        val on = defaults and 2 != 0 || enabled
        val body: @Composable () -> Unit = {
            Button(onClick = { onClick?.invoke() }, modifier = shown, enabled = on) {
                content?.invoke(currentComposer, 0)
            }
        }
        (body as (Composer, Int) -> Unit)(restart, 0)
        restart.endRestartGroup()?.updateScope(SurfaceLambda(modifier, enabled, onClick, content, changed, defaults) as (Composer, Int) -> Unit)
    }
}
