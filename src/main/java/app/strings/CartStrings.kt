package app.strings

/** The app's display texts; toString gives the text. */
enum class CartStrings(private val text: String) {
    NotificationSettingTitle("Notification settings"),
    ShopifyCustomerSetResetPasswordSend("Send"),
    ShopifyCustomerSetPasswordPageExplain("Enter your e-mail address. We will send you a link to set your password."),
    ShopifyCustomerResetPasswordPageInputEmail("Enter the e-mail address you signed up with."),
    ShopifyCustomerSetPasswordPageInputEmail("Enter the e-mail address you signed up with."),
    ShopifyCustomerPasswordPageEmail("E-mail address"),
    ShopifyCustomerSignUpPageGender("Gender"),
    ShopifyCustomerSignUpPagePrivacyPolicy("Privacy policy"),
    ShopifyCustomerSignUpPagePersonalDataProtectionPolicy("Personal data protection policy"),
    ShopifyCustomerSignUpPageTermsOfUse("Terms of use"),
    Ok("OK"),
    CustomerNotificationSettingButtonLaunchNotificationSetting("Open notification settings"),
    MyPageSignUpLoginUseCaseRegistration("Sign up"),
    MyPageSignUpLoginUseCaseLogin("Log in"),
    MyPageItemShopTermsOfUseDescription("Terms of use"),
    MyPageItemShopPrivacyPolicyDescription("Privacy policy"),
    MyPageItemShopPersonalDataProtectionPolicyDescription("Personal data protection policy"),
    MyPageItemShopSpecialCommercialCodeDescription("Legal notice (Specified Commercial Transactions Act)"),
    // Offline stores (job 25)
    OfflineStorePageOfficeHour("Opening hours"),
    OfflineStorePageAddress("Address"),
    OfflineStorePagePhone("Phone"),
    OfflineStorePageLinkTitle("Website"),
    StoreForwardMap("Open in Maps"),
    StoreForwardCall("Call"),
    ;

    override fun toString() = text
}
