/*
 * Runs a login attempt when invoked: it reads the email and password state values at call time and
 * passes them with actionHandler to signIn, returning its Result.
 */
package customerlogin

import app.action.ActionHandler
import z1.z_2
import z1.a

class SubmitLoginCoroutine(
    @JvmField val actionHandler: ActionHandler,
    @JvmField val emailState: z_2,
    @JvmField val passwordState: z_2
) : suspend () -> Result<Any?> {
  override suspend fun invoke(): Result<Any?> {
    val email = emailState.a.a
    val password = passwordState.a.a
    return signIn(actionHandler, email, password)
  }
}
