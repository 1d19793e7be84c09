package app.theme

/** The receiver of the app's own icons (`IconTheme.listIcon` …), as material's `Icons` is of its icons. */
object IconTheme
