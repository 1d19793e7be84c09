package app.state

/** The answer's data, or null while there is none (not asked, on its way, failed). */
fun UiState.getOrNull(): Any? = data

/** A refresh action over this state: it runs the load again where the state's loader can ([N5.Q_2] kind 3). */
val UiState.retry: Any get() = N5.Q_2(this, 3)
