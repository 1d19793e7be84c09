package app.restore

/** A saver's restore step that reads a flat key, value list back as a map (kind 2), as Compose's mapSaver does. */
class RestoreAdapter(private val restore: (Any?) -> Any?, private val kind: Int) : (Any) -> Any? {
    override fun invoke(saved: Any): Any? =
        restore((saved as List<*>).chunked(2).associate { it[0] as String to it[1] })
}
