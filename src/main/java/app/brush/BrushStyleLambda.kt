/*
 * A no-argument callback over a TextForegroundStyle: kind 0 returns the style's alpha, and any
 * other kind returns the style itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.brush

import androidx.compose.ui.text.style.TextForegroundStyle as BrushStyleSource

class BrushStyleLambda(
    private val source: BrushStyleSource,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
            0 -> source.alpha
            else -> source
        }
}
