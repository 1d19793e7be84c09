package app.ui5

import androidx.compose.runtime.Composer

/** A clickable's callback in compiled form (app.ui.compose2.LazyListItemLambda's cells): the remembered task itself. */
object ClickCallbacks {
    @Suppress("UNUSED_PARAMETER")
    fun rememberCallback(onClick: Function0<*>, composer: Composer): Function0<*> = onClick
}
