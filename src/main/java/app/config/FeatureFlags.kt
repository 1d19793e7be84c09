package app.config

import app.action.ActionHandler

/** The app's feature switches that the login form reads: [login] says whether the social login link shows. */
class FeatureFlags(val login: Login = Login()) {
    class Login(val socialEnabled: Boolean = false)
}

/** Opens the sign-up screen from the login form's link; the navigation layer provides one that knows the route. */
fun interface SignUpHelper {
    fun open(handler: ActionHandler)
}
