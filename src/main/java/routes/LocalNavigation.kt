package routes

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable

/** The page's navigation as the cart pages read it: [navigation] goes back (the activity's back, which the NavHost follows). */
class PageNavigation(val navigation: () -> Unit)

object LocalNavigation {
    val current: PageNavigation
        @Composable get() {
            val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
            return PageNavigation { dispatcher?.onBackPressed() }
        }
}
