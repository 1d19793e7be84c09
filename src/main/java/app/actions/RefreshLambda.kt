package app.actions

import N5.Q_2

/** A pull-to-refresh over two load states (the renderer's kind 6): each state's load runs again ([Q_2], its retry). */
class RefreshLambda(private val first: Any?, private val second: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        Q_2(first, kind).invoke()
        Q_2(second, kind).invoke()
    }
}
