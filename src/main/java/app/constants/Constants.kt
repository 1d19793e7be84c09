package app.constants

/** The value the checkout's compiled-form coroutine ends its branch on (Unit). */
object Constants {
    val value: Unit = Unit
}
