package app.strings

/** The app's display texts; toString gives the text. */
enum class CartStrings(private val text: String) {
    NotificationSettingTitle("Notification settings"),
    Ok("OK"),
    CustomerNotificationSettingButtonLaunchNotificationSetting("Open notification settings"),
    MyPageSignUpLoginUseCaseRegistration("Sign up"),
    MyPageSignUpLoginUseCaseLogin("Log in"),
    MyPageItemShopTermsOfUseDescription("Terms of use"),
    MyPageItemShopPrivacyPolicyDescription("Privacy policy"),
    MyPageItemShopPersonalDataProtectionPolicyDescription("Personal data protection policy"),
    MyPageItemShopSpecialCommercialCodeDescription("Legal notice (Specified Commercial Transactions Act)"),
    ;

    override fun toString() = text
}
