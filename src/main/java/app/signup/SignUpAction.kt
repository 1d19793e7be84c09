package app.signup

import android.content.Context
import app.action.ActionHandler
import app.config.SignUpHelper

/**
 * The login form's sign-up link (kind 24): the app configuration's [helper] opens the sign-up with the [handler];
 * [context] and [flag] are not read.
 */
@Suppress("unused")
class SignUpAction(
    private val kind: Int,
    private val helper: SignUpHelper,
    private val handler: ActionHandler,
    private val context: Context,
    private val flag: Boolean,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> helper.open(handler)
        }
    }
}
