package app.navigation

/** Moves through an indexed list of pages: each function gives the index one or two steps away, -1 where there is none. */
interface ActionNavigation {
    fun back(index: Int): Int
    fun forward(index: Int): Int
    fun backTwice(index: Int): Int
    fun forwardTwice(index: Int): Int
}
