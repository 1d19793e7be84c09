package app.config

/** The app's feature switches that the login form reads: [login] says whether the social login link shows. */
class FeatureFlags(val login: Login = Login()) {
    class Login(val socialEnabled: Boolean = false)
}
