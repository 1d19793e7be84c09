package app.search

/** The crash reporter that `crashlyticsHandler` holds (Crashlytics, merged into SearchResultsComposables.kt by R8). */
fun interface CrashHandler {
    fun handle(throwable: Throwable)
}
