package app.ui3

/** A page's top bar title (app.navigation.ScreenContent kind 28). */
data class TopBarTitle(val title: String)
