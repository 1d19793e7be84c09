package app.model

/** The data that LoginAdapter reads and writes. */
data class Login(
    val id: String,
    val isDisplaySocialLogin: Boolean,
)
