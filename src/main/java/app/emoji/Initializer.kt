package app.emoji

import app.ui6.RaffleScreenContent

/** Something that loads its data in the background and hands the result to [RaffleScreenContent]'s callbacks. */
interface Initializer {
    fun initialize(content: RaffleScreenContent)
}
