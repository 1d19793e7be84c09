package loading

/** A mutation's default settled callback: hands its answer on unchanged. */
object LoadingDefaults {
    @JvmField
    val passThrough: (Any?) -> Any? = { it }
}
