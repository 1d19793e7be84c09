package app.web

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.staticCompositionLocalOf

/** The activity's OnBackPressedDispatcher, provided to the composition by MainActivity's root content. */
object LocalBackDispatcher {
    private val local = staticCompositionLocalOf<OnBackPressedDispatcher?> { null }

    /** The provided dispatcher, or null outside MainActivity's content. */
    val current: OnBackPressedDispatcher?
        @Composable get() = local.current

    fun provide(dispatcher: OnBackPressedDispatcher): ProvidedValue<OnBackPressedDispatcher?> = local provides dispatcher
}
