package strings

/** The customer screens' display texts; toString gives the text. */
enum class CustomerStrings(private val text: String) {
    ShopifyCustomerSetResetPasswordSend("Send"),
    ShopifyCustomerSetPasswordPageExplain("Enter your e-mail address. We will send you a link to set your password."),
    ShopifyCustomerResetPasswordPageInputEmail("Enter the e-mail address you signed up with."),
    ShopifyCustomerSetPasswordPageInputEmail("Enter the e-mail address you signed up with."),
    ShopifyCustomerPasswordPageEmail("E-mail address"),
    ShopifyCustomerSignUpPageGender("Gender"),
    ;

    override fun toString() = text
}
