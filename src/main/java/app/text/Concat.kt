package app.text

/** A string built from its parts in order (app.ui.product.PageStateRenderer's "start ~ end"). */
object Concat {
    @JvmStatic
    fun join(vararg parts: String): String = parts.joinToString("")
}
