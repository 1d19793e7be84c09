package app.save

import androidx.compose.runtime.saveable.SaverScope

/** A saver's save step that keeps a map as a flat key, value list (kind 2), as Compose's mapSaver does. */
class SaveAdapter(private val save: (Any?, Any?) -> Any?, private val kind: Int) : (SaverScope, Any?) -> Any? {
    override fun invoke(scope: SaverScope, value: Any?): Any? =
        ArrayList((save(scope, value) as Map<*, *>).flatMap { listOf(it.key, it.value) })
}
