package app.strings

/** The app's menu texts; toString gives the text. */
enum class AppStrings(private val text: String) {
    MyPageItemLogout("Log out"),
    ;

    override fun toString() = text
}
