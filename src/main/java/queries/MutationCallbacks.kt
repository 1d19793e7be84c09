package queries

/** A mutation's callbacks that do nothing. */
object MutationCallbacks {
    @JvmField
    val ON_SETTLED: (Any?) -> Any? = { }
}
