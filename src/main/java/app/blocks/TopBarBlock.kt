package app.blocks

/** A page block's top bar (app.navigation.ScreenContent kind 17): its title. */
data class TopBarBlock(val title: String)
