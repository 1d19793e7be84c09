package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui3.TitleLambda

object TitleComponents {
    /**
     * A title row in compiled form, restarted through the first commit's app.ui3.TitleLambda: while [visible], [title]
     * with [subtitle] under it (dimmed while not [enabled]) and [content] (a compiled-form composable lambda, when given)
     * at the end. Bit 1 of [defaults] set: [modifier] takes the default (Modifier); bit 2 set: [enabled] takes the
     * default (true).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun title(visible: Boolean, modifier: Modifier?, enabled: Boolean, title: String?, subtitle: String?, content: H0.e_2?, composer: Composer, changed: Int, defaults: Int) {
        val restart = composer.startRestartGroup(-417702412)
        val shown = if (defaults and 2 != 0) Modifier else modifier ?: Modifier
        val on = defaults and 4 != 0 || enabled
        val body: @Composable () -> Unit = {
            if (visible) {
                val color = LocalContentColor.current.copy(alpha = if (on) 1f else 0.38f)
                Row(shown.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(title ?: "", color = color, style = MaterialTheme.typography.titleMedium)
                        if (!subtitle.isNullOrEmpty()) Text(subtitle, color = color, style = MaterialTheme.typography.bodySmall)
                    }
                    content?.invoke(currentComposer, 0)
                }
            }
        }
        (body as (Composer, Int) -> Unit)(restart, 0)
        restart.endRestartGroup()?.updateScope(TitleLambda(visible, modifier, enabled, title, subtitle, content, changed, defaults) as (Composer, Int) -> Unit)
    }
}
