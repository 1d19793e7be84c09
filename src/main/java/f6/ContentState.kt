package f6

import androidx.compose.foundation.ScrollState

/** A text page's state: where its text is scrolled to (app.ui6.ContentViewKt.ContentView). */
class ContentState(val scroll: ScrollState = ScrollState(0))
