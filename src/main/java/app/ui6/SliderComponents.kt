package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui3.SliderLambda

object SliderComponents {
    /**
     * A slider in compiled form, restarted through the first commit's app.ui3.SliderLambda: [content] (a compiled-form
     * composable lambda, when given) above a material3 Slider from [min] to [max] at [value] with [count] steps; the
     * thumb moves as it is dragged. Bit 0 of [defaults] set: [modifier] takes the default (Modifier).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun slider(modifier: Modifier?, count: Int, value: Float, min: Float, max: Float, content: H0.e_2?, composer: Composer, changed: Int, defaults: Int) {
        val restart = composer.startRestartGroup(-1571370421)
        val shown = if (defaults and 1 != 0) Modifier else modifier ?: Modifier
        val body: @Composable () -> Unit = {
            val position = remember(value) { mutableFloatStateOf(value) }
            Column(shown) {
                content?.invoke(currentComposer, 0)
                Slider(
                    value = position.floatValue,
                    onValueChange = { position.floatValue = it },
                    valueRange = min..maxOf(min, max),
                    steps = maxOf(count, 0),
                )
            }
        }
        (body as (Composer, Int) -> Unit)(restart, 0)
        restart.endRestartGroup()?.updateScope(SliderLambda(modifier, count, value, min, max, content, changed, defaults) as (Composer, Int) -> Unit)
    }
}
