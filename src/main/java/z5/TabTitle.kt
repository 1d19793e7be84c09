package z5

/** The point pages' tab titles: each [format] takes the point unit's name (app.ui3.ContentLambda's last kind). */
enum class TabTitle(val format: String) {
    History("%s history"),
    Pending("Pending %s"),
}
