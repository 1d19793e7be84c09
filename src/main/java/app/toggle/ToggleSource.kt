package app.toggle

/** What a switch row changes (app.navigation.ScreenContent kind 1; app.lambdas.ClickAction kind 2 hands it the new value). */
fun interface ToggleSource {
    fun toggle(checked: Boolean)
}
