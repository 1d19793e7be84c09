package app.ui.screens

import app.state.ActionRunner
import oe.D_2

/** Coroutine body that runs the runner's suspending action. */
internal fun LoadStateCoroutine(p: ActionRunner): suspend D_2.() -> Unit = {
    p.action()
}
