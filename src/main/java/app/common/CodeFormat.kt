package app.common

/** A member number as the member card writes it: groups of four digits (app.navigation.ScreenContent kind 24). */
object CodeFormat {
    @JvmStatic
    fun format(number: String): String = number.filter { !it.isWhitespace() }.chunked(4).joinToString(" ")
}
