package raffle

/** The raffle entry's start and error callbacks: the button's state and the page's error view show them. */
object RaffleEntryCallbacks {
    @JvmField
    val ON_START: (Any?) -> Any? = { }

    @JvmField
    val ON_ERROR: (Any?) -> Any? = { }
}
