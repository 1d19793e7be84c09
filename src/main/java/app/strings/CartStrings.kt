package app.strings

/** The app's display texts; toString gives the text. */
enum class CartStrings(private val text: String) {
    NotificationSettingTitle("Notification settings"),
    Ok("OK"),
    CustomerNotificationSettingButtonLaunchNotificationSetting("Open notification settings"),
    MyPageSignUpLoginUseCaseRegistration("Sign up"),
    MyPageSignUpLoginUseCaseLogin("Log in"),
    ;

    override fun toString() = text
}
