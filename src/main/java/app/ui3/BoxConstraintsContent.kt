/*
 * Supplies a box's content lambda: each call reads the change flags to decide whether to
 * recompose, then builds FrameLayout.LayoutParams from which axes the box fixes and passes them,
 * with the ten captured values, to WebViewScreens.Content.
 */
package app.ui3

import android.widget.FrameLayout
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.action.ActionHandler

class BoxConstraintsContent(
    private val pluginConfig: ActionHandler,
    private val chatState: WebContentState,
    private val enabled: Boolean,
    private val listener: WebViewState,
    private val onOpen: Function1<*, *>,
    private val onClose: Function1<*, *>,
    private val layoutState: BrowserWebViewClient,
    private val contentState: WebViewChromeClient,
    private val onResize: Function1<*, *>,
    private val onUpdate: Function1<*, *>
): Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    override fun invoke(
        scope: BoxWithConstraintsScope,
        composer: Composer,
        changed: Int,
    ) {
        // When the scope bits (mask 6) of changed are zero, the composer is asked: a changed scope
        // adds 4 and an unchanged one adds 2; for example, changed 0 with an unchanged scope gives
        // dirty 2.
        val dirty: Int = if ((changed and 6) == 0) {
            changed or (if (composer.changed(scope)) 4 else 2)
        } else {
            changed
        }

        // Work is skipped only if dirty and 19 equals 18 while the composer is skipping; dirty 2
        // gives 2, so the content is emitted.
        if (((dirty and 19) != 18) || !composer.skipping) {
            // Match the parent on axes with fixed constraints, otherwise wrap the content
            val width = if (scope.constraints.hasFixedWidth) -1 else -2
            val height = if (scope.constraints.hasFixedHeight) -1 else -2
            val params = FrameLayout.LayoutParams(width, height)
            val modifier = Modifier
            WebViewScreens.Content(
                pluginConfig, chatState, params, modifier,
                enabled, listener, onOpen, onClose,
                layoutState, contentState, onResize,
                onUpdate,
                composer,
                3072,
                0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
