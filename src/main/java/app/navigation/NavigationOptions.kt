package app.navigation

import androidx.navigation.NavOptions

/** Navigation options by kind: 1, a page reached once signed up, opened once on top of the stack. */
@Suppress("FunctionName")
fun NavigationOptions(kind: Int): NavOptions = when (kind) {
    else -> NavOptions.Builder().setLaunchSingleTop(true).build()
}
