package app.ui.components

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.Scrolling

/** A form's vertical scroll in compiled form: scrollable = Modifier.verticalScroll, rememberScroll = rememberScrollState. */
object ScrollModifiers {
    @JvmStatic
    fun scrollable(modifier: Modifier, state: ScrollState): Modifier = Scrolling.verticalScroll(modifier, state)

    @JvmStatic
    fun rememberScroll(composer: Composer): ScrollState = Scrolling.rememberScroll(composer)

    /** [scrollable] and [rememberScroll] under the names app.ui.lambda.ScreenContentLambda (kind 19) calls. */
    @JvmStatic
    fun scrollVertically(modifier: Modifier, state: ScrollState): Modifier = scrollable(modifier, state)

    @JvmStatic
    fun rememberState(composer: Composer): ScrollState = rememberScroll(composer)
}
