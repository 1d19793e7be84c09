package app.navigation

/**
 * The staff tab's two callbacks that need no controller, as SwitchFunction1 (left out: its other kinds are
 * kotlinx-serialization's and Apollo's internals) has them: 2 opens a coordinate's product through the kept
 * configuration (DraneBexHelper), 3 is the configuration's default coordinate tap, which does nothing.
 */
class DraneBexCallback(val kind: Int) : (Any?) -> Unit {
    override fun invoke(p: Any?) = when (kind) {
        2 -> {
            val baseProductCode = p as String
            val configuration = DraneBexHelper.configHolder.a
                ?: throw IllegalStateException("Configuration is not initialized")
            configuration.onTapProductItem(baseProductCode)
        }
        else -> { p as Int; Unit }
    }
}
