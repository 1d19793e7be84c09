package progress

import androidx.compose.runtime.Composer
import app.ui6.ProgressBox
import modifier.UiModifier

/**
 * The restart block of the compiled-form [ProgressBox]: it calls ProgressBox again with the resolved modifier and
 * colour, the caller's changed flags (forced, bit 0) and its defaults mask.
 */
class ProgressRestart(
    private val modifier: UiModifier?,
    private val color: Long,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        ProgressBox(modifier, color, composer, z0.d_2.b0(changed or 1), defaults)
}
